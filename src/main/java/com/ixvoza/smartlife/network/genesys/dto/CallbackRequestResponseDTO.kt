/*
 * Serializable pair of an integer status code and an interaction id, both required when decoding.
 */
package com.ixvoza.smartlife.network.genesys.dto

import kotlinx.serialization.Serializable

@Serializable
data class CallbackRequestResponseDTO(
    val statusCode: Int,
    val interactionId: String,
)
