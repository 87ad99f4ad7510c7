/*
 * Serializable image reference whose href stays null when the key is absent.
 */
package com.ixvoza.smartlife.network.commondtos

import kotlinx.serialization.Serializable

@Serializable
data class ImageDTO(
    val href: String? = null,
)
