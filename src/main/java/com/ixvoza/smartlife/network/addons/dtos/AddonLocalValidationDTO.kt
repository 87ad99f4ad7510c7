/*
 * Serializable set of optional validation settings, each held as text and left null when missing.
 */
package com.ixvoza.smartlife.network.addons.dtos

import kotlinx.serialization.Serializable

@Serializable
class AddonLocalValidationDTO(
    val pattern: String? = null,
    val maxLength: String? = null,
    val contactListTypeId: String? = null
)
