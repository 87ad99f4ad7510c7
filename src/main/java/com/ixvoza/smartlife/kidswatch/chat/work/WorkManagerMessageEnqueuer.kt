/*
 * Implements MessageEnqueuer by scheduling SendUnsentChatMessagesWorker as one-time WorkManager
 * work that waits for a connected network. Each call builds a fresh request under the same unique
 * name, so repeated calls leave at most one send job queued.
 */
package com.ixvoza.smartlife.kidswatch.chat.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.ixvoza.smartlife.kidswatch.chat.repository.MessageEnqueuer
import javax.inject.Inject

class WorkManagerMessageEnqueuer @Inject constructor(
    private val context: Context
) : MessageEnqueuer {

    override fun enqueueUnsentMessages() {
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val messageWorker = OneTimeWorkRequest.Builder(SendUnsentChatMessagesWorker::class.java)
            .setConstraints(constraints)
            .build()
        // REPLACE cancels any pending or running work under this name before enqueuing the new
        // request, so a job already in progress is stopped and started again.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(TAG, ExistingWorkPolicy.REPLACE, messageWorker)
    }

    companion object {
        /**
         * TAG serves as the unique work name, not as a WorkRequest tag.
         */
        private const val TAG = "message_sender"
    }
}
