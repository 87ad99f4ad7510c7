/*
 * Turns Retrofit HTTP responses into typed exceptions and adds RxJava Single operators that apply
 * these checks. throwExceptionOnErrorResponse hands each response to checkErrorResponse, which
 * picks a handler by status code. Each handler calls parseError once and then throws. parseError
 * decodes the error body into an Either: KYC errors go on the right, and every other shape becomes
 * an ApiError on the left. The other operators map empty bodies or 304 to EmptyException, or
 * report failures to a listener.
 */
package com.ixvoza.smartlife.network.internal

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.fold
import com.ixvoza.smartlife.common.either.left
import com.ixvoza.smartlife.common.either.right
import com.ixvoza.smartlife.common.errors.api.ErrorDTO
import com.ixvoza.smartlife.common.errors.exceptions.ApixAccessDeniedException
import com.ixvoza.smartlife.common.errors.exceptions.ApixCustomerNotEligibleException
import com.ixvoza.smartlife.common.errors.exceptions.EmptyException
import com.ixvoza.smartlife.common.errors.exceptions.InvalidResponseException
import com.ixvoza.smartlife.common.errors.exceptions.MissingKYCException
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.network.NetworkRequestInfo
import com.ixvoza.smartlife.network.di.deps.INetworkErrorListener
import com.ixvoza.smartlife.network.json
import io.reactivex.Single
import java.io.IOException
import kotlinx.serialization.decodeFromString
import retrofit2.Response

private const val INVALID_AUTHENTICATION = 401
private const val FORBIDDEN = 403
private const val NOT_MODIFIED = 304
private const val KYC_MISSING = "missing kyc and/or completeness"

/**
 * Returns normally only for 2xx or 304; every other code ends in a throw from one of the handlers.
 */
private fun <T> checkErrorResponse(accessToken: String, response: Response<T>) {
    if (response.isSuccessful) return
    when (response.code()) {
        NOT_MODIFIED -> return
        INVALID_AUTHENTICATION -> handleInvalidAuthentication(response, accessToken)
        FORBIDDEN -> handleForbidden(response)
        else -> handleOtherStatusCode(response)
    }
}

/**
 * A 403 becomes MissingKYCException only when the body decodes to a KycError whose text equals
 * KYC_MISSING; any other KycError throws with no ApiError attached.
 */
private fun <T> handleForbidden(response: Response<T>) {
    parseError(response).fold(
        { throw InvalidResponseException(response.code(), it) },
        {
            if (it.error == KYC_MISSING) throw MissingKYCException(kycError = it)
            else throw InvalidResponseException(response.code(), null)
        }
    )
}

private fun <T> handleInvalidAuthentication(response: Response<T>, accessToken: String) {
    var apiError: ErrorDTO.ApiError? = null
    var errorCode: String? = null
    // Both branches only record values, so the error-code check below covers ApiError and KycError
    // bodies alike; for a KycError, apiError is an empty ApiError while errorCode keeps the KYC
    // text.
    parseError(response).fold(
        {
            apiError = it
            errorCode = it.error
        },
        {
            apiError = ErrorDTO.ApiError()
            errorCode = it.error
        }
    )

    when (errorCode) {
        // Error code "1001": the customer is not eligible for the service
        "1001" -> throw ApixCustomerNotEligibleException()
        else -> when (response.code()) {
            // An empty or unparsable body reaches here with null error and description.
            INVALID_AUTHENTICATION -> throw ApixAccessDeniedException(
                accessToken = accessToken,
                error = apiError?.error,
                description = apiError?.description,
            )
            else -> throw InvalidResponseException(
                code = response.code(),
                apiError = apiError,
            )
        }
    }
}

/**
 * Declared Nothing because both branches throw; a KycError body on this path loses its details.
 */
private fun <T> handleOtherStatusCode(response: Response<T>): Nothing = parseError(response).fold(
    { throw InvalidResponseException(response.code(), it) },
    { throw InvalidResponseException(response.code(), null) }
)

private fun parseError(response: Response<*>): Either<ErrorDTO.ApiError, ErrorDTO.KycError> = try {
    // string() consumes the body stream, which is why each handler calls parseError exactly once.
    val str = response.errorBody()?.string()
    // A missing or empty body yields an empty ApiError instead of failing, so callers always get a
    // value.
    if (str.isNullOrEmpty()) {
        Logger.d("Error body was missing")
        ErrorDTO.ApiError().left()
    } else when (val errorModel = json.decodeFromString<ErrorDTO>(str)) {
        is ErrorDTO.ApiError -> errorModel.left()
        is ErrorDTO.KycError -> errorModel.right()
        is ErrorDTO.WrgError -> errorModel.requestError?.exception.let {
            ErrorDTO.ApiError(
                error = it?.messageId,
                description = it?.text,
                action = it?.suggestedAction,
                variables = it?.variables,
            ).left()
        }
        is ErrorDTO.OpenIdError -> errorModel.error.let {
            // Only error and description are carried over; action and variables stay at their
            // defaults.
            ErrorDTO.ApiError(it, errorModel.description).left()
        }
    }
} catch (e: IllegalArgumentException) {
    Logger.e(
        t = e,
        message = "Error parsing error response",
    )
    ErrorDTO.ApiError().left()
} catch (e: IOException) {
    Logger.e(
        t = e,
        message = "Error parsing error response",
    )
    ErrorDTO.ApiError().left()
}

/**
 * Acts only as a side effect, so the error still reaches downstream. Throwables that are not
 * Exceptions are wrapped. The exception is stored on networkRequestInfo before the listener runs.
 */
fun <T> Single<T>.registerExceptionAndNotifyListener(
    errorListener: INetworkErrorListener,
    networkRequestInfo: NetworkRequestInfo,
): Single<T> = doOnError {
    (it as? Exception ?: Exception(it)).also { exception ->
        networkRequestInfo.exception = exception
        Logger.e(
            t = exception,
            message = "Network request error occurred and notified via listener"
        )
        errorListener.onException(
            networkRequestInfo = networkRequestInfo,
            exception = exception
        )
    }
}

fun <T> Single<Response<T>>.throwEmptyExceptionOnEmptyResponseBody(): Single<Response<T>> = flatMap {
    // Retrofit leaves body() null for non-2xx responses, so an error response reaching this
    // operator also becomes EmptyException.
    if (it.body() == null) {
        Single.error(EmptyException())
    } else {
        Single.just(it)
    }
}

fun <T> Single<Response<T>>.throwEmptyExceptionOnHttpNotModified(): Single<Response<T>> =
    flatMap {
        when {
            it.isSuccessful -> Single.just(it)
            // The error body is passed to RetrofitException unread, unlike the parsing path of
            // throwExceptionOnErrorResponse.
            it.code() == NOT_MODIFIED -> Single.error(EmptyException("Empty object"))
            else -> Single.error(RetrofitException(it.code(), it.errorBody()))
        }
    }

fun <T> Single<Response<T>>.throwExceptionOnErrorResponse(
    accessToken: String = "",
): Single<Response<T>> = flatMap {
    // A throw here happens inside flatMap, so RxJava emits it as the Single's error.
    checkErrorResponse(accessToken, it)
    Single.just(it)
}
