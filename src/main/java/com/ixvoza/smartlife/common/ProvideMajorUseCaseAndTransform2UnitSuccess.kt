/*
 * Calls the stored success block with Unit, so the incoming value is dropped, and returns the
 * Flowable that block produces.
 */
package com.ixvoza.smartlife.common

import io.reactivex.Flowable

class ProvideMajorUseCaseAndTransform2UnitSuccess(private val successBlock: (Any) -> Flowable<*>) : (Any) -> Flowable<*> {
    override fun invoke(p1: Any): Flowable<*> {
        return successBlock(Unit)
    }
}
