package com.ixvoza.smartlife.network.commondtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * These relate to links associated with a device.
 *
 * @param deviceImage An image of the device.
 * @param deviceCustomImage A custom image assigned to the device.
 * @param appIcon An app icon of the device.
 */
@Serializable
data class LinksDTO(
    @SerialName("image")
    val deviceImage: ImageDTO? = null,
    @SerialName("customImage")
    val deviceCustomImage: ImageDTO? = null,
    @SerialName("icon")
    val appIcon: ImageDTO? = null,
)
