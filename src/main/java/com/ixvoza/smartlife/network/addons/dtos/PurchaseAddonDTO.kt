/*
 * Serializable holder of purchase identifiers together with the payment page URL and its token.
 */
package com.ixvoza.smartlife.network.addons.dtos

import kotlinx.serialization.Serializable

@Serializable
data class PurchaseAddonDTO(
    val correlationId: String,
    val transactionId: String,
    val paymentPageUrl: String,
    val paymentPageToken: String
)
