/*
 * Wraps an ErrorDTO.KycError as a serializable specific error, compared by value.
 */
package com.ixvoza.smartlife.common.errors

import com.ixvoza.smartlife.common.errors.api.ErrorDTO
import kotlinx.serialization.Serializable

@Serializable
data class MissingKYCError(
    val kycError: ErrorDTO.KycError
) : GenericSpecificErrorType()
