/*
 * Wraps a transaction identifier; unlike the other types here, it is not Parcelable.
 */
package com.ixvoza.smartlife.data.addons.core

data class AddonUpdate(
    val transactionId: String
)
