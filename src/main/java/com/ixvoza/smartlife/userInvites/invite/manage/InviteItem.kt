/*
 * Models one row of the invitation list as a sealed type with two cases. Pending carries the
 * device, expiry and sender details needed to open the invite. Expired holds only the id, title
 * and subtitle shown in the row.
 */
package com.ixvoza.smartlife.userInvites.invite.manage

import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.shareddevices.RecipientInviteId
import java.util.Date

sealed class InviteItem {
    abstract val invitationId: RecipientInviteId

    data class Pending(
        override val invitationId: RecipientInviteId,
        val title: String,
        val subtitle: String,
        val expirationDate: Date?,
        val senderName: String,
        val deviceId: String,
        val deviceType: DeviceTypes
    ) : InviteItem()

    data class Expired(
        override val invitationId: RecipientInviteId,
        val title: String,
        val subtitle: String
    ) : InviteItem()
}
