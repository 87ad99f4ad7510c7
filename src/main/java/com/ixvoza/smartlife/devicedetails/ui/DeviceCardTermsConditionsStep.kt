/*
 * Computes the terms-and-conditions section for a device as a step in a Flowable chain. The use
 * case receives the constructor responses' device and the invoked responses' sections.
 * DeviceCardTermsConditionsResult then turns its output into a copy of the invoked responses with
 * termsConditionsSection set.
 */
package com.ixvoza.smartlife.devicedetails.ui

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.provideUseCaseTransforming
import com.ixvoza.smartlife.devicedetails.DeviceDetailsResponses
import com.ixvoza.smartlife.devicedetails.usecase.factories.FactoryTermsConditionsToSectionUseCase
import io.reactivex.Flowable

class DeviceCardTermsConditionsStep(
    private val deviceDetailsResponsesResult: DeviceDetailsResponses
) : (DeviceDetailsResponses) -> Flowable<Either<GenericErrorType, DeviceDetailsResponses>> {
    /**
     * Sections are passed in only as input, and the result mapper does not replace them.
     */
    override fun invoke(deviceDetailsResponses: DeviceDetailsResponses): Flowable<Either<GenericErrorType, DeviceDetailsResponses>> {
        // The device comes from the constructor responses and the sections from the invoked ones.
        return (
            FactoryTermsConditionsToSectionUseCase().run(
                FactoryTermsConditionsToSectionUseCase.Params(
                    deviceDetailsResponsesResult.device.second,
                    deviceDetailsResponses.sections
                )
            )).provideUseCaseTransforming(
            DeviceCardTermsConditionsResult(deviceDetailsResponses)
        )
    }


}
