/*
 * Serializable network failure whose code, raw message and API error each default to null, so any
 * may be absent.
 */
package com.ixvoza.smartlife.common.errors

import com.ixvoza.smartlife.common.errors.api.ErrorDTO
import kotlinx.serialization.Serializable

@Serializable
data class NetworkError(
    val code: Int? = null,
    val rawMessage: String? = null,
    val apiError: ErrorDTO.ApiError? = null
) : GenericErrorType()
