/*
 * Serializable request body that carries only the firmware version string.
 */
package com.ixvoza.smartlife.network.firmware.dto

import kotlinx.serialization.Serializable

@Serializable
data class UpdateDeviceFirmwareRequest(
    val version: String
)
