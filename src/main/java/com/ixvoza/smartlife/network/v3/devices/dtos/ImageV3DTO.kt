/*
 * Serializable image metadata with category as plain text; omitted optional fields decode as empty
 * strings or zero.
 */
package com.ixvoza.smartlife.network.v3.devices.dtos

import kotlinx.serialization.Serializable

@Serializable
data class ImageV3DTO(
    val id: String,
    val category: String,
    val url: String? = "",
    val height: Int? = 0,
    val width: Int? = 0,
    val mimeType: String? = "",
)
