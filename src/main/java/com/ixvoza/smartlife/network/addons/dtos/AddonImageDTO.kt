/*
 * Serializable addon image record with optional accepts and href values, null when absent.
 */
package com.ixvoza.smartlife.network.addons.dtos

import kotlinx.serialization.Serializable

@Serializable
data class AddonImageDTO(
    val accepts: String? = null,
    val href: String? = null
)
