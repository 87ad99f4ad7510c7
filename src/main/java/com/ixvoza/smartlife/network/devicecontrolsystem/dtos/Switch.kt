/*
 * Maps a device switch state to the lowercase JSON strings "on" and "off".
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Switch {
    @SerialName("on") ON,
    @SerialName("off") OFF
}
