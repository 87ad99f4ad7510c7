/*
 * Builds the associated-device sections for a device card as one step in a Flowable chain. It runs
 * FactoryAssociatedDeviceToSectionUseCase with the view model's FAQ URL use case and dispatcher
 * provider, then hands the use case's output to SectionsResult, built from the invoked responses.
 * The responses fixed at construction supply the device, and the invoked ones supply the current
 * sections.
 */
package com.ixvoza.smartlife.devicedetails.ui

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.provideUseCaseTransforming
import com.ixvoza.smartlife.devicedetails.DeviceDetailsResponses
import com.ixvoza.smartlife.devicedetails.usecase.factories.FactoryAssociatedDeviceToSectionUseCase
import io.reactivex.Flowable

/**
 * viewModel must expose getFaqUrlUseCase and dispatcherProvider whenever invoke runs, because both
 * are read on every call.
 */
class DeviceCardAssociatedDeviceStep(
    private val viewModel: DeviceDetailsViewModel,
    private val deviceDetailsResponsesResult: DeviceDetailsResponses
): (DeviceDetailsResponses) -> Flowable<Either<GenericErrorType, DeviceDetailsResponses>> {
    /**
     * A new use case instance is created on each invocation.
     */
    override fun invoke(deviceDetailsResponses: DeviceDetailsResponses): Flowable<Either<GenericErrorType, DeviceDetailsResponses>> {
        // The emitted result keeps every field of the invoked responses except sections.
        return (
            FactoryAssociatedDeviceToSectionUseCase(
                viewModel.getFaqUrlUseCase,
                viewModel.dispatcherProvider
            ).run(
                FactoryAssociatedDeviceToSectionUseCase.Params(
                    deviceDetailsResponsesResult.device.second,
                    deviceDetailsResponses.sections
                )
            )).provideUseCaseTransforming(
            SectionsResult(deviceDetailsResponses)
        )
    }


}
