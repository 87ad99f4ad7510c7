/*
 * Wraps any incoming value with error() and returns it directly as an Either, with no Flowable
 * involved.
 */
package com.ixvoza.smartlife.common

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.error

object ProvideUseCaseError : (Any) -> Either<*, *> {
    override fun invoke(p1: Any): Either<*, *> {
        return error(p1)
    }
}
