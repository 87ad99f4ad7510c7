package com.ixvoza.smartlife.common

import com.ixvoza.smartlife.common.either.value
import io.reactivex.Flowable

internal object TransformEitherErrorValue : Function1<Any, Flowable<Any>> {
    /**
     * Emits the input wrapped with value(), then completes.
     */
    override fun invoke(t: Any): Flowable<Any> = Flowable.just(value(t))
}
