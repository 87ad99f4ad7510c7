/*
 * Emits the input wrapped with error() as a single-item Flowable.
 */
package com.ixvoza.smartlife.common

import com.ixvoza.smartlife.common.either.error
import io.reactivex.Flowable

internal object ChangingStreamErrorFlowable : Function1<Any, Flowable<Any>> {
    override fun invoke(it: Any): Flowable<Any> = Flowable.just(error(it))
}
