/*
 * Applies a chat message status notification to the stored outgoing message. It resolves the
 * message id and chat id from the notification, reports the raw status to analytics and maps it to
 * a delivery status. The stored message is updated only when the new status may replace the
 * current one.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.kidswatch.chat.Message
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.MessageStatus
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.Notification
import com.ixvoza.smartlife.wrg.extension.getChatMessageLinkHref
import com.ixvoza.smartlife.wrg.extension.getChatSessionInformationUrl
import com.ixvoza.smartlife.wrg.extension.parseMessageId
import com.ixvoza.smartlife.wrg.extension.parseOneToOneChatId
import com.ixvoza.smartlife.wrg.repository.ChatSessionRepository
import io.reactivex.Completable
import javax.inject.Inject

class MessageStatusUpdateDelegate @Inject constructor(
    private val messageRepository: MessageRepository,
    private val chatSessionRepository: ChatSessionRepository,
    private val analytics: MessageStatusUpdateDelegateAnalytics
) {
    fun onMessageStatusUpdate(
        notification: Notification.ChatMessageStatusNotification
    ): Completable = Completable.fromCallable {
        // Work runs only on subscription. A missing link, message id or session URL makes
        // checkNotNull throw, and the Completable emits that as an error.
        val messageId = checkNotNull(notification.link?.getChatMessageLinkHref()?.parseMessageId())
        val sessionInformationUrl = checkNotNull(notification.getChatSessionInformationUrl())
        val session = chatSessionRepository.getSessionWithUrl(sessionInformationUrl)
        // A known session supplies the chat id. Otherwise the id is parsed from the session URL as
        // a one-to-one chat.
        val chatId = session?.chatId ?: sessionInformationUrl.let {
            Logger.d("No chat session found for $it. Parsing chat ID from URL instead")
            it.parseOneToOneChatId()
        }
        Logger.d("Status update for message #${messageId} in chat #${chatId.id}")

        // The raw status is reported before the update, whether or not the stored status then
        // changes.
        analytics.send(notification.messageStatus, messageId)
        messageRepository.updateMessage(chatId, messageId) { message: Message.SentMessage ->
            val newStatus = when (notification.messageStatus) {
                MessageStatus.Sent -> Message.DeliveryStatus.SENDING
                MessageStatus.Delivered -> Message.DeliveryStatus.SENT
                MessageStatus.Displayed -> Message.DeliveryStatus.SEEN
                MessageStatus.Failed -> Message.DeliveryStatus.FAILED
            }
            // Returning null instead of a copy signals no change. The delivery-status analytics
            // event fires only for accepted updates.
            if (message.deliveryStatus.isReplaceableWith(newStatus)) {
                analytics.send(newStatus)
                message.copy(deliveryStatus = newStatus).also {
                    Logger.d("Old message: $message, Updated message: $it")
                }
            } else {
                Logger.d("Not updating message status ${message.deliveryStatus} with $newStatus as it's regressive")
                null
            }
        }
    }
}
