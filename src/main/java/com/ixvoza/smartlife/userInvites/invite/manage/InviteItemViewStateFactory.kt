/*
 * Turns a list of recipient invites into the invitation center view state. create keeps only
 * pending and expired invites and orders them pending before expired, newest timestamp first
 * within each group. It then maps each invite to an InviteItem and returns Empty when nothing
 * remains, otherwise Content. Subtitles come from localised strings, and the pending subtitle
 * carries the formatted expiry date.
 */
package com.ixvoza.smartlife.userInvites.invite.manage

import com.ixvoza.smartlife.common.toDayLongMonthYearWithSpace
import com.ixvoza.smartlife.data.shareddevices.InviteStatus
import com.ixvoza.smartlife.data.shareddevices.RecipientInvite
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class InviteItemViewStateFactory @Inject constructor(
    private val localisedStringV2: LocalisedStringV2
) {

    /**
     * Any other status maps to null. create filters those statuses out beforehand, so its
     * mapNotNull keeps every filtered invite.
     */
    private fun createItem(invite: RecipientInvite): InviteItem? {
        return when (invite.inviteStatus) {
            InviteStatus.PENDING -> toPendingInvitationItem(invite)
            InviteStatus.EXPIRED -> toExpiredInvitationItem(invite)
            else -> null
        }
    }

    fun create(invites: List<RecipientInvite>): InvitationCenterViewModel.ViewState {
        // Only pending and expired invites are shown.
        val filteredList = invites.filter { invite ->
            invite.inviteStatus == InviteStatus.PENDING ||
                    invite.inviteStatus == InviteStatus.EXPIRED
        }.sortedWith(
            pendingFirst().thenByDescending { it.timeStamp }
        )

        val items = filteredList.mapNotNull { createItem(it) }
        return when {
            // An empty input, or one holding only other statuses, yields Empty rather than Content
            // with an empty list.
            items.isEmpty() -> InvitationCenterViewModel.ViewState.Empty
            else -> InvitationCenterViewModel.ViewState.Content(items)
        }
    }

    private fun toPendingInvitationItem(invite: RecipientInvite): InviteItem.Pending =
        with(invite) {
            InviteItem.Pending(
                invitationId = id,
                title = invite.deviceDetails.friendlyName,
                subtitle = pendingSubtitle(this),
                expirationDate = expirationDate,
                senderName = senderName(this),
                deviceId = deviceDetails.deviceId,
                deviceType = deviceDetails.deviceType
            )
        }

    private fun toExpiredInvitationItem(invite: RecipientInvite): InviteItem.Expired =
        with(invite) {
            InviteItem.Expired(
                invitationId = id,
                title = invite.deviceDetails.friendlyName,
                subtitle = localisedStringV2("invitation_centre_expired_cell_subtitle"),
            )
        }

    /**
     * Ranks pending as 1 and expired as 2, so ascending order puts pending first. For example, a
     * pending invite at timestamp 5 sorts before an expired one at 9, while two pending invites at
     * 5 and 9 come out as 9 then 5 through the descending tie-breaker.
     */
    private fun pendingFirst(): Comparator<RecipientInvite> = compareBy { invite ->
        when (invite.inviteStatus) {
            InviteStatus.PENDING -> 1
            InviteStatus.EXPIRED -> 2
            else -> 3
        }
    }

    /**
     * Picks the first usable sender label: given and family name joined by a space when both are
     * non-empty, else the given name alone, else the phone number, else the literal fallback. A
     * family name is never used without a given name.
     */
    private fun senderName(invite: RecipientInvite): String {
        val senderDetails = invite.senderDetails
        return if (!senderDetails.givenName.isNullOrEmpty() && !senderDetails.familyName.isNullOrEmpty()) {
            senderDetails.givenName + " " + senderDetails.familyName
        } else if (!senderDetails.givenName.isNullOrEmpty()) {
            senderDetails.givenName.toString()
        } else if (!senderDetails.phoneNumber.isNullOrEmpty()) {
            senderDetails.phoneNumber.toString()
        } else {
            "Name"
        }
    }

    private fun pendingSubtitle(invite: RecipientInvite): String {
        // A missing expiration date puts the literal fallback text in place of the date, which
        // then replaces the <date> placeholder in the localised subtitle.
        val dateString = invite.expirationDate?.toDayLongMonthYearWithSpace() ?: "????"
        return localisedStringV2(
            stringKey = "invitation_centre_pending_cell_subtitle",
            CopyTextReplacement(
                key = "<date>",
                value = dateString,
            ),
        )
    }
}
