/*
 * Holds one device type decoded by kotlinx.serialization, mapping the JSON keys onto renamed
 * Kotlin properties.
 */
package com.ixvoza.smartlife.network.settings.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails unless every key except instructionVideoUrl is present; that one becomes null
 * when absent.
 */
@Serializable
data class DeviceTypeDTO(
    @SerialName("name") val deviceTypeName: String,
    @SerialName("image") val deviceTypeIconUrl: String,
    @SerialName("type") val deviceTypeType: String,
    @SerialName("androidAppLink") val deviceTypeLink: String,
    @SerialName("instructionVideoUrl") val deviceTypeVideoUrl: String? = null,
)
