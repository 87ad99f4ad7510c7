/*
 * Maps a device category's JSON keys name, image and devices onto renamed properties.
 */
package com.ixvoza.smartlife.network.settings.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode as null.
 */
@Serializable
data class DeviceCategoryDTO(
    @SerialName("name")
    val categoryName: String? = null,
    @SerialName("image")
    val categoryIconUrl: String? = null,
    @SerialName("devices")
    val deviceTypeList: List<DeviceTypeDTO>? = null
)
