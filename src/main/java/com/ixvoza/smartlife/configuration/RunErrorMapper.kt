/*
 * Converts any Throwable into a GenericErrorType through convertToGenericErrorType, like the other
 * error mappers in this package.
 */
package com.ixvoza.smartlife.configuration

import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.errors.convertToGenericErrorType

internal object RunErrorMapper : Function1<Throwable, @JvmSuppressWildcards GenericErrorType> {
    override fun invoke(p1: Throwable): GenericErrorType {
        return p1.convertToGenericErrorType()
    }
}
