package com.ixvoza.smartlife.network.v3.devices.dtos

import kotlinx.serialization.Serializable

/**
 * Pet profile kept in a device's usage data ("profilePet"). sex and size carry the raw enum
 * strings of the app's pet model. Every field defaults to null; an empty trait list is sent as
 * null.
 */
@Serializable
data class PetProfileDTO(
    val breed: String? = null,
    val age: String? = null,
    val sex: String? = null,
    val size: String? = null,
    val personalityTraits: List<String>? = null,
)
