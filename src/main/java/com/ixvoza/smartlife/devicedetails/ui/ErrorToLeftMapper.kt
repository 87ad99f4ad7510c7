/*
 * Maps an error into the failure side of an Either whose success type is DeviceDetailsResponses.
 */
package com.ixvoza.smartlife.devicedetails.ui

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.Left
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.devicedetails.DeviceDetailsResponses

/**
 * Wraps the error into a [Left].
 */
internal object ErrorToLeftMapper : (GenericErrorType) -> Either<GenericErrorType, DeviceDetailsResponses> {

    /**
     * Always returns a Left holding the same error; the success type only fixes the Either's
     * shape.
     */
    override fun invoke(input: GenericErrorType): Either<GenericErrorType, DeviceDetailsResponses> =
            Left(input)
}
