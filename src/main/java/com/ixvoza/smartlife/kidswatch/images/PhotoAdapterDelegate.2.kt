package com.ixvoza.smartlife.kidswatch.images

import com.ixvoza.smartlife.commonui.R as CommonR
import io.reactivex.Completable
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

private const val MAX_NUMBER_OF_API_ATTEMPTS = 3
private const val API_LIMIT_STATUS_CODE = 429
private const val BACKOFF_DURATION_IN_SECONDS = 1L

internal val DEFAULT_RESOURCE_ID = CommonR.drawable.ic_camera

@Suppress("MagicNumber")
fun Completable.pollUntil(
    maxRepetitions: Int = MAX_NUMBER_OF_API_ATTEMPTS,
    repeatDelay: Long = BACKOFF_DURATION_IN_SECONDS,
    repeatDelayTimeUnit: TimeUnit = TimeUnit.SECONDS,
    check: (Throwable) -> Boolean,
    onRetry: () -> Unit = { },
    onRepetitionsReached: () -> Unit = { },
): Completable =
    this.retryWhen { errors ->
        var counter = AtomicInteger()
        errors.flatMap { error ->
            // Attempts left as long as the previous count has not reached the limit
            val canRepeat = counter.getAndIncrement() != maxRepetitions
            // With the default limit of 3, counts 0 to 2 retry, so the source runs at most four
            // times, one second apart. A failing check ends at once without onRepetitionsReached.
            if (canRepeat && check(error)) {
                onRetry()
                // Emitting the timer value resubscribes to the source after the delay.
                return@flatMap Flowable.timer(repeatDelay, repeatDelayTimeUnit)
            } else {
                if (!canRepeat) {
                    onRepetitionsReached()
                }
                return@flatMap Flowable.error<Long>(error)
            }
        }
    }
