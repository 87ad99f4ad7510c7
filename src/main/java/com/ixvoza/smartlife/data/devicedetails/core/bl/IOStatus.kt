/*
 * Sealed pair of singleton markers telling a database source apart from a network source.
 */
package com.ixvoza.smartlife.data.devicedetails.core.bl

sealed class IOStatus {

    object Database : IOStatus()

    object Network : IOStatus()
}
