/*
 * Maps any value to a single-item Flowable emitting the result of error() applied to that value.
 */
package com.ixvoza.smartlife.common

import com.ixvoza.smartlife.common.either.error
import io.reactivex.Flowable

object ProvideMajorUseCaseError : (Any) -> Flowable<*> {
    override fun invoke(p1: Any) = Flowable.just(error(p1))
}
