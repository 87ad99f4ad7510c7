/*
 * Pairs a payment page address, which may be null, with a required transaction id.
 */
package com.ixvoza.smartlife.data.devicedetails.v3.device

data class PaymentPageUrl(
    val paymentPageUrl: String?,
    val transactionId: String
)
