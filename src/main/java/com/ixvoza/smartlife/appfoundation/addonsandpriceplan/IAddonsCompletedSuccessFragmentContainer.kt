/*
 * Supplies an optional service name; implementers get null unless they override it.
 */
package com.ixvoza.smartlife.appfoundation.addonsandpriceplan

interface IAddonsCompletedSuccessFragmentContainer {
    val serviceName: String?
        get() = null
}
