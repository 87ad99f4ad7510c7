/*
 * Sorts a generic error into known kinds before other handling. Four error types return true, and
 * only two of them notify the optional callback.
 */
package com.ixvoza.smartlife.dataaccess.legacy

import com.ixvoza.smartlife.common.errors.ApixAccessDeniedError
import com.ixvoza.smartlife.common.errors.ApixCustomerNotEligibleError
import com.ixvoza.smartlife.common.errors.AuthenticationError
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.errors.IGenericApiCallsError
import com.ixvoza.smartlife.common.errors.MissingKYCError
import com.ixvoza.smartlife.common.errors.MultipleFlowErrorType

/**
 * A MultipleFlowErrorType is unwrapped one level only. For example, a wrapper around
 * MissingKYCError still triggers onGetUserDetailsMissingData and returns true, but a wrapper
 * around another wrapper returns false. A null callback never changes the returned value.
 */
fun previewError(error: GenericErrorType, genericApiCallsError: IGenericApiCallsError?): Boolean {
    var currentError = error
    if (currentError is MultipleFlowErrorType) {
        currentError = currentError.errorType
    }

    return when (currentError) {
        is MissingKYCError -> {
            genericApiCallsError?.onGetUserDetailsMissingData()
            true
        }
        is ApixCustomerNotEligibleError -> {
            genericApiCallsError?.customerNotEligible()
            true
        }
        is ApixAccessDeniedError,
        is AuthenticationError -> true
        else -> false
    }
}
