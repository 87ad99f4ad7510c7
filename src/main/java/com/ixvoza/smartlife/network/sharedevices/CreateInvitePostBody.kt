package com.ixvoza.smartlife.network.sharedevices

import com.ixvoza.smartlife.network.sharedevices.dtos.DeviceDetailsDTO
import com.ixvoza.smartlife.network.sharedevices.dtos.RecipientDetailsDTO
import com.ixvoza.smartlife.network.sharedevices.dtos.SenderDetailsDTO
import com.ixvoza.smartlife.network.sharedevices.dtos.ShareableAssetDTO
import kotlinx.serialization.Serializable

/**
 * Body payload for the api call that creates a share invite/request.
 */
@Serializable
data class CreateInvitePostBody(
    val deviceDetails: DeviceDetailsDTO,
    val recipientDetails: RecipientDetailsDTO,
    val senderDetails: SenderDetailsDTO? = null,
    val shareableAssets: List<ShareableAssetDTO>? = null,
    val notifyRecipient: Boolean = true,
)
