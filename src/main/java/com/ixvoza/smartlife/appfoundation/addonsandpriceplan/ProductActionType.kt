/*
 * Enumerates two product actions: cancelling and reactivating.
 */
package com.ixvoza.smartlife.appfoundation.addonsandpriceplan

enum class ProductActionType {
    CANCEL,
    REACTIVATE
}
