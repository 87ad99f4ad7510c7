/*
 * Deletes the stored draft voice message and reports any failure rather than passing it to the
 * caller.
 */
package com.ixvoza.smartlife.kidswatch.chat.voiceMessage

import com.ixvoza.smartlife.common.logging.ExceptionReporter
import com.ixvoza.smartlife.kidswatch.chat.repository.DraftVoiceMessageRepository

import javax.inject.Inject

class DeleteVoiceMessageUseCase @Inject constructor(
    private val draftVoiceMessageRepository: DraftVoiceMessageRepository,
    private val exceptionReporter: ExceptionReporter,
) {
    suspend operator fun invoke() {
        deleteVoiceMessage()
    }

    private suspend fun deleteVoiceMessage() {
        // runCatching catches any Throwable from delete, so invoke returns normally and the error
        // is only recorded.
        runCatching {
            draftVoiceMessageRepository.delete()
        }.onFailure { error ->
            exceptionReporter.recordException(error)
        }
    }
}
