/*
 * Uploads the current draft voice message and returns the outcome as kotlin.Result, not the app's
 * own data.Result type, after passing every thrown error to the exception reporter.
 */
package com.ixvoza.smartlife.kidswatch.chat.voiceMessage

import com.ixvoza.smartlife.common.logging.ExceptionReporter
import com.ixvoza.smartlife.kidswatch.chat.repository.DraftVoiceMessageRepository
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class UploadVoiceAttachmentUseCase @Inject constructor(
    private val draftVoiceMessageRepository: DraftVoiceMessageRepository,
    private val exceptionReporter: ExceptionReporter
) {
    suspend fun upload(): Result<Unit> {
        return try {
            draftVoiceMessageRepository.upload()
            Result.success(Unit)
        } catch (e: Throwable) {
            exceptionReporter.recordException(e)
            // Cancellation is still reported but then rethrown, so the calling coroutine is
            // cancelled instead of receiving a failure value.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
}
