/*
 * Adds notification sections to a device-details response by running a fresh
 * FactoryAddonNotificationUseCase on it. Each emitted section map becomes a response through
 * NotificationResult.
 */
package com.ixvoza.smartlife.devicedetails.ui

import com.ixvoza.smartlife.addons.usecase.FactoryAddonNotificationUseCase
import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.common.provideUseCaseTransforming
import com.ixvoza.smartlife.devicedetails.DeviceDetailsResponses

import io.reactivex.Flowable

internal object NotificationStep : Function1<DeviceDetailsResponses, Flowable<Either<GenericErrorType, DeviceDetailsResponses>>> {

  /**
   * Device and addons are unwrapped with .second. The current sections are passed in so the use
   * case can return an updated map, and the same argument is the base of every result.
   */
  override fun invoke(deviceDetailsResponses: DeviceDetailsResponses) =
      FactoryAddonNotificationUseCase()
          .run(FactoryAddonNotificationUseCase.Params(
              deviceDetailsResponses.device.second,
              deviceDetailsResponses.myAddons.second,
              deviceDetailsResponses.sections
          ))
          .provideUseCaseTransforming(NotificationResult(deviceDetailsResponses))
}
