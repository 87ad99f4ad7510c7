/*
 * Turns the fetched addons and services into an updated copy of a held DeviceDetailsResponses, so
 * it can be used directly as a success mapping step that yields an Either.
 */
package com.ixvoza.smartlife.devicedetails.ui

import com.ixvoza.smartlife.addons.usecase.FetchAddonsAndServicesUseCase
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.Right
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.devicedetails.DeviceDetailsResponses

/** Puts the fetched addons and services with their states into [result]
 */
internal class AddonsAndServicesToResponsesMapper(private val result: DeviceDetailsResponses)
    : (FetchAddonsAndServicesUseCase.AddonsAndServices) -> Either<GenericErrorType, DeviceDetailsResponses> {

    /**
     * Only myAddons and services are replaced, each as a pair of the part's ioStatus and its data,
     * and every other field of result is kept; the answer is always a Right, never a Left.
     */
    override fun invoke(input: FetchAddonsAndServicesUseCase.AddonsAndServices): Either<GenericErrorType, DeviceDetailsResponses> =
            Right(result.copy(
                    myAddons = input.addons.ioStatus to input.addons.addonsAndTransactionStatus,
                    services = input.services.ioStatus to input.services.services
            ))
}
