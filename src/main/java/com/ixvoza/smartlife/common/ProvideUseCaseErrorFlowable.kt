/*
 * Emits errorBlock's result as a one-item Flowable; the input only feeds errorBlock.
 */
package com.ixvoza.smartlife.common

import io.reactivex.Flowable

internal class ProvideUseCaseErrorFlowable(val errorBlock: Function1<Any, Any>) : Function1<Any, Flowable<Any>> {
    override fun invoke(it: Any): Flowable<Any> = Flowable.just(errorBlock(it))
}
