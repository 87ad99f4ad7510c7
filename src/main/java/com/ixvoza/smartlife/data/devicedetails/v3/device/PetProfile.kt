/*
 * Describes a pet with optional text fields and a trait list; since every field has a default,
 * PetProfile() builds an empty profile.
 */
package com.ixvoza.smartlife.data.devicedetails.v3.device

data class PetProfile(
    val breed: String? = null,
    val age: String? = null,
    val sex: String? = null,
    val size: String? = null,
    val personalityTraits: List<String> = listOf()
)
