/*
 * Holds one device share record for kotlinx serialization, linking device, sender and recipient
 * details with status, timestamps and optional shareable assets.
 */
package com.ixvoza.smartlife.network.sharedevices.dtos

import com.ixvoza.smartlife.network.sharedevices.enums.ShareStatus
import kotlinx.serialization.Serializable

/**
 * All fields except shareableAssets are required when decoding; an absent shareableAssets decodes
 * as null.
 */
@Serializable
data class ItemDTO(
    val shareId: String,
    val deviceDetails: DeviceDetailsDTO,
    val senderDetails: SenderDetailsDTO,
    val recipientDetails: RecipientDetailsDTO,
    val shareStatus: ShareStatus,
    val createdOnTimestamp: String,
    val updatedOnTimestamp: String,
    val updatedBy: String,
    val shareableAssets: List<ShareableAssetDTO>? = null
)
