/*
 * Delegates directly to the stored success block with the same value and returns its Flowable as
 * is.
 */
package com.ixvoza.smartlife.common

import io.reactivex.Flowable

class ProvideMajorUseCaseTransformingSuccess2(private val successBlock: (Any) -> Flowable<*>) : (Any) -> Flowable<*> {
    override fun invoke(p1: Any): Flowable<*> {
        return successBlock(p1)
    }
}
