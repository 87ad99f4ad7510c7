package com.ixvoza.smartlife.common

import com.ixvoza.smartlife.common.either.error
import com.ixvoza.smartlife.common.errors.isAnyOfThisPropagateErrors
import io.reactivex.Flowable

internal class TransformEitherErrorFlowable(val errorBlock: Function1<Any, Any>): Function1<Any, Flowable<Any>> {
    override fun invoke(p1: Any): Flowable<Any> {
        // Errors that match isAnyOfThisPropagateErrors skip errorBlock and go on wrapped as
        // errors.
        return if (p1.isAnyOfThisPropagateErrors()) {
            Flowable.just(p1.error)
        } else {
            Flowable.just(errorBlock(p1))
        }
    }
}
