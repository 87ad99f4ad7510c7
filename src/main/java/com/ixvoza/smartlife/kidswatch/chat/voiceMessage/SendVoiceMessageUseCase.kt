/*
 * Sends a recorded voice file as a chat message. It finds the watch device for the chat from the
 * first WebRTC config emission, builds an audio message from the file URL, stores it in the
 * message repository, then asks the enqueuer to dispatch unsent messages. Every step runs inside
 * runCatching, so any thrown exception is returned as Error instead of escaping to the caller.
 */
package com.ixvoza.smartlife.kidswatch.chat.voiceMessage

import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.kidswatch.chat.Message
import com.ixvoza.smartlife.kidswatch.chat.repository.MessageEnqueuer
import com.ixvoza.smartlife.kidswatch.chat.repository.MessageFactory
import com.ixvoza.smartlife.kidswatch.chat.repository.MessageRepository
import com.ixvoza.smartlife.wrg.chat.ChatId
import com.ixvoza.smartlife.wrg.config.WebRtcConfigRepository
import com.ixvoza.smartlife.wrg.config.model.DeviceId
import kotlinx.coroutines.rx2.await
import java.security.NoSuchAlgorithmException
import javax.inject.Inject

class SendVoiceMessageUseCase @Inject constructor(
    private val messageEnqueuer: MessageEnqueuer,
    private val webRtcConfigRepository: WebRtcConfigRepository,
    private val messageFactory: MessageFactory,
    private val messageRepository: MessageRepository
) {
    /**
     * Order matters here: the message is added to the repository before enqueueUnsentMessages
     * runs, so the new message is among those picked up.
     */
    suspend fun sendVoiceMessage(chatId: ChatId, fileUrl: String): Result<Unit> =
        runCatching {
            val deviceId = getDeviceId(chatId)
            val message = createNewMessage(chatId, fileUrl, deviceId)
            enqueueMessage(chatId, message)
            sendUnsentMessages()
        }.map { Success(it) }.getOrElse { Error(it) }

    // Looks up the device of a one-to-one chat first, then falls back to the matching group chat.
    private suspend fun getDeviceId(chatId: ChatId): DeviceId =
        webRtcConfigRepository.getWebRtcConfigUpdates().firstOrError().map {
            // Throws IllegalStateException when the config has no chat settings, which comes back
            // to the caller as Error.
            val chatConfig = checkNotNull(it.chatConfig)
            val oneToOneChat = chatConfig.oneToOneChats.firstOrNull { it.chatId == chatId }
            // single throws if no group chat has this id, or if more than one does.
            oneToOneChat?.deviceId ?: chatConfig.groupChats.single { groupChat -> groupChat.chatId == chatId }.deviceId
        }.await()

    private fun enqueueMessage(chatId: ChatId, message: Message.SentMessage) =
        messageRepository.addNewMessage(chatId, message)

    @Throws(NoSuchAlgorithmException::class)
    private fun createNewMessage(chatId: ChatId, url: String, deviceId: DeviceId) =
        messageFactory.createNewAudioMessage(url, chatId, deviceId)

    private fun sendUnsentMessages() {
        messageEnqueuer.enqueueUnsentMessages()
    }
}
