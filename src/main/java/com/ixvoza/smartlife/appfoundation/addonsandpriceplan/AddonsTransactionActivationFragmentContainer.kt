/*
 * Exposes the identifier of an addon transaction being activated, possibly null.
 */
package com.ixvoza.smartlife.appfoundation.addonsandpriceplan

interface AddonsTransactionActivationFragmentContainer {
    val transactionId: String?
}
