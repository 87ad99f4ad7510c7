package com.ixvoza.smartlife.shareddevices

import com.ixvoza.smartlife.common.backendDateStringToDate
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.shareddevices.RecipientDetails
import com.ixvoza.smartlife.data.shareddevices.SenderDetails
import com.ixvoza.smartlife.data.shareddevices.SenderInvite
import com.ixvoza.smartlife.data.shareddevices.SenderInviteId
import com.ixvoza.smartlife.data.shareddevices.SharedDeviceDetails
import com.ixvoza.smartlife.network.sharedevices.CreateInvitePostBody
import com.ixvoza.smartlife.network.sharedevices.dtos.DeviceDetailsDTO
import com.ixvoza.smartlife.network.sharedevices.dtos.GetInvitesDTO
import com.ixvoza.smartlife.network.sharedevices.dtos.RecipientDetailsDTO
import com.ixvoza.smartlife.network.sharedevices.dtos.SenderDetailsDTO

private fun InviteDetails.toCreateInvitePostBody(): CreateInvitePostBody {
    // Builds the create-invite request body. The device's deviceName is sent as friendlyName. Only
    // given and family name are sent for the inviter.
    return CreateInvitePostBody(
        deviceDetails = DeviceDetailsDTO(
            deviceId = this.deviceDetailsForInvitation.deviceId,
            hardwareUid = this.deviceDetailsForInvitation.hardwareUid,
            friendlyName = this.deviceDetailsForInvitation.deviceName
        ),
        recipientDetails = RecipientDetailsDTO(
            givenName = this.invitee.name,
            familyName = this.invitee.familyName,
            phoneNumber = this.invitee.phoneNumber,
        ),
        shareableAssetsDetails = with(ShareableAssetMapper) {
            // Inside with(ShareableAssetMapper) a bare this is the mapper, so the label is needed
            // to reach the invite's permissionList. Permissions with no DTO for this device are
            // silently dropped from the request.
            this@toCreateInvitePostBody.permissionList.toDTOs(
                hardwareUID = deviceDetailsForInvitation.hardwareUid,
            )
        },
        senderDetails = SenderDetailsDTO(
            givenName = this.inviter.name,
            familyName = this.inviter.familyName,
        ),
    )
}

/**
 * Maps each backend invite to a SenderInvite, one for one. An empty invites list gives an empty
 * result. The device type is derived from hardwareUid.
 */
private fun GetInvitesDTO.toSenderInvites(): List<SenderInvite> =
    invites.map { inviteDTO ->
        SenderInvite(
            senderInviteId = SenderInviteId(inviteDTO.id),
            sharedDeviceDetails = SharedDeviceDetails(
                deviceId = inviteDTO.deviceDetails.deviceId,
                deviceType = DeviceTypes.from(inviteDTO.deviceDetails.hardwareUid),
                productId = inviteDTO.deviceDetails.productId,
                name = inviteDTO.deviceDetails.friendlyName,
                deviceName = inviteDTO.deviceDetails.productName,
            ),
            // An unparsable timestamp yields null instead of failing the whole list
            timestamp = runCatching { backendDateStringToDate(inviteDTO.timeStamp) }.getOrNull(),
            inviteStatus = inviteDTO.inviteStatus.toInviteStatus(),
            recipientDetails = RecipientDetails(
                customerId = inviteDTO.recipientDetails.customerId,
                givenName = inviteDTO.recipientDetails.givenName,
                familyName = inviteDTO.recipientDetails.familyName,
                phoneNumber = inviteDTO.recipientDetails.phoneNumber,
                profilePicUrl = inviteDTO.recipientDetails.avatarDisplayName,
                avatarImageRef = inviteDTO.recipientDetails.avatarDisplayImageId
            ),
            senderDetails = SenderDetails(
                customerId = inviteDTO.senderDetails.customerId,
                phoneNumber = inviteDTO.senderDetails.phoneNumber,
                givenName = inviteDTO.senderDetails.givenName,
                familyName = inviteDTO.senderDetails.familyName
            )
        )
    }
