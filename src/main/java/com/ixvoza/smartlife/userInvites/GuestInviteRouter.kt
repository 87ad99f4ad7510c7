/*
 * Parcelable router for the guest invite flow. Accepting an invite shows the terms-and-conditions
 * dialog, built with the injected fragment factory, through the given navigator.
 */
package com.ixvoza.smartlife.userInvites

import androidx.fragment.app.Fragment
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.dialogs.TCDialogFragment
import javax.inject.Inject
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class GuestInviteRouter : Router() {

    /**
     * Left out of the parcel, so a restored router needs injecting again before onAcceptInvite, or
     * the lateinit read throws.
     */
    @IgnoredOnParcel
    @Inject
    lateinit var factory: DaggerFragmentFactory

    fun onAcceptInvite(navigator: Navigator, targetFragment: Fragment?, termsAndConditionsUrl: String, privacyPolicyUrl: String) {
        navigator.show(TCDialogFragment.newInstance(factory, termsAndConditionsUrl, privacyPolicyUrl), targetFragment)
    }
}
