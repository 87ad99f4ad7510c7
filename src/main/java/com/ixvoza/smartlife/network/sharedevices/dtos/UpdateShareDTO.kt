/*
 * Carries a partial update to a share through kotlinx serialization.
 */
package com.ixvoza.smartlife.network.sharedevices.dtos

import com.ixvoza.smartlife.network.sharedevices.enums.ShareStatus
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so an instance can be built with any subset of them.
 */
@Serializable
data class UpdateShareDTO(
    val shareStatus: ShareStatus? = null,
    val recipientDetails: UpdateRecipientDetailsDTO? = null,
    val shareableAssets: List<ShareableAssetDTO>? = null,
)
