/*
 * Builds SMS sections as a step in a Flowable chain. Unlike the device card steps, it takes the
 * device, the SMS items and the sections all from the invoked responses, so it needs no
 * constructor state and is a singleton. SmsSectionsResult writes the use case's output into a copy
 * of those responses.
 */
package com.ixvoza.smartlife.devicedetails.ui

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.provideUseCaseTransforming
import com.ixvoza.smartlife.devicedetails.DeviceDetailsResponses
import com.ixvoza.smartlife.devicedetails.usecase.factories.FactorySMSToSectionUseCase
import io.reactivex.Flowable

object SmsSectionStep: (DeviceDetailsResponses) -> Flowable<Either<GenericErrorType, DeviceDetailsResponses>> {
    /**
     * smsItems is read as it stands, and SmsReceivedStep is the code here that sets it.
     */
    override operator fun invoke(deviceDetailsResponses: DeviceDetailsResponses): Flowable<Either<GenericErrorType, DeviceDetailsResponses>> {
        // Only sections change in the emitted result.
        return (
            FactorySMSToSectionUseCase().run(
                FactorySMSToSectionUseCase.Params(
                    deviceDetailsResponses.device.second,
                    deviceDetailsResponses.smsItems,
                    deviceDetailsResponses.sections
                )
            )).provideUseCaseTransforming(
            SmsSectionsResult(deviceDetailsResponses)
        )
    }
}
