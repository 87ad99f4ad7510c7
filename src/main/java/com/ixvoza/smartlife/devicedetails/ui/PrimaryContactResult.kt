/*
 * Maps the section map emitted by the primary-contact use case back onto a device-details response
 * and wraps it with value() into an Either.
 */
package com.ixvoza.smartlife.devicedetails.ui

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.data.devicedetails.core.Section
import com.ixvoza.smartlife.devicedetails.DeviceDetailsResponses

internal class PrimaryContactResult(
    private val deviceDetailsResponses: DeviceDetailsResponses
) : Function1<LinkedHashMap<String, Section>, Either<GenericErrorType, DeviceDetailsResponses>> {

  /**
   * Only sections changes, and every other field is kept by copy. The emitted map is not copied.
   */
  override fun invoke(it: LinkedHashMap<String, Section>): Either<GenericErrorType, DeviceDetailsResponses> {
    return deviceDetailsResponses.copy(sections = it).value()
  }
}
