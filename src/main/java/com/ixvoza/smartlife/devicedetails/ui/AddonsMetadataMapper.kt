/*
 * The success-side counterpart of AddonsErrorMapper: it wraps the constructor's responses in a
 * value, so the output matches the error path.
 */
package com.ixvoza.smartlife.devicedetails.ui

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetailsMetadata
import com.ixvoza.smartlife.devicedetails.DeviceDetailsResponses

class AddonsMetadataMapper(
    private val result: DeviceDetailsResponses
) : (DeviceDetailsMetadata) -> Either<GenericErrorType, DeviceDetailsResponses> {
    /**
     * The metadata argument is never read, so its contents do not affect the result.
     */
    override operator fun invoke(it: DeviceDetailsMetadata): Either<GenericErrorType, DeviceDetailsResponses> =
        value(result)
}
