/*
 * Serializable image record whose fields, height and width included, are all required Strings with
 * no defaults, so any missing key fails decoding.
 */
package com.ixvoza.smartlife.network.insights.dtos

import kotlinx.serialization.Serializable

@Serializable
data class Image(
    val category: String,
    val height: String,
    val id: String,
    val mimeType: String,
    val type: String,
    val url: String,
    val width: String
)
