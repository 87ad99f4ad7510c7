/*
 * Declares the navigation calls of the user-invites feature, each taking a Navigator plus the ids
 * or names the target screen needs, and some also taking an optional Router. The Result cases and
 * the two enums, each with its own pair of request and result key strings, describe the outcomes
 * these flows report.
 */
package com.ixvoza.smartlife.userInvitesNavigation

import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import java.util.Date

interface UserInvitesNavigation {
    fun navigateToManageInvite(
        navigator: Navigator,
        deviceId: String,
        inviteIdString: String,
        recipientName: String,
    )

    fun navigateToInviteGuest(
        router: Router?,
        navigator: Navigator,
        deviceString: String,
    )

    /**
     * expirationDate may be null, and deviceType is a plain String here, while the Result cases
     * use the DeviceTypes type.
     */
    fun onShowPendingInvite(
        router: Router?,
        navigator: Navigator,
        inviteId: String,
        friendlyName: String,
        deviceId: String,
        expirationDate: Date?,
        deviceType: String
    )

    fun onManageGuestsListEvent(navigator: Navigator, deviceId: String)

    fun navigateToDetailGuest(
        router: Router?,
        navigator: Navigator,
        deviceId: String,
        shareId: String,
        hardwareUid: String,
        guestName: String
    )

    fun onInvitationsClicked(router: Router?, navigator: Navigator)

    /**
     * InviteIgnored and GuestAccountDeleted are data objects that carry nothing, and the other
     * three cases carry the device details for their outcome.
     */
    sealed class Result {
        data class InviteSent(val deviceUID: String) : Result()
        data class InviteAccepted(val deviceType: DeviceTypes) : Result()
        data class TermsAndPrivacyAccepted(
            val deviceUID: String,
            val inviteId: String,
            val deviceType: DeviceTypes,
            val deviceName: String
        ) : Result()

        data object InviteIgnored : Result()
        data object GuestAccountDeleted : Result()
    }

    /**
     * The key strings sit in a companion object, so callers use NewInviteResult.REQUEST_KEY
     * without needing a value, and Success is the only value.
     */
    enum class NewInviteResult {
        Success;

        companion object {
            const val REQUEST_KEY = "GUEST_INVITE_SENT_REQUEST_KEY"
            const val RESULT_KEY = "GUEST_INVITE_SENT_RESULT_KEY"
        }
    }

    /**
     * These key strings differ from NewInviteResult's, so the two outcomes stay apart, and Cancel
     * reports a flow that ended with no deletion.
     */
    enum class DeleteAccountResult {
        Success,
        Cancel;

        companion object {
            const val REQUEST_KEY = "DELETE_ACCOUNT_REQUEST_KEY"
            const val RESULT_KEY = "DELETE_ACCOUNT_RESULT_KEY"
        }
    }
}
