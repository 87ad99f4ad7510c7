/*
 * Turns incoming chat notifications into Message.ReceivedMessage values: a session invitation's
 * initial message, a text message or a multimedia message. Each public method picks an id and sent
 * time, maps the payload to text or an attachment, and reads the sender from the notification's
 * address. It keeps the message's resource URL only when the sender asked for a Displayed status.
 * Sent time comes from the id when one can be read from it, otherwise from the injected
 * TimeProvider.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository

import com.ixvoza.smartlife.common.TimeProvider
import com.ixvoza.smartlife.kidswatch.chat.Message
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.ChatMultimediaMessage
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.ChatTextMessage
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.MessageStatus
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.Notification
import com.ixvoza.smartlife.wrg.chat.MessageId
import com.ixvoza.smartlife.wrg.extension.parseMessageId
import com.ixvoza.smartlife.wrg.extension.parseMessageIdTimestamp
import com.ixvoza.smartlife.wrg.extension.parseTelUri
import org.threeten.bp.Instant
import java.util.UUID
import javax.inject.Inject

class IncomingMessageFactory @Inject constructor(
    private val timeProvider: TimeProvider
) {

    /**
     * Multimedia wins over text when an invitation carries both. With neither, the content is an
     * Error attachment rather than null.
     */
    private fun toMediaContent(
        notification: Notification.ChatSessionInvitationNotification
    ): Message.MediaContent =
        notification.initialMultimediaMessage?.let { toMediaAttachment(it) }
            ?: notification.initialTextMessage?.let { toTextContent(it) }
            ?: Message.MediaContent.Attachment.Error()

    private fun toTextContent(initialTextMessage: ChatTextMessage) =
        Message.MediaContent.TextContent(initialTextMessage.text)

    /**
     * The multimedia message is checked first, so if both parts request Displayed, the multimedia
     * resource URL is returned.
     */
    private fun toDisplayedResourceUrl(
        notification: Notification.ChatSessionInvitationNotification
    ): String? =
        when {
            checkMessageDisplayed(notification.initialMultimediaMessage?.requestedMessageStatuses) ->
                notification.initialMultimediaMessage?.resourceUrl
            checkMessageDisplayed(notification.initialTextMessage?.requestedMessageStatuses) ->
                notification.initialTextMessage?.resourceUrl
            else -> null
        }

    /**
     * A missing status list counts as not requested and gives false.
     */
    private fun checkMessageDisplayed(requestedMessageStatuses: List<MessageStatus>?) =
        requestedMessageStatuses?.contains(MessageStatus.Displayed) ?: false

    /**
     * Unlike the other two creators, the id and sent time come from the caller instead of being
     * read from the notification.
     */
    fun createInitialMessage(
        messageId: MessageId,
        messageTimestamp: Instant,
        notification: Notification.ChatSessionInvitationNotification
    ): Message.ReceivedMessage =
        Message.ReceivedMessage(
            messageId,
            messageTimestamp,
            toMediaContent(notification),
            receivedTimestamp = Instant.now(),
            senderTelUri = notification.originatorAddress.parseTelUri(),
            displayedResourceUrl = toDisplayedResourceUrl(notification)
        )

    /**
     * Matches by substring, so a content type of "image/png" yields Image and one of "audio/amr"
     * yields Audio. Video is tested first, Audio carries no thumbnail, and a null or unmatched
     * type gives Error.
     */
    private fun toMediaAttachment(
        message: ChatMultimediaMessage
    ): Message.MediaContent.Attachment =
        when {
            message.attachment.contentType?.contains(VIDEO_CONTENT_TYPE) == true ->
                Message.MediaContent.Attachment.Video(
                    message.attachment.thumbnail.link.href,
                    message.attachment.link.href
                )
            message.attachment.contentType?.contains(IMAGE_CONTENT_TYPE) == true ->
                Message.MediaContent.Attachment.Image(
                    message.attachment.thumbnail.link.href,
                    message.attachment.link.href
                )
            message.attachment.contentType?.contains(AUDIO_CONTENT_TYPE) == true ->
                Message.MediaContent.Attachment.Audio(
                    message.attachment.link.href
                )
            else -> Message.MediaContent.Attachment.Error()
        }

    /**
     * Falls back to the time provider when there is no id or when no timestamp can be read from
     * it.
     */
    private fun getTimestamp(messageId: MessageId?): Instant =
        if (messageId == null) timeProvider.now() else (
            messageId.parseMessageIdTimestamp()
        ) ?: timeProvider.now()

    fun createReceivedTextMessage(
        notification: Notification.ChatMessageNotification.TextChatMessageNotification
    ): Message.ReceivedMessage {
        // Without a resource URL, or when no id can be parsed from it, a random UUID still gives
        // the message an id.
        val messageId = notification.chatTextMessage.resourceUrl?.parseMessageId()
            ?: MessageId(UUID.randomUUID().toString())

        return Message.ReceivedMessage(
            id = messageId,
            dateSentInUtc = getTimestamp(messageId),
            content = toTextContent(notification.chatTextMessage),
            receivedTimestamp = Instant.now(),
            senderTelUri = notification.senderAddress.parseTelUri(),
            displayedResourceUrl = with(notification.chatTextMessage) {
                // The URL is kept only when Displayed was requested, so null marks a message whose
                // sender did not ask for that status.
                if (checkMessageDisplayed(requestedMessageStatuses)) {
                    resourceUrl
                } else {
                    null
                }
            }
        )
    }

    fun createAttachmentMessage(
        notification: Notification.ChatMessageNotification.MultimediaChatMessageNotification
    ): Message.ReceivedMessage {
        // Same id fallback as for text messages: parsed from the resource URL, otherwise a random
        // UUID.
        val messageId = notification.chatMultimediaMessage.resourceUrl?.parseMessageId()
            ?: MessageId(UUID.randomUUID().toString())

        return Message.ReceivedMessage(
            id = messageId,
            dateSentInUtc = getTimestamp(messageId),
            content = toMediaAttachment(notification.chatMultimediaMessage),
            receivedTimestamp = Instant.now(),
            senderTelUri = notification.senderAddress.parseTelUri(),
            displayedResourceUrl = with(notification.chatMultimediaMessage) {
                if (checkMessageDisplayed(requestedMessageStatuses)) {
                    resourceUrl
                } else {
                    null
                }
            }
        )
    }

    companion object {
        /**
         * These are compared with contains, so each prefix matches any subtype such as
         * "video/mp4".
         */
        private const val VIDEO_CONTENT_TYPE = "video/"
        private const val IMAGE_CONTENT_TYPE = "image/"
        private const val AUDIO_CONTENT_TYPE = "audio/"
    }
}
