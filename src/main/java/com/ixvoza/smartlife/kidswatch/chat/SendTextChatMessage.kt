/*
 * Adds a text message to a chat and starts its delivery, with the outcome given as a Result. The
 * device id is read from the first WebRTC config emission. The message is then built by
 * MessageFactory and stored in MessageRepository, and after that MessageEnqueuer is asked to queue
 * unsent messages. Any exception on the way becomes Error instead of being thrown to the caller.
 */
package com.ixvoza.smartlife.kidswatch.chat

import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.kidswatch.chat.Message.SentMessage
import com.ixvoza.smartlife.kidswatch.chat.repository.MessageEnqueuer
import com.ixvoza.smartlife.kidswatch.chat.repository.MessageFactory
import com.ixvoza.smartlife.kidswatch.chat.repository.MessageRepository
import com.ixvoza.smartlife.wrg.chat.ChatId
import com.ixvoza.smartlife.wrg.config.WebRtcConfigRepository
import com.ixvoza.smartlife.wrg.config.model.DeviceId

import java.security.NoSuchAlgorithmException

import javax.inject.Inject

import kotlinx.coroutines.rx2.await

class SendTextChatMessage @Inject constructor(
    private val webRtcConfigRepository: WebRtcConfigRepository,
    private val messageFactory: MessageFactory,
    private val messageRepository: MessageRepository,
    private val messageEnqueuer: MessageEnqueuer
) {
    suspend operator fun invoke(chatId: ChatId, message: String): Result<Unit> {
        return sendChatMessage(chatId, message)
    }

    private suspend fun sendChatMessage(chatId: ChatId, message: String): Result<Unit> =
        try {
            // A null device id makes !! throw, and the catch below turns that into Error. The new
            // message is stored before the enqueuer is asked to queue unsent messages.
            getDeviceId(chatId)!!.let { deviceId ->
                createNewMessage(chatId, message, deviceId)
                    .also { newMessage -> enqueueMessage(chatId, newMessage) }
                    .also { sendUnsentMessages() }
            }
            Success(Unit)
        } catch (throwable: Throwable) {
            Error(throwable)
        }

    @Throws(NoSuchAlgorithmException::class)
    private fun createNewMessage(chatId: ChatId, message: String, deviceId: DeviceId): SentMessage =
        messageFactory.createNewTextMessage(message, chatId, deviceId)

    private suspend fun getDeviceId(chatId: ChatId): DeviceId? =
        webRtcConfigRepository.getWebRtcConfigUpdates()
            .firstOrError()
            .map {
                // A config with no chatConfig throws IllegalStateException here.
                checkNotNull(it.chatConfig).run {
                    // A one-to-one chat with a non-null device id is used first. Otherwise single
                    // needs exactly one group chat with this id and throws on zero or several
                    // matches. The device id of that group may still be null.
                    oneToOneChats.firstOrNull { it.chatId == chatId }?.deviceId?.let { deviceId ->
                        return@run deviceId
                    }

                    // Not a one-to-one chat with a device id: it must be exactly one group chat
                    groupChats.single { it.chatId == chatId }.deviceId
                }
            }
            .await()

    private fun enqueueMessage(chatId: ChatId, message: SentMessage) {
        messageRepository.addNewMessage(chatId, message)
    }

    private fun sendUnsentMessages() {
        messageEnqueuer.enqueueUnsentMessages()
    }
}
