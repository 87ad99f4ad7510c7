/*
 * Serializable display name and image list, each null when absent from the data.
 */
package com.ixvoza.smartlife.network.v3.devices.dtos

import kotlinx.serialization.Serializable

@Serializable
data class CustomerVisualPropertiesV3DTO(
    val displayName: String? = null,
    val displayImage: List<ImageV3DTO>? = null
)
