// Stand-in for Play review-ktx's com.google.android.play.core.ktx extensions
// (com.google.android.play:review-ktx): suspend wrappers over the review:2.0.1 Tasks.
@file:JvmName("ReviewManagerKtxKt")

package com.google.android.play.core.ktx

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Requests the information needed to launch the review flow; throws the task's exception on failure. */
suspend fun ReviewManager.requestReview(): ReviewInfo = requestReviewFlow().await()

/** Launches the review flow and suspends until it has finished. */
suspend fun ReviewManager.launchReview(activity: Activity, reviewInfo: ReviewInfo) {
    launchReviewFlow(activity, reviewInfo).await()
}

private suspend fun <T> Task<T>.await(): T {
    if (isComplete) return completedResult()
    return suspendCancellableCoroutine { continuation ->
        // Tasks cannot be cancelled; a cancelled coroutine simply ignores the late result.
        addOnCompleteListener(Executor { it.run() }) { task ->
            if (!continuation.isActive) return@addOnCompleteListener
            try {
                continuation.resume(task.completedResult())
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }
    }
}

private fun <T> Task<T>.completedResult(): T {
    if (isCanceled) throw CancellationException("Task $this was cancelled")
    exception?.let { throw it }
    @Suppress("UNCHECKED_CAST")
    return result as T
}
