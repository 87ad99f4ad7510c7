/*
 * Decides which feature intros apply to a device fetched from the repository. The single intro is
 * offered only when the device's country code is in the permitted list.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.introtutorial

import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import io.reactivex.Observable
import javax.inject.Inject

private val curveAlexaFeature = Feature(
    id = "CURVE_ALEXA_DIALOG",
    type = FeatureType.CurveAlexa,
    priorityOrder = 1
)

private val curveAlexaPermittedMarkets = listOf("GB", "IE", "ZA", "GR")

class CurveFeatureIntroUseCase @Inject constructor(
    private val deviceRepository: DeviceRepository
) {
    // The country code is uppercased first, so "gb" matches "GB". A null code or a repository
    // error gives an empty list, which the filter drops, so nothing is emitted.
    fun getFeatures(deviceId: String): Observable<List<Feature>> = deviceRepository.getDevice(deviceId)
        .map { device -> listOfNotNull(curveAlexaFeature.takeIf { curveAlexaPermittedMarkets.contains(device.countryCode?.uppercase()) }) }
        .onErrorReturnItem(emptyList())
        .filter { it.isNotEmpty() }
}
