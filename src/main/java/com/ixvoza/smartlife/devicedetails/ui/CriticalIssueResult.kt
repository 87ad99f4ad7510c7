/*
 * Rebuilds a device-details response around the critical-issue section emitted by
 * FactoryCriticalIssueToSectionUseCase, wrapping it into an Either with value().
 */
package com.ixvoza.smartlife.devicedetails.ui

import com.ixvoza.smartlife.common.either.Either
import com.ixvoza.smartlife.common.either.value
import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.devicedetails.DeviceDetailsResponses
import com.ixvoza.smartlife.devicedetails.usecase.factories.FactoryCriticalIssueToSectionUseCase

/**
 * Only device and sections are read from the held response.
 */
internal class CriticalIssueResult(
    private val deviceDetailsResponsesResult: DeviceDetailsResponses
) : Function1<FactoryCriticalIssueToSectionUseCase.CriticalIssueSection?,
    Either<GenericErrorType, DeviceDetailsResponses>> {

  /**
   * A null criticalIssue is stored as null in criticalIssuesSection rather than being rejected.
   */
  override fun invoke(
      criticalIssue: FactoryCriticalIssueToSectionUseCase.CriticalIssueSection?
  ): Either<GenericErrorType, DeviceDetailsResponses> = deviceDetailsResponsesResult.run {
    // myAddons, services and any other unnamed parameters fall back to the constructor's defaults
    // and are not carried over. sections is copied into a new LinkedHashMap, so the result does
    // not share the held response's map.
    DeviceDetailsResponses(
        device = device,
        sections = LinkedHashMap(sections),
        criticalIssuesSection = criticalIssue
    )
  }.value()
}
