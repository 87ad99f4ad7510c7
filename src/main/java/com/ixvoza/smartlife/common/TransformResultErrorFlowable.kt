/*
 * Runs errorBlock only for its side effect, then completes empty, so nothing is emitted.
 */
package com.ixvoza.smartlife.common

import io.reactivex.Flowable

internal class TransformResultErrorFlowable(val errorBlock: Function1<Any, Unit>) : Function1<Any, Flowable<Any>> {
    override fun invoke(t: Any): Flowable<Any> {
        errorBlock(t)
        return Flowable.empty()
    }
}
