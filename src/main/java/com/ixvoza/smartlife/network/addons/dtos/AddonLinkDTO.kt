/*
 * Serializable wrapper for an optional add-on image, which stays null when the input omits it.
 */
package com.ixvoza.smartlife.network.addons.dtos

import kotlinx.serialization.Serializable

@Serializable
data class AddonLinkDTO(
    val image: AddonImageDTO? = null
)
