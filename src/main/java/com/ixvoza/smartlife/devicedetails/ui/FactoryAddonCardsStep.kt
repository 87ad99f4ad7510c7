/*
 * Runs a fresh FactoryAddonCardsToSectionUseCase on one device-details response and turns each
 * emitted section map into a new response through FactoryAddonCardsResult. The step is a stateless
 * singleton, so it can be shared.
 */
package com.ixvoza.smartlife.devicedetails.ui

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.provideUseCaseTransforming
import com.ixvoza.smartlife.devicedetails.DeviceDetailsResponses
import com.ixvoza.smartlife.devicedetails.usecase.factories.FactoryAddonCardsToSectionUseCase

import io.reactivex.Flowable

@SuppressWarnings("MaxLineLength")
internal object FactoryAddonCardsStep : Function1<DeviceDetailsResponses, Flowable<Either<GenericErrorType, DeviceDetailsResponses>>> {

  /**
   * All four inputs come from the same argument. Device, addons and services are unwrapped with
   * .second, while sections is passed whole, and the same argument is the base for every result.
   */
  override fun invoke(deviceDetailsResponses: DeviceDetailsResponses) =
      FactoryAddonCardsToSectionUseCase()
          .run(FactoryAddonCardsToSectionUseCase.Params(
              deviceDetailsResponses.device.second,
              deviceDetailsResponses.sections,
              deviceDetailsResponses.myAddons.second,
              deviceDetailsResponses.services.second
          ))
          .provideUseCaseTransforming(FactoryAddonCardsResult(deviceDetailsResponses))
}
