/*
 * Serializable firmware state of one device, with its offered versions held as AvailableVersion
 * entries.
 */
package com.ixvoza.smartlife.network.firmware.dto

import kotlinx.serialization.Serializable

@Serializable
data class FirmwareDTO (
    val availableVersions: List<AvailableVersion>? = null,
    val deviceUid: String = "",
    val lastUpdatedAt: String? = "",
    val status: String = "",
    val version: String? = "",
)
