/*
 * Returns a Single that succeeds with the input unchanged.
 */
package com.ixvoza.smartlife.common

import io.reactivex.Single

internal object ToSingleValueSingle: Function1<Any, Single<Any>> {
    override fun invoke(it: Any): Single<Any> = Single.just(it)
}
