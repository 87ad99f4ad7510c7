/*
 * Retries a message's audio download through the view model's use case, then checks that retry's
 * result with the same message id and URL.
 */
package com.ixvoza.smartlife.kidswatch.chat.viewmodel

import com.ixvoza.smartlife.wrg.chat.MessageId

private class RetryDownloadAudioCoroutine(private val viewModel: ConversationViewModel,
                                          private val messageId: MessageId,
                                          private val url: String) {

    suspend operator fun invoke() = with(viewModel) {
        retryMultimediaDownloadUseCase.retryAudio(messageId.id, url)
        checkAudioRetryResult(messageId.id, url)
    }
}
