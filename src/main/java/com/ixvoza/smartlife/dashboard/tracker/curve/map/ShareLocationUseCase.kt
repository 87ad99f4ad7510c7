/*
 * Builds two map links from the latest device event's location: one that shows the place, one that
 * asks for directions to it.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import com.ixvoza.smartlife.dashboard.tracker.usecases.DeviceEventUseCase
import javax.inject.Inject

internal class ShareLocationUseCase @Inject constructor(
    private val deviceEventUseCase: DeviceEventUseCase
) {

    companion object {
        private const val share_location_url = "https://www.google.com/maps/place/"
        private const val get_directions_url = "http://maps.google.com/maps?daddr="
    }

    fun getShareItem(): String? {
        // Null when there is no current event or it has no location; latitude 51.5 and longitude
        // -0.1 append "51.5,-0.1" to the base.
        return deviceEventUseCase.value?.location?.let {
            "${share_location_url}${it.latitude},${it.longitude}"
        }
    }

    fun getDirectionsItem(): String? {
        return deviceEventUseCase.value?.location?.let {
            "${get_directions_url}${it.latitude},${it.longitude}"
        }
    }
}
