/*
 * Serializable device event with state and metadata, read from JSON key deviceUid into property
 * deviceUID.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NetworkDeviceEventDTO(
    @SerialName("deviceUid")
    val deviceUID: String,
    val state: StateDTO,
    val metadata: MetadataDTO
) : DeviceEventDTO()
