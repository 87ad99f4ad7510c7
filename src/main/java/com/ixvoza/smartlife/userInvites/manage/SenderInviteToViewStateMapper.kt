/*
 * Turns a SenderInvite into the manage screen's ViewState, choosing localized title and subtitle
 * keys by invite status and deciding which actions to offer. Only PENDING, EXPIRED and REJECTED
 * are handled; any other status makes createViewState throw IllegalStateException through error.
 */
package com.ixvoza.smartlife.userInvites.manage

import com.ixvoza.smartlife.data.shareddevices.InviteStatus
import com.ixvoza.smartlife.data.shareddevices.SenderInvite
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.translations.LocalisedStringV2

class SenderInviteToViewStateMapper(private val localizedString: LocalisedStringV2) {

    fun createViewState(invite: SenderInvite): ManageInviteViewModel.ViewState {
        // Arguments are evaluated in order, so an unsupported status fails in localizedTitle
        // before the subtitle is looked up.
        return ManageInviteViewModel.ViewState(
            title = localizedTitle(invite),
            subtitle = localizedSubtitle(invite),
            removeAction = ManageInviteViewModel.ViewState.Action.Remove,
            resendAction = if (invite.inviteStatus == InviteStatus.EXPIRED) {
                ManageInviteViewModel.ViewState.Action.Resend
            } else {
                null
            }
        )
    }

    private fun localizedTitle(invite: SenderInvite): String {
        return when (invite.inviteStatus) {
            InviteStatus.PENDING -> localizedString(
                "settings_manage_guest_manage_invite_sent_title"
            )

            InviteStatus.EXPIRED -> localizedString(
                "settings_manage_guest_manage_invite_expired_title"
            )

            InviteStatus.REJECTED -> localizedString(
                "settings_manage_guest_manage_invite_rejected_title"
            )

            else -> error("Unexpected invite status: ${invite.inviteStatus}")
        }
    }

    private fun localizedSubtitle(invite: SenderInvite): String {
        return when (invite.inviteStatus) {
            // Only the pending subtitle carries a replacement, which pairs the "<date>" token with
            // the invite's formatted expiration date.
            InviteStatus.PENDING -> localizedString(
                "settings_manage_guest_manage_invite_sent_subtitle",
                CopyTextReplacement("<date>", invite.formattedExpirationDate())
            )

            InviteStatus.EXPIRED -> localizedString(
                "settings_manage_guest_manage_invite_expired_subtitle"
            )

            InviteStatus.REJECTED -> localizedString(
                "settings_manage_guest_manage_invite_rejected_subtitle"
            )

            else -> error("Unexpected invite status: ${invite.inviteStatus}")
        }
    }
}
