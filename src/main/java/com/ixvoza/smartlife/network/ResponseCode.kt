/*
 * Carries a call's outcome: an error code string, or a typed response.
 */
package com.ixvoza.smartlife.network

sealed class ResponseCode<out T> {
    data class Error(
        val errorCode: String,
    ) : ResponseCode<Nothing>()

    data class Success<out T>(
        val response: T,
    ) : ResponseCode<T>()
}
