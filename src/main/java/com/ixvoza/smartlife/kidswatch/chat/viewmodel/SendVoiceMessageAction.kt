/*
 * Sends an uploaded voice recording to a chat by its file URL through the view model's use case.
 * Success marks the upload response as sent in the draft repository, and failure logs the error
 * and posts a send-error event.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.kidswatch.chat.webrtc.FileUploadResponse
import com.ixvoza.smartlife.wrg.chat.ChatId

import kotlinx.coroutines.CoroutineScope

internal class SendVoiceMessageAction(
    private val fileUploadResponse: FileUploadResponse,
    private val viewModel: ConversationViewModel,
    private val chatId: ChatId
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Any null along the response, file info and file data chain returns before anything is
        // sent or posted.
        val fileUrl = fileUploadResponse.fileInfo?.fileData?.url ?: return
        when (val result = viewModel.sendVoiceMessageUseCase.sendVoiceMessage(
            chatId,
            fileUrl
        )) {
            is Success -> {
                // Only a successful send reaches this call.
                viewModel.draftVoiceMessageRepository.setSent(fileUploadResponse)
            }
            is Error -> {
                Logger.e(result.throwable, "Send voice message error")
                viewModel.viewEventEmitter.postValue(ConversationViewModel.ViewEvent.SendMessageError)
            }
        }
    }
}
