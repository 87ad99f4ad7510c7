/*
 * Maps an emitted section map onto the held device-details response, replacing only its sections.
 * The result is wrapped with value() into an Either.
 */
package com.ixvoza.smartlife.devicedetails.ui

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.data.devicedetails.core.Section
import com.ixvoza.smartlife.devicedetails.DeviceDetailsResponses

internal class SectionsResult(private val deviceDetailsResponses: DeviceDetailsResponses) :
    Function1<LinkedHashMap<String, Section>, Either<GenericErrorType, DeviceDetailsResponses>> {

  /**
   * The map is stored as it is, without a copy, so the result shares it with whatever emitted it.
   */
  override fun invoke(
      it: LinkedHashMap<String, Section>
  ): Either<GenericErrorType, DeviceDetailsResponses> =
      deviceDetailsResponses.copy(sections = it).value()
}
