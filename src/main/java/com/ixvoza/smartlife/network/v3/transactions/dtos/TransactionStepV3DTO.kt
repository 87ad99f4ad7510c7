/*
 * Models one transaction step as serializable data; every field defaults to null, so absent JSON
 * keys decode without error.
 */
package com.ixvoza.smartlife.network.v3.transactions.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransactionStepV3DTO(
    val name: String? = null,
    val status: String? = null,
    @SerialName("responsePayload") val payload: ResponsePayload? = null
) {
    /**
     * Decoded from the JSON object under responsePayload, whose computeIntentAndroid key fills
     * computeIntent.
     */
    @Serializable
    data class ResponsePayload(
        @SerialName("computeIntentAndroid") val computeIntent: String? = null
    )
}
