package com.ixvoza.smartlife.common

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.value

internal class TransformErrorValue(val errorBlock: Function1<Any, Any>) : Function1<Any, Either<Any, Any>> {
    /**
     * value() wraps errorBlock's result, so an error can continue as a value.
     */
    override fun invoke(it: Any): Either<Any, Any> = value(errorBlock(it))
}
