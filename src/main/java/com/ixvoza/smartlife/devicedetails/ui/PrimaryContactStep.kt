/*
 * Adds primary-contact sections to a device-details response by running
 * FactoryPrimaryContactToSectionUseCase. Each emitted section map becomes a response through
 * PrimaryContactResult.
 */
package com.ixvoza.smartlife.devicedetails.ui

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.provideUseCaseTransforming
import com.ixvoza.smartlife.devicedetails.DeviceDetailsResponses
import com.ixvoza.smartlife.devicedetails.usecase.factories.FactoryPrimaryContactToSectionUseCase

import io.reactivex.Flowable

/**
 * The view model supplies the onboarding-permissions model to the use case, and the constructor
 * response supplies the device.
 */
internal class PrimaryContactStep(
    private val viewModel: DeviceDetailsViewModel,
    private val deviceDetailsResponsesResult: DeviceDetailsResponses
) : Function1<DeviceDetailsResponses, Flowable<Either<GenericErrorType, DeviceDetailsResponses>>> {

  /**
   * onboardingPermissionsModel is read from the view model on each invoke, not when the step is
   * built. The device comes from the constructor response, while the sections and the base of each
   * result come from the invoke argument.
   */
  override fun invoke(deviceDetailsResponses: DeviceDetailsResponses) =
      FactoryPrimaryContactToSectionUseCase(viewModel.onboardingPermissionsModel)
          .run(FactoryPrimaryContactToSectionUseCase.Params(
              deviceDetailsResponsesResult.device.second,
              deviceDetailsResponses.sections
          ))
          .provideUseCaseTransforming(PrimaryContactResult(deviceDetailsResponses))
}
