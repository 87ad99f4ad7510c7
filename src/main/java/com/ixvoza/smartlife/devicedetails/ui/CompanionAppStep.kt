/*
 * Adds companion-app sections to a device-details response by running a fresh
 * FactoryCompanionAppToSectionUseCase. It then maps each emitted section map into a response
 * through CompanionAppResult and provideUseCaseTransforming.
 */
package com.ixvoza.smartlife.devicedetails.ui

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.provideUseCaseTransforming
import com.ixvoza.smartlife.devicedetails.DeviceDetailsResponses
import com.ixvoza.smartlife.devicedetails.usecase.factories.FactoryCompanionAppToSectionUseCase

import io.reactivex.Flowable

/**
 * The constructor response supplies only the device. The response passed to invoke supplies the
 * sections and is the base of the result.
 */
internal class CompanionAppStep(
    private val deviceDetailsResponsesResult: DeviceDetailsResponses
) : Function1<DeviceDetailsResponses, Flowable<Either<GenericErrorType, DeviceDetailsResponses>>> {

  /**
   * Example: if the constructor gets response A and invoke gets response B, the use case sees A's
   * device.second with B's sections, and each emitted map replaces B's sections.
   */
  override fun invoke(deviceDetailsResponses: DeviceDetailsResponses) =
      FactoryCompanionAppToSectionUseCase()
          .run(FactoryCompanionAppToSectionUseCase.Params(
              deviceDetailsResponsesResult.device.second,
              deviceDetailsResponses.sections
          ))
          .provideUseCaseTransforming(CompanionAppResult(deviceDetailsResponses))
}
