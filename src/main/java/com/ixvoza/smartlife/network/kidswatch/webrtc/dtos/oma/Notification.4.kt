package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class Notification {
    @Serializable
    data class ChatMessageStatusNotification(
        val callbackData: String? = null,
        val link: List<Link>? = null,
        @SerialName("status")
        val messageStatus: MessageStatus,
        val errorCode: String? = null,
        @SerialName("description")
        val errorDescription: String? = null,
    ) : Notification()
    /**
     * Decoding fails unless both originatorAddress and participantAddress are present.
     */
    @Serializable
    data class ChatSessionInvitationNotification(
        val callbackData: String? = null,
        val link: List<Link>? = null,
        val subject: String? = null,
        val originatorAddress: String,
        val originatorName: String? = null,
        val participantAddress: String,
        val participantName: String? = null,
        val serviceCapabilities: List<ServiceCapability>? = null,
        val anonymizationFlag: AnonymizationFlag? = null,
        val initialTextMessage: ChatTextMessage? = null,
        val initialMultimediaMessage: ChatMultimediaMessage? = null,
    ) : Notification()
}
