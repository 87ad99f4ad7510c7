/*
 * Runs the injected SendUnsentChatMessages use case as a WorkManager coroutine job and maps its
 * outcome to a work result, so that a failed send is tried again later by WorkManager.
 */
package com.ixvoza.smartlife.kidswatch.chat.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.kidswatch.chat.SendUnsentChatMessages

class SendUnsentChatMessagesWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val sendUnsentChatMessages: SendUnsentChatMessages
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        // Used as an expression, this when must be exhaustive, so Success and Error cover every
        // result; Error becomes retry, which reschedules the work with backoff.
        return when (sendUnsentChatMessages()) {
            is Success -> Result.success()
            is Error -> Result.retry()
        }
    }
}
