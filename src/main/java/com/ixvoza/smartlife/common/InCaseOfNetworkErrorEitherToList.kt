/*
 * Returns a fresh ArrayList holding exactly one element, the Either it was given, without looking
 * at whether it is left or right.
 */
package com.ixvoza.smartlife.common

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.errors.GenericErrorType

object InCaseOfNetworkErrorEitherToList : (Either<GenericErrorType, Any>) -> ArrayList<Either<GenericErrorType, Any>> {
    override fun invoke(p1: Either<GenericErrorType, Any>) = arrayListOf(p1)
}
