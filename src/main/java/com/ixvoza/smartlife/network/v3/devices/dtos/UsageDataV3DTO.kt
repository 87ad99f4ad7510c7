/*
 * Holds the current use case and pet profile (JSON key "profilePet"); absent keys decode as null.
 */
package com.ixvoza.smartlife.network.v3.devices.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UsageDataV3DTO(
    val useCaseNow: String? = null,
    @SerialName("profilePet")
    val petProfile: PetProfileDTO? = null
)
