/*
 * Turns the outcome of a metadata request into a device-details result by folding it with two
 * mappers that share the same responses object. The error mapper takes the failure side and the
 * metadata mapper takes the success side, so the chain continues either way.
 */
package com.ixvoza.smartlife.devicedetails.ui

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.fold
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetailsMetadata
import com.ixvoza.smartlife.devicedetails.DeviceDetailsResponses

class AddonsAndServicesResultMapper(
    private val result: DeviceDetailsResponses
) : (Either<out GenericErrorType, DeviceDetailsMetadata>) -> Either<GenericErrorType, DeviceDetailsResponses> {

    // Both outcomes pass the unchanged result on; an error is not propagated.
    override operator fun invoke(it: Either<out GenericErrorType, DeviceDetailsMetadata>): Either<GenericErrorType, DeviceDetailsResponses> =
        it.fold(AddonsErrorMapper(result), AddonsMetadataMapper(result))
}
