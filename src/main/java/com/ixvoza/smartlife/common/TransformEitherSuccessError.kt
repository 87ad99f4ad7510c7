package com.ixvoza.smartlife.common

import com.ixvoza.smartlife.common.either.error
import io.reactivex.Flowable

internal object TransformEitherSuccessError : Function1<Any, Flowable<Any>> {
    /**
     * Emits the input wrapped with error(), then completes.
     */
    override fun invoke(t: Any): Flowable<Any> = Flowable.just(error(t))
}
