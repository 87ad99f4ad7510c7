package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class Notification {

    /**
     * Represents a chat message notification.
     */
    @Serializable
    sealed class ChatMessageNotification : Notification() {

        /**
         * Represents a text-based chat message notification.
         * @property callbackData Optional callback data.
         * @property link Optional list of links.
         * @property senderAddress The sender address.
         * @property utcTimestamp Optional message timestamp, serialized as "dateTime".
         * @property senderName Optional sender display name.
         * @property anonymizationFlag Optional anonymization flag, serialized as "anonymization".
         * @property serviceCapabilities Optional service capabilities, serialized as "serviceCapability".
         * @property chatTextMessage The text message content, serialized as "chatMessage".
         * @property isComposing Optional composing state.
         */
        @Serializable
        data class TextChatMessageNotification(
            @SerialName("callbackData")
            val callbackData: String? = null,
            @SerialName("link")
            val link: List<Link>? = null,
            @SerialName("senderAddress")
            val senderAddress: String,
            @SerialName("dateTime")
            val utcTimestamp: String? = null,
            @SerialName("senderName")
            val senderName: String? = null,
            @SerialName("anonymization")
            val anonymizationFlag: AnonymizationFlag? = null,
            @SerialName("serviceCapability")
            val serviceCapabilities: List<ServiceCapability>? = null,
            @SerialName("chatMessage")
            val chatTextMessage: ChatTextMessage,
            @SerialName("isComposing")
            val isComposing: IsComposing? = null
        ) : ChatMessageNotification()

    }

}
