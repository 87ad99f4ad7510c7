/*
 * Maps the section map emitted by the addon-notification use case back onto a device-details
 * response and wraps it with value() into an Either.
 */
package com.ixvoza.smartlife.devicedetails.ui

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.data.devicedetails.core.Section
import com.ixvoza.smartlife.devicedetails.DeviceDetailsResponses

internal class NotificationResult(private val deviceDetailsResponses: DeviceDetailsResponses) :
    Function1<LinkedHashMap<String, Section>, Either<GenericErrorType, DeviceDetailsResponses>> {

  /**
   * Only sections is replaced, and copy keeps the other fields. The emitted map is stored without
   * a copy.
   */
  override fun invoke(
      notificationSections: LinkedHashMap<String, Section>
  ): Either<GenericErrorType, DeviceDetailsResponses> =
      deviceDetailsResponses.copy(sections = notificationSections).value()
}
