/*
 * For each message in the list that was received and is still unseen, sends a read receipt through
 * ReadReceiptSender if the message asks for one, then marks it seen in MessageRepository. Sent
 * messages and messages already seen are skipped. Each message is handled on its own: a failure is
 * logged and the loop goes on to the next one.
 */
package com.ixvoza.smartlife.kidswatch.chat

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.kidswatch.chat.Message.ReceivedMessage
import com.ixvoza.smartlife.kidswatch.chat.repository.MessageRepository
import com.ixvoza.smartlife.kidswatch.chat.repository.ReadReceiptSender
import com.ixvoza.smartlife.wrg.chat.ChatId

import javax.inject.Inject

import kotlinx.coroutines.rx2.await

class SendReadReceipts @Inject constructor(
    private val readReceiptSender: ReadReceiptSender,
    private val messageRepository: MessageRepository
) {

    suspend operator fun invoke(
        messages: List<Message>,
        chatId: ChatId
    ) {
        sendReadReceipts(messages, chatId)
    }

    private suspend fun sendReadReceipts(messages: List<Message>, chatId: ChatId) {
        messages.filterIsInstance<ReceivedMessage>()
            .filter(ReceivedMessage::isUnseen)
            .forEach {
                // If sending the receipt throws, markAsSeen is skipped, so that message stays
                // unseen and a later call will try it again; the catch stops one failure from
                // ending the loop.
                try {
                    if (it.readReceiptRequired) {
                        sendReadReceipt(it)
                    }
                    markAsSeen(it, chatId = chatId)
                } catch (e: Throwable) {
                    Logger.e(e, "Error marking message as seen. Continuing to next message")
                }
            }
    }

    private suspend fun sendReadReceipt(message: ReceivedMessage) {
        readReceiptSender.sendMessageReadReceipt(message)
            .await()
    }

    /**
     * The update swaps the stored message for its seen copy, and the Boolean it returns is ignored
     * by the caller.
     */
    private fun markAsSeen(message: ReceivedMessage, chatId: ChatId): Boolean =
        messageRepository.updateMessage<ReceivedMessage>(chatId, message.id) { it.toSeen() }
}
