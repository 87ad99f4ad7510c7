package com.ixvoza.smartlife.network

import retrofit2.Response

/*
 * Function forms of the Response error properties in RetrofitExtensions.kt, for callers that read
 * them with a call.
 */

/**
 * Function form of [Response.safeErrorBody]: the error body text, or null. Reads the body stream,
 * so call it once per response.
 */
fun <T : Any?> Response<T>.getSafeErrorBody(): String? = safeErrorBody

/**
 * Function form of [Response.safeErrorCode]: the backend's error code, or a fixed message when
 * there is none. Reads the body stream, so call it once per response.
 */
fun <T : Any?> Response<T>.getSafeErrorCode(): String = safeErrorCode
