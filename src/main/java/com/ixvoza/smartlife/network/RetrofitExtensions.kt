/*
 * Turns Retrofit responses into ResponseCode values: a successful response with a body becomes
 * Success, and anything else becomes Error carrying a code read from the JSON error body with the
 * shared json instance.
 */
package com.ixvoza.smartlife.network

import com.ixvoza.smartlife.common.errors.api.ErrorDTO
import io.reactivex.Single
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import retrofit2.Response

/**
 * ignoreUnknownKeys and isLenient let error bodies with extra or loosely formatted fields still
 * decode.
 */
val json = Json {
    encodeDefaults = true
    ignoreUnknownKeys = true
    prettyPrint = true
    isLenient = true
}

val <T : Any?> Response<T>.safeErrorBody: String?
    get() = try {
        // Any exception while reading the error body yields null instead of propagating.
        errorBody()?.string()
    } catch (e: Exception) {
        null
    }

val <T : Any?> Response<T>.safeErrorCode: String
    get() {
        return safeErrorBody?.let { errorBody ->
            try {
                val errorObject = json.decodeFromString<ErrorDTO>(errorBody)
                // This when has no else, so ErrorDTO must be sealed; a new subtype needs a branch
                // here. WrgError takes its code from a nested, nullable path.
                when (errorObject) {
                    is ErrorDTO.ApiError -> errorObject.error
                    is ErrorDTO.KycError -> errorObject.error
                    is ErrorDTO.OpenIdError -> errorObject.error
                    is ErrorDTO.WrgError -> errorObject.requestError?.exception?.messageId
                }
            } catch (e: Exception) {
                null
            }
        } ?: "The server did not provide an error code"
    }

fun <T : Any> Single<Response<T>>.mapToResponseCode(): Single<ResponseCode<T>> =
    map { response ->
        if (response.isSuccessful && response.body() != null) {
            // The non-null check above makes this !! hold.
            ResponseCode.Success(response.body()!!)
        } else {
            // A successful response with a null body also lands here; Retrofit gives it no error
            // body, so the fallback text is used.
            ResponseCode.Error(response.safeErrorCode)
        }
    }
