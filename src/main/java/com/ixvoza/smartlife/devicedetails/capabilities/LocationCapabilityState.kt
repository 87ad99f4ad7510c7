/*
 * Holds a device's location capability as three optional timestamped properties. It derives plain
 * coordinates only when both latitude and longitude have a reported value.
 */
package com.ixvoza.smartlife.devicedetails.capabilities

import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.LocationCoordinates

data class LocationCapabilityState(
    val longitude: CapabilityProperty<Double>?,
    val latitude: CapabilityProperty<Double>?,
    val radius: CapabilityProperty<Int>?
) {
    val locationCoordinates: LocationCoordinates? get() {
        val latitudePropertyReported = latitude?.reported
        val longitudePropertyReported = longitude?.reported
        return if (latitudePropertyReported != null && longitudePropertyReported != null)
            // LocationCoordinates takes longitude first, then latitude.
            LocationCoordinates(longitudePropertyReported.value.toDouble(), latitudePropertyReported.value.toDouble())
        else null
    }
}
