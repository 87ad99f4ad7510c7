/*
 * Two-state switch value; SerialName makes JSON use "on" and "off", matching each constant's value
 * string.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ToggleState(val value: String) {
    @SerialName("on")
    ON(value = "on"),
    @SerialName("off")
    OFF(value = "off")
}
