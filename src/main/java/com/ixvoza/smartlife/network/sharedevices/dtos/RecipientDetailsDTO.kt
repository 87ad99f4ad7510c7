/*
 * Holds contact and avatar details for kotlinx.serialization; only phoneNumber is required.
 */
package com.ixvoza.smartlife.network.sharedevices.dtos

import kotlinx.serialization.Serializable

/**
 * Decoding fails without phoneNumber; absent optional fields become null.
 */
@Serializable
data class RecipientDetailsDTO(
    val customerId: String? = null,
    val givenName: String? = null,
    val familyName: String? = null,
    val phoneNumber: String,
    val avatarDisplayName: String? = null,
    val avatarDisplayImageId: String? = null,
)
