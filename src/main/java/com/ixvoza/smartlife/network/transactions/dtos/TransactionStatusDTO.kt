/*
 * Models the transaction status response body, decoded with kotlinx serialization.
 */
package com.ixvoza.smartlife.network.transactions.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * id has no SerialName, so it maps to the JSON key "id". failureReason has no default, so every
 * response must include it. failureDetails becomes null when it is absent.
 */
@Serializable
internal data class TransactionStatusDTO(
    val id: String,
    @SerialName("action")
    val action: String,
    @SerialName("status")
    val status: String,
    @SerialName("failureReason")
    val failureReason: String,
    @SerialName("failureDetails")
    val failureDetails: List<FailureDetailDTO>? = null,
)
