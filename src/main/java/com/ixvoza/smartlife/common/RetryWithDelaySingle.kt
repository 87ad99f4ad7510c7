/*
 * Supplies the handler for RxJava retryWhen, turning each upstream error into either a timer that
 * triggers one more subscription or a re-emitted error that ends the stream. The attempt count
 * lives on the instance and is never reset, so a reused instance carries its count over.
 */
package com.ixvoza.smartlife.common

import com.ixvoza.smartlife.common.logging.Logger
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow

class RetryWithDelaySingle(
    private val maxRetries: Int,
    private val retryDelaySeconds: Long,
    private val predicate: (Throwable) -> Boolean,
    private val onRetrying: (Int) -> Unit = {},
    private val onRetryingFinished: (Int, Throwable) -> Unit = { _, _ -> },
    private val useExponentialBackoff: Boolean = true
) : Function<Flowable<out Throwable>, Publisher<*>> {
    private val retryCount = AtomicInteger()

    override fun apply(throwable: Flowable<out Throwable>): Publisher<*> =
        throwable
            .concatMap { error ->
                // The attempt counter advances for every error, retryable or not
                val shouldRetry = predicate(error)
                val attempt = retryCount.incrementAndGet()
                when {
                    // With maxRetries = 3, attempts 1 and 2 retry and attempt 3 fails, so at most
                    // maxRetries - 1 retries happen.
                    attempt < maxRetries && shouldRetry -> {
                        Logger.d("Retrying the authenticate request for: $attempt")
                        onRetrying(attempt)
                        Flowable.timer(
                            if (useExponentialBackoff) {
                                // The delay is retryDelaySeconds raised to the attempt number:
                                // with 2 it waits 2, 4, then 8 seconds, and with 1 every wait is 1
                                // second.
                                retryDelaySeconds.toDouble().pow(attempt.toDouble())
                                    .toLong()
                            } else {
                                retryDelaySeconds
                            }, TimeUnit.SECONDS,
                        )
                    }

                    else -> {
                        // Only a retryable error that has run out of attempts reports through
                        // onRetryingFinished; errors the predicate rejects pass straight through.
                        if (shouldRetry) {
                            onRetryingFinished(attempt, error)
                        }
                        Flowable.error(error)
                    }
                }
            }
}
