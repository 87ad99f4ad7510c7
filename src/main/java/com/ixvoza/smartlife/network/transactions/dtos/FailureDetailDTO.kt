/*
 * Holds one key/value entry of a failed transaction's details; the JSON must contain both fields
 * or decoding fails.
 */
package com.ixvoza.smartlife.network.transactions.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class FailureDetailDTO(
    @SerialName("key")
    val key: String,
    @SerialName("value")
    val value: String,
)
