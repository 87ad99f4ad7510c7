/*
 * Serializable image link whose accepts and href strings default to null when missing.
 */
package com.ixvoza.smartlife.network.devicesv2.dtos

import kotlinx.serialization.Serializable

@Serializable
data class ImageDetailsDTO(
    val accepts: String? = null,
    val href: String? = null
)
