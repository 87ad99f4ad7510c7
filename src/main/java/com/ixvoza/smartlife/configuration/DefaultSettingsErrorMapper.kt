/*
 * Maps any Throwable from the default settings stream to a GenericErrorType by delegating to
 * convertToGenericErrorType.
 */
package com.ixvoza.smartlife.configuration

import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.errors.convertToGenericErrorType

internal object DefaultSettingsErrorMapper :
    Function1<Throwable, @JvmSuppressWildcards GenericErrorType> {
    override fun invoke(p1: Throwable): GenericErrorType {
        return p1.convertToGenericErrorType()
    }
}
