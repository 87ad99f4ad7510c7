/*
 * Pairs a transaction id with its payment page URL as a Parcelable value.
 */
package com.ixvoza.smartlife.data.addons.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseAddon(
    val transactionId: String,
    val paymentPageUrl: String
) : Parcelable
