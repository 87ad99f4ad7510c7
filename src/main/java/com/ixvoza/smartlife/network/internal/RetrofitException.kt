/*
 * Carries an HTTP status code and its unread error body.
 */
package com.ixvoza.smartlife.network.internal

import okhttp3.ResponseBody

internal data class RetrofitException(
    private val code: Int,
    private val responseBody: ResponseBody?,
) : Exception()
