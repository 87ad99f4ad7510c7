package com.ixvoza.smartlife.common

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.value

internal class TransformSuccessValue(val successBlock: Function1<Any, Any>) : Function1<Any, Either<Any, Any>> {
    /**
     * The block runs first, and its result is wrapped with value().
     */
    override fun invoke(it: Any): Either<Any, Any> = value(successBlock(it))
}
