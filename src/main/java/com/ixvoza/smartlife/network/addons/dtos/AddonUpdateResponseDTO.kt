/*
 * Serializable response holding two string IDs; neither has a default, so decoding fails if either
 * is missing.
 */
package com.ixvoza.smartlife.network.addons.dtos

import kotlinx.serialization.Serializable

@Serializable
data class AddonUpdateResponseDTO(
    val correlationId: String,
    val transactionId: String
)
