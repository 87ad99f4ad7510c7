/*
 * Serializable recipient update; both fields default to null, so either may be left out.
 */
package com.ixvoza.smartlife.network.sharedevices.dtos

import kotlinx.serialization.Serializable

@Serializable
data class UpdateRecipientDetailsDTO(
    val avatarDisplayName: String? = null,
    val avatarDisplayImageId: String? = null
)
