package com.ixvoza.smartlife.common

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.error

/**
 * Wraps any input with the either package's error(); the input is never inspected.
 */
internal object ProvideUseCaseErrorEither : Function1<Any, Either<Any, Any>> {
    override fun invoke(it: Any): Either<Any, Any> = error(it)
}
