package com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem

/**
 * A null location stays null; otherwise only its mode is replaced.
 */
fun DeviceEvent.withUpdatedMode(mode: TrackerMode) = this.copy(
    location = this.location?.copy(mode = mode.value)
)
