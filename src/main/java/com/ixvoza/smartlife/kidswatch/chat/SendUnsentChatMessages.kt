/*
 * Retries delivery of chat messages stored as unsent. It awaits WRG registration, reads the
 * customer id from the current access token, then takes one snapshot of the unsent messages and
 * sends each in turn. After each send it marks that message SENDING. Failures for single messages
 * don't stop the loop, and anything thrown is returned as an Error result.
 */
package com.ixvoza.smartlife.kidswatch.chat

import com.ixvoza.smartlife.authentication.AuthenticationManager
import com.ixvoza.smartlife.authentication.Token
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.kidswatch.chat.repository.MessageRepository
import com.ixvoza.smartlife.kidswatch.chat.repository.MessageSender
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class SendUnsentChatMessages @Inject constructor(
    private val chatWrgRegistrationUseCase: ChatWrgRegistrationUseCase,
    private val authenticationManager: AuthenticationManager,
    private val messageRepository: MessageRepository,
    private val messageSender: MessageSender,
    private val dispatcherProvider: DispatcherProvider
) {

    private suspend fun connectToWrg() {
        chatWrgRegistrationUseCase().await()
    }

    // Runs the block for every element, collecting failures and throwing them together at the end.
    private suspend fun <T> List<T>.forEachDelayError(block: suspend (T) -> Unit) {
        // One carrier exception collects every failure as suppressed. For example, if two of five
        // messages fail, all five are still tried and then one exception with two suppressed
        // entries is thrown.
        val exception = Exception()

        forEach { element ->
            try {
                block(element)
            } catch (e: Throwable) {
                Logger.e(e, "Error during concatDelayError")
                exception.addSuppressed(e)
            }
        }

        if (exception.suppressed.isNotEmpty()) {
            throw exception
        }
    }

    /**
     * Only the first token emission is used. If it is not Token.Available or has no sub, the
     * IllegalStateException becomes an Error result.
     */
    private suspend fun getCustomerId(): String = (authenticationManager.accessTokenUpdates
        .asFlow()
        .first() as? Token.Available)?.accessToken?.sub
        ?: throw IllegalStateException("Required value was null.")

    private suspend fun sendChatMessages(): Result<Unit> = kotlin.runCatching {
        withContext(dispatcherProvider.io()) {
            connectToWrg()
            val customerId = getCustomerId()
            // first() reads one snapshot, so messages added during this run wait for a later call.
            messageRepository.getUnsentMessages()
                .first()
                .forEachDelayError { message ->
                    sendMessage(message, customerId)
                    // Runs only when sendMessage returned normally, because a throw jumps to the
                    // catch and skips this step.
                    updateStatus(message)
                }
        }
        Unit
    }.fold(
        onSuccess = ::Success,
        onFailure = ::Error
    )

    private suspend fun sendMessage(
        message: Message.SentMessage,
        customerId: String
    ) {
        messageSender.sendMessage(
            message.chatId,
            message,
            customerId
        ).await()
    }

    private fun updateStatus(message: Message.SentMessage) {
        messageRepository.updateMessage<Message.SentMessage>(message.chatId, message.id) {
            message.copy(deliveryStatus = Message.DeliveryStatus.SENDING)
        }
    }

    suspend operator fun invoke(): Result<Unit> = sendChatMessages()
}
