/*
 * Builds WorkManager workers by class name so that SendUnsentChatMessagesWorker can get its use
 * case through its constructor, which WorkManager's default reflective creation cannot supply. The
 * factory holds one injected SendUnsentChatMessages and passes that same instance to every chat
 * worker it creates. AirshipWorker is built here with only the context and parameters.
 */
package com.ixvoza.smartlife.kidswatch.chat.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.urbanairship.job.AirshipWorker
import com.ixvoza.smartlife.kidswatch.chat.SendUnsentChatMessages
import javax.inject.Inject

class SendUnsentChatMessagesWorkerFactory @Inject constructor(
    private val sendUnsentChatMessages: SendUnsentChatMessages
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Names are compared with the fully qualified class name stored in the work request; null
        // for any other name lets WorkManager fall back to its default creation.
        return when (workerClassName) {
            SendUnsentChatMessagesWorker::class.java.name -> {
                SendUnsentChatMessagesWorker(
                    context = appContext,
                    workerParameters = workerParameters,
                    sendUnsentChatMessages = sendUnsentChatMessages
                )
            }
            AirshipWorker::class.java.name -> {
                AirshipWorker(
                    appContext,
                    workerParameters
                )
            }
            else -> null
        }
    }
}
