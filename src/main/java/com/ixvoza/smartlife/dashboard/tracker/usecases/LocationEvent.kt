package com.ixvoza.smartlife.dashboard.tracker.usecases

import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent

/**
 * Outcome of a location lookup: an event with coordinates, an event without them, an error, or
 * nothing to show. deviceEventIfPresent returns the carried event for the two event cases and null
 * for Error and EmptyState.
 */
sealed class LocationEvent {
    data class LocationAvailable(val deviceEvent: DeviceEvent) : LocationEvent()
    object Error : LocationEvent()
    data class MissingCoordinates(val deviceEvent: DeviceEvent) : LocationEvent()
    object EmptyState : LocationEvent()

    val deviceEventIfPresent: DeviceEvent?
        get() {
            if (this is MissingCoordinates) {
                return this.deviceEvent
            }
            if (this is LocationAvailable) {
                return this.deviceEvent
            }
            return null
        }
}
