package com.ixvoza.smartlife.common

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.left

/**
 * Wraps the input with left(); the input is never inspected.
 */
internal object TransformLeft : Function1<Any, Either<Any, Any>> {
    override fun invoke(it: Any): Either<Any, Any> = left(it)
}
