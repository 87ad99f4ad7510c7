/*
 * Maps the section map emitted by the services use case into a new device-details response and
 * wraps it in an Either with value().
 */
package com.ixvoza.smartlife.devicedetails.ui

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.data.devicedetails.core.Section
import com.ixvoza.smartlife.devicedetails.DeviceDetailsResponses

internal class FactoryAddonServicesResult(
    private val deviceDetailsResponses: DeviceDetailsResponses
) : Function1<LinkedHashMap<String, Section>, Either<GenericErrorType, DeviceDetailsResponses>> {

  /**
   * Unlike FactoryAddonCardsResult, the emitted map is stored without copying, so the response
   * shares it with the use case.
   */
  override fun invoke(
      it: LinkedHashMap<String, Section>
  ): Either<GenericErrorType, DeviceDetailsResponses> = deviceDetailsResponses.run {
    // Constructor parameters not named here take their defaults rather than the held response's
    // values.
    DeviceDetailsResponses(
        device = device,
        myAddons = myAddons,
        services = services,
        sections = it
    )
  }.value()
}
