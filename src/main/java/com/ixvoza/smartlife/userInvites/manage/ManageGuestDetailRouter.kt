/*
 * Parcelable router for one guest's detail screen that builds the initial fragment from its four
 * constructor values, pushes the permissions editor for the same device and share, and ends the
 * flow with a deletion result.
 */
package com.ixvoza.smartlife.userInvites.manage

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.userInvites.invite.permissions.DeviceEditPermissionsFragment
import com.ixvoza.smartlife.userInvitesNavigation.UserInvitesNavigation
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@Parcelize
class ManageGuestDetailRouter(
    private val deviceId: String,
    private val shareId: String,
    private val hardwareUid: String,
    private val guestName: String,
) : Router() {

    /**
     * This is not a constructor property, so Parcelize does not write it, and it must be injected
     * again after restoring; otherwise createInitialFragment throws on the lateinit read.
     */
    @Inject
    lateinit var daggerFragmentFactory: DaggerFragmentFactory

    fun createInitialFragment(): ManageGuestDetailFragment =
        ManageGuestDetailFragment.newInstance(daggerFragmentFactory, deviceId, shareId, hardwareUid, guestName)

    fun navigateToManagePermissions(navigator: Navigator) {
        // This reuses the constructor ids in hardwareUid, deviceId, shareId order, and guestName
        // is not passed on.
        navigator.push(DeviceEditPermissionsFragment::class.java,
            DeviceEditPermissionsFragment.arguments(hardwareUid, deviceId, shareId),
            Navigator.Animations.default)
    }

    fun onDeleteAccount(navigator: Navigator) {
        // This ends the flow through finish with the GuestAccountDeleted result.
        finish(navigator, UserInvitesNavigation.Result.GuestAccountDeleted)
    }
}
