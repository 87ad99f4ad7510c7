package com.ixvoza.smartlife.common

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.value

internal class TransformSuccessValueSecond(val successBlock: Function1<Any, Any>): Function1<Any, Either<Any, Any>> {
    /**
     * Same as TransformSuccessValue: value() wraps the block's result.
     */
    override fun invoke(it: Any): Either<Any, Any> = value(successBlock(it))
}
