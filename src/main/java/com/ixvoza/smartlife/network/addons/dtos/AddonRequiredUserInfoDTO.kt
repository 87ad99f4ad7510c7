/*
 * Serializable holder of an addon's headline, quick info and sections.
 */
package com.ixvoza.smartlife.network.addons.dtos

import kotlinx.serialization.Serializable

/**
 * Missing sections decode to an empty list, while an explicit null stays null.
 */
@Serializable
class AddonRequiredUserInfoDTO(
    val headline: String? = null,
    val quickinfo: AddonQuickInfoDTO? = null,
    val sections: List<AddonSectionDTO>? = emptyList()
)
