/*
 * Holds one device-sharing invite decoded by kotlinx.serialization, with the wire keys inviteId
 * and createdOnTimestamp mapped onto id and timeStamp.
 */
package com.ixvoza.smartlife.network.sharedevices.dtos

import com.ixvoza.smartlife.network.sharedevices.enums.InviteStatusDTO
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InviteDTO(
    @SerialName("inviteId")
    val id: String,
    val deviceDetails: DeviceDetailsDTO,
    @SerialName("createdOnTimestamp") val timeStamp: String,
    val ignored: Boolean,
    val inviteStatus: InviteStatusDTO,
    val recipientDetails: RecipientDetailsDTO,
    val senderDetails: SenderDetailsDTO,
)
