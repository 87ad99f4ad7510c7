/*
 * Runs successBlock for its side effect, then emits the original input unchanged and completes.
 */
package com.ixvoza.smartlife.common

import io.reactivex.Flowable

internal class TransformResultSuccessFlowable(val successBlock: Function1<Any, Unit>) : Function1<Any, Flowable<Any>> {
    override fun invoke(t: Any): Flowable<Any> {
        successBlock(t)
        return Flowable.just(t)
    }
}
