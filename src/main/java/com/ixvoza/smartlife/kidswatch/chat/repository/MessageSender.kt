/*
 * Sends an outgoing message to a chat for a customer id, as a Completable.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository

import com.ixvoza.smartlife.kidswatch.chat.Message
import com.ixvoza.smartlife.wrg.chat.ChatId
import io.reactivex.Completable

interface MessageSender {
    fun sendMessage(chatId: ChatId, message: Message.SentMessage, customerId: String): Completable
}
