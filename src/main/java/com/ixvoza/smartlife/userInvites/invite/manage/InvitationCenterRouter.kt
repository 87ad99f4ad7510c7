/*
 * Handles navigation from the invitation list. When a pending invite is clicked, it starts a child
 * GuestInviteRouter whose screen is built from that invite's fields. When that child reports a
 * result, this router finishes with the same result and so passes it upward. The injected
 * fragmentFactory must be set before the fragment-building lambda runs, because reading an unset
 * lateinit property throws.
 */
package com.ixvoza.smartlife.userInvites.invite.manage

import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.userInvites.GuestInviteFragment
import com.ixvoza.smartlife.userInvites.GuestInviteRouter
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

@Parcelize
class InvitationCenterRouter : Router(), InvitationCenterFragment.Router, Parcelable {

    @VisibleForTesting
    @field:Inject
    lateinit var fragmentFactory: DaggerFragmentFactory

    override fun <T : Any?> onChildRouterResult(
        navigator: Navigator,
        child: Router,
        result: T
    ) {
        // Results from any other child router are ignored, so only the guest invite flow closes
        // this router.
        if (child is GuestInviteRouter) {
            finish(navigator, result)
        }
    }

    override fun onInviteClicked(navigator: Navigator, pendingInviteItem: InviteItem.Pending) {
        // The guest invite screen opens with skipping turned off and with Back as its
        // up-navigation style.
        startChildRouter(navigator, GuestInviteRouter()) { _, _ ->
            GuestInviteFragment.newInstance(
                factory = fragmentFactory,
                inviteID = pendingInviteItem.invitationId,
                deviceName = pendingInviteItem.title,
                deviceId = pendingInviteItem.deviceId,
                expirationDate = pendingInviteItem.expirationDate,
                deviceType = pendingInviteItem.deviceType,
                isSkipInviteEnabled = false,
                upNavigationStyle = UpNavigationStyle.Back,
            )
        }
    }
}
