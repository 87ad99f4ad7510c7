/*
 * Serializable pair of a required transactionId and an optional paymentPageUrl, which is null when
 * omitted.
 */
package com.ixvoza.smartlife.network.v3.devices.dtos

import kotlinx.serialization.Serializable

@Serializable
data class PaymentPageUrlV3DTO(
    val paymentPageUrl: String? = null,
    val transactionId: String
)
