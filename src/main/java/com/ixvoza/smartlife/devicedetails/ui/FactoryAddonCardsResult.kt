/*
 * Maps the section map emitted by the addon-cards use case into a new device-details response and
 * wraps it in an Either with value().
 */
package com.ixvoza.smartlife.devicedetails.ui

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.data.devicedetails.core.Section
import com.ixvoza.smartlife.devicedetails.DeviceDetailsResponses

internal class FactoryAddonCardsResult(
    private val deviceDetailsResponses: DeviceDetailsResponses
) : Function1<LinkedHashMap<String, Section>, Either<GenericErrorType, DeviceDetailsResponses>> {

  /**
   * device, myAddons and services are carried over from the held response. Any constructor
   * parameter not named here, such as criticalIssuesSection, takes its default.
   */
  override fun invoke(
      it: LinkedHashMap<String, Section>
  ): Either<GenericErrorType, DeviceDetailsResponses> = deviceDetailsResponses.run {
    // Built from a copy of the emitted map
    DeviceDetailsResponses(
        device = device,
        myAddons = myAddons,
        services = services,
        sections = LinkedHashMap(it)
    )
  }.value()
}
