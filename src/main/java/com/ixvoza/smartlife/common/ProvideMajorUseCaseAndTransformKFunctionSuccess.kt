/*
 * Calls a reflected function as a one-argument lambda on the incoming value and returns its result
 * as a Flowable; a null or non-Flowable result makes the cast throw.
 */
package com.ixvoza.smartlife.common

import io.reactivex.Flowable
import kotlin.reflect.KFunction

class ProvideMajorUseCaseAndTransformKFunctionSuccess(private val successBlock: KFunction<*>) : (Any) -> Flowable<*> {
    override fun invoke(p1: Any): Flowable<*> {
        @Suppress("UNCHECKED_CAST")
        return (successBlock as (Any) -> Any?).invoke(p1) as Flowable<*>
    }
}
