/*
 * Returns successBlock's result as the Either; any non-Either result makes the cast throw.
 */
package com.ixvoza.smartlife.common

import com.ixvoza.smartlife.common.either.Either

internal class TransformSuccessEither(val successBlock: Function1<Any, Any>) : Function1<Any, Either<Any, Any>> {
    override fun invoke(it: Any): Either<Any, Any> = successBlock(it) as Either<Any, Any>
}
