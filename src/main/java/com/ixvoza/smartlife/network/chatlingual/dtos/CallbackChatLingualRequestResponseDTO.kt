package com.ixvoza.smartlife.network.chatlingual.dtos

import kotlinx.serialization.Serializable

/**
 * Data class that represents the response of a chat lingual request callback.
 */
@Serializable
data class CallbackChatLingualRequestResponseDTO(
    val status: Int? = null,
    val interactionId: String? = null
) {
    /**
     * True only with no status and a null or "" interactionId; status 0 counts as present.
     */
    fun isEmpty() = status == null && interactionId.isNullOrEmpty()
}
