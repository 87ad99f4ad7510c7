/*
 * Serializable add-on card with optional buttons and headline, both null when absent.
 */
package com.ixvoza.smartlife.network.addons.dtos

import kotlinx.serialization.Serializable

@Serializable
data class AddonCardDTO(
    val buttons: List<AddonButtonDTO>? = null,
    val headline: String? = null
)
