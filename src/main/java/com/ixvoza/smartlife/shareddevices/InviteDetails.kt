/*
 * Bundles a device, both invite parties and the shareable assets offered.
 */
package com.ixvoza.smartlife.shareddevices

data class InviteDetails(
    val deviceDetailsForInvitation: DeviceDetailsForInvitation,
    val inviter: InvitingUser,
    val invitee: InvitingUser,
    val permissionList: List<ShareableAsset>,
)
