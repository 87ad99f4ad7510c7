package com.ixvoza.smartlife.network.commondtos

import kotlinx.serialization.Serializable

/**
 * A product (catalogue) image of a device: its id, URL and pixel size. Every field defaults to
 * null, so absent keys decode.
 */
@Serializable
data class ProductImageDTO(
    val id: String? = null,
    val url: String? = null,
    val height: Int? = null,
    val width: Int? = null,
)
