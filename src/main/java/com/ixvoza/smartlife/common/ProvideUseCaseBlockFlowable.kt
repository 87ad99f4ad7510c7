/*
 * Runs block on the input and emits its result as a single-item Flowable.
 */
package com.ixvoza.smartlife.common

import io.reactivex.Flowable

internal class ProvideUseCaseBlockFlowable(val block: Function1<Any, Any>) : Function1<Any, Flowable<Any>> {
    override fun invoke(it: Any): Flowable<Any> = Flowable.just(block(it))
}
