/*
 * Carries the result of a share update: one share status, which, unlike in UpdateShareDTO, is
 * required and has no default.
 */
package com.ixvoza.smartlife.network.sharedevices.dtos

import com.ixvoza.smartlife.network.sharedevices.enums.ShareStatus
import kotlinx.serialization.Serializable

@Serializable
data class UpdateShareResultDTO(
    val shareStatus: ShareStatus,
)
