package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Subclasses are picked by a class discriminator, by default a "type" field holding the fully
 * qualified class name.
 */
@Serializable
sealed class Notification {

    @Serializable
    sealed class ChatMessageNotification : Notification() {

        /**
         * senderAddress and "message" are required, so decoding fails without them; absent
         * optional fields stay null.
         */
        @Serializable
        data class TextChatMessageNotification(
            val callbackData: String? = null,
            val link: List<Link>? = null,
            val senderAddress: String,
            val utcTimestamp: String? = null,
            val senderName: String? = null,
            val anonymizationFlag: AnonymizationFlag? = null,
            val serviceCapabilities: List<ServiceCapability>? = null,
            @SerialName("message")
            val chatTextMessage: ChatTextMessage,
            @SerialName("isComposing")
            val isComposing: IsComposing? = null
        ) : ChatMessageNotification()

        /**
         * The timestamp comes from the "dateTime" key, not "utcTimestamp" as in the text variant.
         */
        @Serializable
        data class MultimediaChatMessageNotification(
            val link: List<Link>? = null,
            val senderAddress: String,
            @SerialName("message")
            val chatMultimediaMessage: ChatMultimediaMessage,
            @SerialName("dateTime")
            val utcTimestamp: String? = null
        ) : ChatMessageNotification()
    }
}
