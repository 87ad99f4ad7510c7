/*
 * Serializable holder of an addon's caption, description and url; each stays null when missing
 * from the input.
 */
package com.ixvoza.smartlife.network.addons.dtos

import kotlinx.serialization.Serializable

@Serializable
class AddonQuickInfoDTO(
    val caption: String? = null,
    val description: String? = null,
    val url: String? = null,
)
