/*
 * Adds service sections for a device as a step in a Flowable chain. FactoryServiceToSectionUseCase
 * gets the device from the constructor's responses and the current sections from the invoked ones.
 * Its output goes to DeviceCardServiceResult, which is built from the invoked responses, so their
 * other fields carry through.
 */
package com.ixvoza.smartlife.devicedetails.ui

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.provideUseCaseTransforming
import com.ixvoza.smartlife.devicedetails.DeviceDetailsResponses
import com.ixvoza.smartlife.devicedetails.usecase.factories.FactoryServiceToSectionUseCase
import io.reactivex.Flowable

/**
 * Only the device of this responses object is read.
 */
class DeviceCardServiceStep(
    private val deviceDetailsResponsesResult: DeviceDetailsResponses
) : (DeviceDetailsResponses) -> Flowable<Either<GenericErrorType, DeviceDetailsResponses>> {
    override fun invoke(deviceDetailsResponses: DeviceDetailsResponses): Flowable<Either<GenericErrorType, DeviceDetailsResponses>> {
        // Only sections change in the emitted result, via DeviceCardServiceResult.
        return (
            FactoryServiceToSectionUseCase().run(
                FactoryServiceToSectionUseCase.Params(
                    deviceDetailsResponsesResult.device.second,
                    deviceDetailsResponses.sections
                )
            )).provideUseCaseTransforming(
            DeviceCardServiceResult(deviceDetailsResponses)
        )
    }


}
