/*
 * Turns a list of chat messages into the conversation feed: messages are sorted by send time,
 * moved to the device time zone, and a day header is placed before the first message of each local
 * calendar day. Each message is routed by direction (sent or received) and by content (text or
 * other) to a builder that fills a chat bubble. Content conversion is delegated to
 * MessageMediaContentUiModelMapper. Received attachment bubbles also get a media button state read
 * from the shared download state store, so the result depends on which downloads are running when
 * mapMessages is called.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.common.TimeProvider
import com.ixvoza.smartlife.common.getAtDeviceZoneFromUtc
import com.ixvoza.smartlife.common.getMediumDate
import com.ixvoza.smartlife.common.isToday
import com.ixvoza.smartlife.common.isYesterday
import com.ixvoza.smartlife.common.toTime
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeMediaButton.MediaState
import com.ixvoza.smartlife.kidswatch.chat.Message
import com.ixvoza.smartlife.kidswatch.chat.Message.MediaContent.TextContent
import com.ixvoza.smartlife.kidswatch.chat.repository.attachments.MessagesAttachmentsDownloadStateStore
import com.ixvoza.smartlife.kidswatch.chat.view.model.ConversationFeedItem
import com.ixvoza.smartlife.translations.LocalisedStringV2
import com.ixvoza.smartlife.wrg.chat.MessageId
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

class MessageMapper @Inject constructor(
    private val getLocalisedString: LocalisedStringV2,
    private val timeProvider: TimeProvider,
    private val mediaContentUiModelMapper: MessageMediaContentUiModelMapper,
    private val messagesAttachmentsDownloadStateStore: MessagesAttachmentsDownloadStateStore
) {

    private fun attachmentsDownloadIsInProgress(messageId: MessageId): Boolean {
        return messagesAttachmentsDownloadStateStore.isDownloadInProgress(messageId)
    }

    /**
     * Branch order matters. A running download wins first, so even a ReadyToDisplay image shows
     * LOADING. With no download running, a ReadyToDisplay image gives NONE and a ReadyToDisplay
     * video gives PLAY. Any Audio model gives PLAY, including Expired or Error. Everything else
     * gives DOWNLOAD, for example an image Thumbnail or Retry, or a video Thumbnail.
     */
    private fun getMediaState(
        messageId: MessageId,
        mediaContentUiModel: ConversationFeedItem.MediaContentUiModel,
    ): MediaState {
        return when {
            attachmentsDownloadIsInProgress(messageId) -> MediaState.LOADING
            mediaContentUiModel is ConversationFeedItem.MediaContentUiModel.Attachment.Image.ReadyToDisplay -> MediaState.NONE
            mediaContentUiModel is ConversationFeedItem.MediaContentUiModel.Attachment.Video.ReadyToDisplay -> MediaState.PLAY
            mediaContentUiModel is ConversationFeedItem.MediaContentUiModel.Attachment.Audio -> MediaState.PLAY
            else -> MediaState.DOWNLOAD
        }
    }

    /**
     * Only TextContent takes the text path. Every other content goes to the attachment builder,
     * which is the only received path that passes isExpired and sets a mediaState.
     */
    private fun mapToReceivedChatBubbles(
        message: Message.ReceivedMessage,
        date: ZonedDateTime,
        telUriToFriendlyNames: Map<String, String>
    ): ConversationFeedItem {

        return when (message.content) {
            is TextContent -> toReceivedChatTextBubble(message, date, telUriToFriendlyNames)
            else -> toReceivedChatAttachmentBubble(message, date, telUriToFriendlyNames)
        }
    }

    private fun mapToSentChatBubbles(
        message: Message.SentMessage,
        date: ZonedDateTime
    ): ConversationFeedItem {

        return when (message.content) {
            is TextContent -> toSentChatTextBubble(message, date)
            else -> toSentChatAttachmentBubble(message, date)
        }
    }

    /**
     * The when has no else branch, so it only compiles as an expression because these two cases
     * cover every Message.
     */
    private fun toChatBubble(
        message: Message,
        date: ZonedDateTime,
        telUriToFriendlyNames: Map<String, String>
    ): ConversationFeedItem {
        return when (message) {
            is Message.SentMessage -> mapToSentChatBubbles(message, date)
            is Message.ReceivedMessage -> mapToReceivedChatBubbles(message, date, telUriToFriendlyNames)
        }
    }

    private fun toChatHeader(date: ZonedDateTime): ConversationFeedItem.Header {
        // Produces the localised "today" or "yesterday" label, or otherwise the medium date of the
        // message's local day.
        val chatHeaderText = getRelativeDayOrDate(date)

        return ConversationFeedItem.Header(day = chatHeaderText)
    }

    private fun toReceivedChatAttachmentBubble(
        message: Message.ReceivedMessage,
        date: ZonedDateTime,
        telUriToFriendlyNames: Map<String, String>
    ): ConversationFeedItem.ConversationMessage.ReceivedChatBubble {

        // Passing isExpired lets expired attachments map to their Expired models. The resulting
        // model is then used to choose the media button state.
        val mediaContentUiModel = mediaContentUiModelMapper.map(message.id, message.content, message.isExpired)

        return ConversationFeedItem.ConversationMessage.ReceivedChatBubble(
            id = message.id,
            timeSent = date.toTime(timeProvider),
            content = mediaContentUiModel,
            mediaState = getMediaState(message.id, mediaContentUiModel),
            dateSent = date.getMediumDate(),
            sender = telUriToFriendlyNames[message.senderTelUri] ?: message.senderTelUri,
        )
    }

    /**
     * No mediaState is passed, so the text bubble keeps whatever the bubble constructor defaults
     * to.
     */
    private fun toReceivedChatTextBubble(
        message: Message.ReceivedMessage,
        date: ZonedDateTime,
        telUriToFriendlyNames: Map<String, String>
    ) = ConversationFeedItem.ConversationMessage.ReceivedChatBubble(
        id = message.id,
        timeSent = date.toTime(timeProvider),
        dateSent = date.getMediumDate(),
        content = mediaContentUiModelMapper.map(message.id, message.content),
        sender = telUriToFriendlyNames[message.senderTelUri] ?: message.senderTelUri
    )

    private fun getRelativeDayOrDate(date: ZonedDateTime): String {
        val dateParsed = date.toLocalDate()
        return when {
            dateParsed.isToday() -> getLocalisedString("history_today")
            dateParsed.isYesterday() -> getLocalisedString("history_yesterday")
            else -> date.getMediumDate()
        }
    }

    /**
     * Calls map without isExpired, which defaults to false. Sent attachments therefore never take
     * the Expired branches, and they get no mediaState.
     */
    private fun toSentChatAttachmentBubble(
        message: Message.SentMessage,
        date: ZonedDateTime
    ) = ConversationFeedItem.ConversationMessage.SentChatBubble(
        id = message.id,
        timeSent = date.toTime(timeProvider),
        deliveryStatus = message.deliveryStatus,
        content = mediaContentUiModelMapper.map(message.id, message.content),
    )

    private fun toSentChatTextBubble(
        message: Message.SentMessage,
        date: ZonedDateTime
    ) = ConversationFeedItem.ConversationMessage.SentChatBubble(
        id = message.id,
        timeSent = date.toTime(timeProvider),
        deliveryStatus = message.deliveryStatus,
        content = mediaContentUiModelMapper.map(message.id, message.content),
    )

    /**
     * Returns an empty list for no messages. The output interleaves headers and bubbles in time
     * order. For example, three messages on Monday and one on Tuesday yield header, bubble,
     * bubble, bubble, header, bubble.
     */
    fun mapMessages(
        messages: List<Message>,
        telUriToFriendlyNames: Map<String, String>
    ): List<ConversationFeedItem> {
        // messages might not arrive in order
        val sortedMessages = messages.sortedBy { it.dateSentInUtc.epochSecond }
        // Conversion happens before grouping, so day boundaries follow local midnight, not UTC.
        // For example, at UTC-5, messages at 23:30 and 00:30 UTC become 18:30 and 19:30 on the
        // same local day and share one header.
        val sortedMessagesDatesInDeviceZone = sortedMessages.map { it.dateSentInUtc.getAtDeviceZoneFromUtc() }

        return sortedMessagesDatesInDeviceZone.foldIndexed(mutableListOf<ConversationFeedItem>()) { index, acc, currentDate ->
            val currentDateLocal = currentDate.toLocalDate()
            // For index 0 the previous date is null, which never equals a LocalDate, so the first
            // message always gets a header.
            val previousDate = if (index == 0) null else sortedMessagesDatesInDeviceZone[index - 1].toLocalDate()
            val isInTheSameDayAsPreviousMessage = previousDate == currentDateLocal

            val message = sortedMessages[index]

            if (!isInTheSameDayAsPreviousMessage) {
                // The header is added before its bubble, so it sits above the first message of
                // that day.
                acc.add(toChatHeader(currentDate))
                acc.add(toChatBubble(message, currentDate, telUriToFriendlyNames))
            } else {
                acc.add(toChatBubble(message, currentDate, telUriToFriendlyNames))
            }
            // The same mutable list is passed on as the accumulator, and toList returns a
            // read-only copy of it.
            acc
        }.toList()
    }

}
