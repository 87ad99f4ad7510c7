/*
 * Returns a Single that fails with an Exception carrying the input's toString().
 */
package com.ixvoza.smartlife.common

import io.reactivex.Single

internal object ToSingleErrorSingle : Function1<Any, Single<Any>> {
    override fun invoke(it: Any): Single<Any> = Single.error(Exception(it.toString()))
}
