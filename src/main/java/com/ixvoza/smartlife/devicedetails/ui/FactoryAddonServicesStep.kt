/*
 * Runs a fresh FactoryAddonMyServicesAndAdditionalServicesToSectionUseCase on one device-details
 * response and maps each emitted section map into a response through FactoryAddonServicesResult
 * and provideUseCaseTransforming.
 */
package com.ixvoza.smartlife.devicedetails.ui

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.provideUseCaseTransforming
import com.ixvoza.smartlife.devicedetails.DeviceDetailsResponses
import com.ixvoza.smartlife.devicedetails.usecase.factories.FactoryAddonMyServicesAndAdditionalServicesToSectionUseCase

import io.reactivex.Flowable

@SuppressWarnings("MaxLineLength")
internal object FactoryAddonServicesStep : Function1<DeviceDetailsResponses, Flowable<Either<GenericErrorType, DeviceDetailsResponses>>> {

  /**
   * Unlike the other steps, this passes device, myAddons and services as whole values rather than
   * their .second parts. The use case therefore receives both halves of each.
   */
  override fun invoke(deviceDetailsResponses: DeviceDetailsResponses) =
      FactoryAddonMyServicesAndAdditionalServicesToSectionUseCase()
          .run(FactoryAddonMyServicesAndAdditionalServicesToSectionUseCase.Params(
              deviceDetailsResponses.device,
              deviceDetailsResponses.sections,
              deviceDetailsResponses.myAddons,
              deviceDetailsResponses.services
          ))
          .provideUseCaseTransforming(FactoryAddonServicesResult(deviceDetailsResponses))
}
