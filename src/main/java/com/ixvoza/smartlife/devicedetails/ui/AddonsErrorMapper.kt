/*
 * Maps a failed metadata lookup to a successful value that holds the constructor's responses, so
 * the error itself is dropped.
 */
package com.ixvoza.smartlife.devicedetails.ui

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.devicedetails.DeviceDetailsResponses

class AddonsErrorMapper(
    private val result: DeviceDetailsResponses
) : (GenericErrorType) -> Either<GenericErrorType, DeviceDetailsResponses> {
    /**
     * The error argument is never read.
     */
    override operator fun invoke(it: GenericErrorType): Either<GenericErrorType, DeviceDetailsResponses> =
        value(result)
}
