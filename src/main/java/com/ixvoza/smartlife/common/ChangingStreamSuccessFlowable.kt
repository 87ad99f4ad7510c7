/*
 * Returns successBlock's result as the Flowable; any other result type fails the cast.
 */
package com.ixvoza.smartlife.common

import io.reactivex.Flowable

internal class ChangingStreamSuccessFlowable(val successBlock: Function1<Any, Any>): Function1<Any, Flowable<Any>> {
    override fun invoke(it: Any): Flowable<Any> = successBlock(it) as Flowable<Any>
}
