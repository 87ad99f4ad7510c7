/*
 * Exception pairing a numeric code with an optional parsed API error; both appear in the message,
 * and toString shows them without the usual qualified class name and message prefix.
 */
package com.ixvoza.smartlife.common.errors.exceptions

import com.ixvoza.smartlife.common.errors.api.ErrorDTO

class InvalidResponseException(
    val code: Int,
    val apiError: ErrorDTO.ApiError?
) : Exception("code=$code, apiError=$apiError") {

    override fun toString(): String {
        return "InvalidResponseException(code=$code, apiError=$apiError)"
    }
}
