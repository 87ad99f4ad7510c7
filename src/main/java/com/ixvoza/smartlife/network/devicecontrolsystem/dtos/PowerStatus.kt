/*
 * Lists three power states; each serializes to a lowercase string, which its value field also
 * holds.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PowerStatus(val value: String) {
    @SerialName("on") ON("on"),
    @SerialName("sleep") SLEEP("sleep"),
    @SerialName("off") OFF("off")
}
