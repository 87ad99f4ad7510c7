/*
 * Returns function's result as the Either; a result of another type makes the cast throw.
 */
package com.ixvoza.smartlife.common

import com.ixvoza.smartlife.common.either.Either

internal class TransformingFunction(val function: Function1<Any, Any>): Function1<Any, Either<Any, Any>> {
    override fun invoke(it: Any): Either<Any, Any> = function(it) as Either<Any, Any>
}
