/*
 * One avatar image decoded from JSON.
 */
package com.ixvoza.smartlife.network.kidswatch.dtos

import kotlinx.serialization.Serializable

/**
 * Only s3url may be missing, and it defaults to null; any other absent key fails decoding.
 */
@Serializable
data class ImageDTO(
    val category: String,
    val height: Int,
    val id: String,
    val mimeType: String,
    val s3url: String? = null,
    val url: String,
    val width: Int
)
