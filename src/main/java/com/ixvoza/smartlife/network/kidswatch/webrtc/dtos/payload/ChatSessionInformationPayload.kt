/*
 * Builds the serializable body for one outgoing chat text message. Its companion factory fills
 * ChatSessionInformation positionally, leaving every slot null except four: the two given URI
 * strings, a fresh UUID and the text message.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload

import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.ChatSessionInformation
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.ChatTextMessage
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.MessageStatus

import java.util.UUID

import kotlinx.serialization.Serializable

@Serializable
data class ChatSessionInformationPayload(
    val chatSessionInformation: ChatSessionInformation
) {
    companion object {
        /**
         * Each call draws a new random UUID, so two calls with the same arguments still yield
         * unequal payloads. The message requests Delivered and Displayed statuses and carries no
         * resource URL.
         */
        fun create(
            appTelUriWithNumberPrefix: String,
            chatTelUriOrContributionId: String,
            message: String,
        ) = ChatSessionInformationPayload(
            chatSessionInformation = ChatSessionInformation(
                null,
                appTelUriWithNumberPrefix,
                null,
                chatTelUriOrContributionId,
                null,
                null,
                null,
                null,
                UUID.randomUUID().toString(),
                null,
                null,
                ChatTextMessage(
                    requestedMessageStatuses = listOf(
                        MessageStatus.Delivered,
                        MessageStatus.Displayed,
                    ),
                    resourceUrl = null,
                    text = message
                ),
                null,
            )
        )
    }
}
