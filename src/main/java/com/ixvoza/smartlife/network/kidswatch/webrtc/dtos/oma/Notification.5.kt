package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class Notification {

    @Serializable
    data class ChatSessionInvitationNotification(
        val callbackData: String? = null,
        val link: List<Link>? = null,
        val subject: String? = null,
        val originatorAddress: String,
        val originatorName: String? = null,
        @SerialName("tParticipantAddress")
        val participantAddress: String,
        @SerialName("tParticipantName")
        val participantName: String? = null,
        @SerialName("serviceCapability")
        val serviceCapabilities: List<ServiceCapability>? = null,
        @SerialName("anonymization")
        val anonymizationFlag: AnonymizationFlag? = null,
        @SerialName("initialMessage")
        val initialTextMessage: ChatTextMessage? = null,
        val initialMultimediaMessage: ChatMultimediaMessage? = null
    ) : Notification()

}
