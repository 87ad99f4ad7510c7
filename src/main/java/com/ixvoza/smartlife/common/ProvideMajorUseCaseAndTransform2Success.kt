/*
 * Passes the incoming value unchanged to the stored success block and returns the Flowable that
 * block produces.
 */
package com.ixvoza.smartlife.common

import io.reactivex.Flowable

class ProvideMajorUseCaseAndTransform2Success(private val successBlock: (Any) -> Flowable<*>) : (Any) -> Flowable<*> {
    override fun invoke(p1: Any): Flowable<*> {
        return successBlock(p1)
    }
}
