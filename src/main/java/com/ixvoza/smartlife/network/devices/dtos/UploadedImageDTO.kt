/*
 * Describes an uploaded image by its required id, with links defaulting to null when absent.
 */
package com.ixvoza.smartlife.network.devices.dtos

import com.ixvoza.smartlife.network.commondtos.LinksDTO
import kotlinx.serialization.Serializable

@Serializable
data class UploadedImageDTO(
    val id: String,
    val links: LinksDTO? = null,
)
