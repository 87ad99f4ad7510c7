/*
 * Represents an invite from the sender's side, with the device, status, recipient and sender.
 */
package com.ixvoza.smartlife.data.shareddevices

import com.ixvoza.smartlife.common.addDays
import java.util.Date

data class SenderInvite(
    val id: SenderInviteId,
    val deviceDetails: SharedDeviceDetails,
    val timeStamp: Date?,
    val inviteStatus: InviteStatus,
    val recipientDetails: RecipientDetails,
    val senderDetails: SenderDetails
) {
    // Invites expire seven days after they were sent
    val expirationDate = timeStamp?.let {
        // A null timeStamp leaves expirationDate null, so readers of this value must handle a
        // missing expiry.
        it.addDays(7)
    }
}
