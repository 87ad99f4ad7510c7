/*
 * Wraps a text message in a serializable payload whose property is written under the serialized
 * name chatMessage, and asks for both delivery and display receipts.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload

import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.ChatTextMessage
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.MessageStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChatMessagePayload(
    @SerialName("chatMessage")
    val chatTextMessage: ChatTextMessage
) {
    companion object {
        /**
         * The text is passed through as given, including an empty string.
         */
        fun create(text: String) = ChatMessagePayload(
            chatTextMessage = ChatTextMessage(
                requestedMessageStatuses = listOf(
                    MessageStatus.Delivered,
                    MessageStatus.Displayed
                ),
                text = text
            )
        )
    }
}
