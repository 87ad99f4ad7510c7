package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Power state of a device light, reported and requested as "on" or "off". [value] is the same
 * text as the serial name.
 */
@Serializable
enum class LightPower(val value: String) {
    @SerialName("on") ON("on"),
    @SerialName("off") OFF("off")
}
