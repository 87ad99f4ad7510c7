/*
 * Adds the remove-button section for a device as one step in a Flowable chain.
 * FactoryRemoveButtonToSectionUseCase takes the device from the responses fixed at construction
 * and the sections from the invoked responses. DeviceCardRemoveButtonResult then maps its output
 * into a copy of the invoked responses.
 */
package com.ixvoza.smartlife.devicedetails.ui

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.provideUseCaseTransforming
import com.ixvoza.smartlife.devicedetails.DeviceDetailsResponses
import com.ixvoza.smartlife.devicedetails.usecase.factories.FactoryRemoveButtonToSectionUseCase
import io.reactivex.Flowable

/**
 * Only the device of deviceDetailsResponsesResult is read.
 */
class DeviceCardRemoveButtonStep(
    private val deviceDetailsResponsesResult: DeviceDetailsResponses
): (DeviceDetailsResponses) -> Flowable<Either<GenericErrorType, DeviceDetailsResponses>> {
    /**
     * A new use case instance is created on every invocation.
     */
    override fun invoke(deviceDetailsResponses: DeviceDetailsResponses): Flowable<Either<GenericErrorType, DeviceDetailsResponses>> {
        // The emitted result differs from the invoked responses only in sections.
        return (
            FactoryRemoveButtonToSectionUseCase().run(
                FactoryRemoveButtonToSectionUseCase.Params(
                    deviceDetailsResponsesResult.device.second,
                    deviceDetailsResponses.sections
                )
            )).provideUseCaseTransforming(
            DeviceCardRemoveButtonResult(deviceDetailsResponses)
        )
    }


}
