/*
 * Represents an invite from the recipient's side, with the device, sender, status and an ignored
 * flag.
 */
package com.ixvoza.smartlife.data.shareddevices

import com.ixvoza.smartlife.common.addDays
import java.util.Date

data class RecipientInvite(
    val id: RecipientInviteId,
    val deviceDetails: SharedDeviceDetails,
    val timeStamp: Date?,
    val ignored: Boolean,
    val inviteStatus: InviteStatus,
    val senderDetails: SenderDetails
) {
    // Invites expire seven days after they were sent
    val expirationDate = timeStamp?.let {
        // A null timeStamp leaves expirationDate null; otherwise a send on day 1 gives day 8.
        it.addDays(7)
    }
}
