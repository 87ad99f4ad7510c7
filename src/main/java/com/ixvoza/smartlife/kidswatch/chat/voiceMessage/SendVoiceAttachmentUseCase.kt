/*
 * Marks the current draft voice message as sent and passes the server's upload response along with
 * it.
 */
package com.ixvoza.smartlife.kidswatch.chat.voiceMessage

import com.ixvoza.smartlife.kidswatch.chat.repository.DraftVoiceMessageRepository
import com.ixvoza.smartlife.kidswatch.chat.repository.MessageEnqueuer
import com.ixvoza.smartlife.kidswatch.chat.webrtc.FileUploadResponse

import javax.inject.Inject

class SendVoiceAttachmentUseCase @Inject constructor(
    private val draftMessageRepository: DraftVoiceMessageRepository,
    val messageEnqueuer: MessageEnqueuer
) {
    suspend operator fun invoke(fileUploadResponse: FileUploadResponse) {
        // setSent receives the whole response, so the upload's server-side details are kept with
        // the draft.
        draftMessageRepository.setSent(fileUploadResponse)
    }
}
