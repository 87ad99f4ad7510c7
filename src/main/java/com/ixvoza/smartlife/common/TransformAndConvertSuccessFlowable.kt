/*
 * Runs successBlock on the input and emits its result once, then completes.
 */
package com.ixvoza.smartlife.common

import io.reactivex.Flowable

internal class TransformAndConvertSuccessFlowable(val successBlock: Function1<Any, Any>): Function1<Any, Flowable<Any>> {
    override fun invoke(p1: Any): Flowable<Any> {
        return Flowable.just(successBlock(p1))
    }
}
