/*
 * Maps a failed request and its attempt count to a Flowable that the caller acts on. Each error is
 * first reported as a non-fatal exception, with keys for request type, error category and message.
 * Only an InvalidResponseException can lead to recovery. A 403 with SVC3000 or SVC2003 on attempt
 * 0 runs a full registration. A 409 with SVC2007 waits 5 seconds, and a 408 waits 2 seconds, for
 * attempts below 3.
 */
package com.ixvoza.smartlife.wrg.registration

import com.ixvoza.smartlife.common.errors.exceptions.InvalidResponseException
import com.ixvoza.smartlife.common.errors.exceptions.NotModifiedException
import com.ixvoza.smartlife.common.logging.ExceptionReporter
import com.ixvoza.smartlife.network.RequestType
import io.reactivex.Flowable
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.security.InvalidParameterException
import java.util.concurrent.TimeUnit
import javax.inject.Provider

class WrgErrorDelegateImpl(
    private val fullRegisterUseCase: Provider<FullRegisterUseCase>,
    private val exceptionReporter: ExceptionReporter,
    private val requestType: RequestType
) : WrgErrorDelegate {

    companion object {
        private const val HTTP_403_FORBIDDEN = 403
        private const val HTTP_408_REQUEST_TIMEOUT = 408
        private const val HTTP_409_CONFLICT = 409
    }

    override fun onError(
        error: Throwable,
        attempt: Int
    ): Flowable<*> {
        recordNonFatalError(error)

        // Any other exception type, and any response that matches no branch, comes back as
        // Flowable.error. For example, a SocketTimeoutException is never delayed here.
        return (error as? InvalidResponseException)
            ?.let { exception ->
                when {
                    // Replace the subscription with a full registration
                    isSVC3000HTTP403Forbidden(
                        exception,
                        attempt
                    ) || isSVC2003HTTP403Forbidden(exception, attempt) ->
                        fullRegisterUseCase.get().connect().toSingleDefault(true).toFlowable()
                    // Conflict - wait a little before trying again
                    exception.isError(HTTP_409_CONFLICT, "SVC2007") && attempt < 3 ->
                        Flowable.timer(5, TimeUnit.SECONDS)
                    // Request timed out
                    exception.isError(HTTP_408_REQUEST_TIMEOUT) && attempt < 3 ->
                        Flowable.timer(2, TimeUnit.SECONDS)
                    else -> Flowable.error<Any>(error)
                }
            }
            ?: Flowable.error<Any>(error)
    }

    /**
     * Attempts extraction of additional error information to decide the next step in recovery.
     */
    private fun InvalidResponseException.isError(
        statusCode: Int,
        messageId: String
    ): Boolean = code == statusCode && apiError?.error == messageId

    /**
     * Matches the status code alone, so a 408 qualifies whatever its apiError holds.
     */
    private fun InvalidResponseException.isError(
        statusCode: Int
    ): Boolean = code == statusCode

    /**
     * Only attempt 0 triggers a full registration; a 403 on attempt 1 falls through to an error.
     */
    private fun isSVC3000HTTP403Forbidden(
        exception: InvalidResponseException,
        attempt: Int
    ) = exception.isError(HTTP_403_FORBIDDEN, "SVC3000") && attempt == 0

    private fun isSVC2003HTTP403Forbidden(
        exception: InvalidResponseException,
        attempt: Int
    ) = exception.isError(HTTP_403_FORBIDDEN, "SVC2003") && attempt == 0

    /**
     * Checks run in order and the first match wins; any other type yields "unknown".
     */
    private fun mapToExceptionType(error: Throwable): String {
        return when {
            error is IllegalArgumentException -> "parsing"
            error is InvalidResponseException -> "wrg"
            error is MalformedURLException -> "malformedRequest"
            error is NotModifiedException -> "notModified"
            error is InvalidParameterException -> "invalidRequestParameters"
            error is SocketTimeoutException -> "socketTimeout"
            else -> "unknown"
        }
    }

    private fun recordNonFatalError(error: Throwable) {
        // The reported exception carries only the text of error.cause, which is "null" when there
        // is no cause.
        NonFatalErrorException(error.cause.toString())
            .let { exceptionReporter.recordException(it) }
        exceptionReporter.addCustomKey("type", requestType.name)
        exceptionReporter.addCustomKey("exception", mapToExceptionType(error))
        // The description key is added only when the error has a message.
        error.message?.let {exceptionReporter.addCustomKey("description",it)
        }
    }
}
