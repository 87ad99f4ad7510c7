/*
 * Holds filter criteria decoded from JSON, where any absent field stays null.
 */
package com.ixvoza.smartlife.network.settings.dtos.inappmessaging

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys "user" and "device" fill userType and specificDeviceHardwareUids.
 */
@Serializable
data class MessageFilterDTO(
    val authState: String? = null,
    @SerialName("user") val userType: String? = null,
    val platform: String? = null,
    @SerialName("device") val specificDeviceHardwareUids: List<String>? = null
)
