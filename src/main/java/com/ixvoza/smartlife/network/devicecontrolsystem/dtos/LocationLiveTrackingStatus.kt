package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * State of live location tracking on the device. "activating" is reported between the request
 * and the device switching tracking on. [value] is the same text as the serial name.
 */
@Serializable
enum class LocationLiveTrackingStatus(val value: String) {
    @SerialName("on") ON("on"),
    @SerialName("activating") ACTIVATING("activating"),
    @SerialName("off") OFF("off")
}
