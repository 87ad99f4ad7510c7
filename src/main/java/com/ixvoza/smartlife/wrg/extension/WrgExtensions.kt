/*
 * Maps a failure to a short category label and adds RxJava retry helpers to Single and
 * Completable. The overloads that take a block pass each upstream error and a zero-based attempt
 * count to the caller's function. An emission from the returned Flowable resubscribes, and an
 * error ends the stream. The maxAttempts overload logs each error and waits five seconds before
 * every retry, then rethrows once the attempts are used up.
 */
package com.ixvoza.smartlife.wrg.extension

import com.ixvoza.smartlife.common.errors.exceptions.InvalidResponseException
import com.ixvoza.smartlife.common.errors.exceptions.NotModifiedException
import com.ixvoza.smartlife.common.logging.Logger
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.security.InvalidParameterException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

fun Throwable.mapToExceptionType(): String {
    return when (this) {
        // InvalidParameterException is a subclass of IllegalArgumentException, so it must be checked first
        is InvalidParameterException -> "invalidRequestParameters"
        is IllegalArgumentException -> "parsing"
        is InvalidResponseException -> "wrg"
        is MalformedURLException -> "malformedRequest"
        is NotModifiedException -> "notModified"
        is SocketTimeoutException -> "socketTimeout"
        else -> "unknown"
    }
}

fun <T> Single<T>.retryOnError(block: (Throwable, Int) -> Flowable<*>): Single<T> {
    return retryWhen { errors ->
        val counter = AtomicInteger()
        errors.flatMap {
            block(it, counter.getAndIncrement())
        }
    }
}

fun Completable.retryOnError(block: (Throwable, Int) -> Flowable<*>): Completable {
    return retryWhen { errors ->
        val counter = AtomicInteger()
        errors.flatMap {
            block(it, counter.getAndIncrement())
        }
    }
}

fun <T> Single<T>.retryOnError(maxAttempts: Int): Single<T> {
    return retryWhen { errors ->
        val counter = AtomicInteger()
        errors.flatMap {
            // With maxAttempts = 3, errors 0, 1 and 2 are retried and the fourth error passes
            // through, so the source runs at most four times.
            if (counter.getAndIncrement() < maxAttempts) {
                Logger.e(it, "Request error - Retrying")
                Flowable.timer(5L, TimeUnit.SECONDS)
            } else {
                Flowable.error(it)
            }
        }
    }
}
