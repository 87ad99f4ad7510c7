/*
 * Emits one item per error: inputs matched by isAnyOfThisPropagateErrors stay errors wrapped with
 * error(), while others go through errorBlock, whose result is emitted.
 */
package com.ixvoza.smartlife.common

import com.ixvoza.smartlife.common.either.error
import com.ixvoza.smartlife.common.errors.isAnyOfThisPropagateErrors
import io.reactivex.Flowable

internal class TransformEitherErrorFlowable(val errorBlock: Function1<Any, Any>): Function1<Any, Flowable<Any>> {
    override fun invoke(p1: Any): Flowable<Any> {
        return if (isAnyOfThisPropagateErrors(p1)) {
            Flowable.just(error(p1))
        } else {
            Flowable.just(errorBlock(p1))
        }
    }
}
