/*
 * Folds an Either into a SingleSource: the first branch fails via ToSingleErrorSingle, the second
 * succeeds via ToSingleValueSingle.
 */
package com.ixvoza.smartlife.common

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.fold
import io.reactivex.SingleSource

internal object ToSingleFold: Function1<Either<Any, Any>, SingleSource<Any>> {
    override fun invoke(it: Either<Any, Any>): SingleSource<Any> =
        it.fold({ ToSingleErrorSingle(it) }, { ToSingleValueSingle(it) })
}
