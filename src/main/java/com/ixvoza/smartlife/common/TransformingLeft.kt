/*
 * Wraps a GenericErrorType with left(); unlike the Any-typed transforms beside it, only
 * GenericErrorType inputs are accepted.
 */
package com.ixvoza.smartlife.common

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.left
import com.ixvoza.smartlife.common.errors.GenericErrorType

internal object TransformingLeft : Function1<GenericErrorType, Either<Any, Any>> {
    override fun invoke(it: GenericErrorType): Either<Any, Any> = left(it)
}
