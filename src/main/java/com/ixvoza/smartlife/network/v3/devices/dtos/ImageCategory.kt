/*
 * Serializable image kinds; each constant's exact name is its JSON string.
 */
package com.ixvoza.smartlife.network.v3.devices.dtos

import kotlinx.serialization.Serializable

@Serializable
enum class ImageCategory {
    avatar,
    uploadedImage,
}
