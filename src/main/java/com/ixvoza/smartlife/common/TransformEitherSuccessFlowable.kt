/*
 * Runs successBlock on the input and emits its result as a one-item Flowable.
 */
package com.ixvoza.smartlife.common

import io.reactivex.Flowable

internal class TransformEitherSuccessFlowable(val successBlock: Function1<Any, Any>) : Function1<Any, Flowable<Any>> {
    override fun invoke(t: Any): Flowable<Any> = Flowable.just(successBlock(t))
}
