package com.ixvoza.smartlife.kidswatch.chat.voiceMessage

import com.ixvoza.smartlife.common.logging.ExceptionReporter
import com.ixvoza.smartlife.kidswatch.chat.repository.DraftVoiceMessageRepository

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class UploadVoiceMessageUseCase @Inject constructor(
    private val draftVoiceMessageRepository: DraftVoiceMessageRepository,
    private val exceptionReporter: ExceptionReporter,
) {
    suspend operator fun invoke(): Result<Unit> = upload()

    /**
     * runCatching also catches cancellation, which gets reported and rethrown too; any other
     * failure is returned as a failed Result.
     */
    private suspend fun upload(): Result<Unit> = runCatching<Unit> {
        draftVoiceMessageRepository.upload()
    }.onFailure {
        // The failure is reported; cancellation is rethrown to the caller
        exceptionReporter.recordException(it)
        if (it is CancellationException) throw it
    }
}
