/*
 * Maps the section map emitted by the companion-app use case back onto a device-details response,
 * which value() wraps into the Either carried by the step's Flowable.
 */
package com.ixvoza.smartlife.devicedetails.ui

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.data.devicedetails.core.Section
import com.ixvoza.smartlife.devicedetails.DeviceDetailsResponses

internal class CompanionAppResult(
    private val deviceDetailsResponses: DeviceDetailsResponses
) : Function1<LinkedHashMap<String, Section>, Either<GenericErrorType, DeviceDetailsResponses>> {

  /**
   * Only sections changes, and copy keeps every other field. The emitted map is stored as it is,
   * so later changes to it show up in the result.
   */
  override fun invoke(it: LinkedHashMap<String, Section>): Either<GenericErrorType, DeviceDetailsResponses> {
    return deviceDetailsResponses.copy(sections = it).value()
  }
}
