/*
 * Runs the create-invite flow from adding a contact to setting device permissions, and ends it
 * with an invite-sent result for deviceUID. Screens call back into the router through the fragment
 * Router interfaces it implements, and each step pushes the next fragment onto the Navigator it is
 * given. selectedContact is the state shared between steps: it is set when a contact is chosen and
 * renamed on the guest-name step. The @Inject fields must be filled, for example through the
 * module's MembersInjector entry, before createInitialFragment or any navigation method runs.
 */
package com.ixvoza.smartlife.userInvites.invite

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.ixvoza.smartlife.appfoundation.fragments.permissions.ContactsPermissionsFragment
import com.ixvoza.smartlife.appfoundation.fragments.permissions.PermissionsCallbacks
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.userInvites.invite.contacts.AddContactFragment
import com.ixvoza.smartlife.userInvites.invite.contacts.Contact
import com.ixvoza.smartlife.userInvites.invite.contacts.EnterGuestNameFragment
import com.ixvoza.smartlife.userInvites.invite.contacts.InviteContactsFragment
import com.ixvoza.smartlife.userInvites.invite.contacts.SelectContactsFragment
import com.ixvoza.smartlife.userInvites.invite.permissions.DevicePermissionsFragment
import com.ixvoza.smartlife.userInvitesNavigation.UserInvitesNavigation

import javax.inject.Inject

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Only these four constructor values are written to the parcel, so only they survive a restore;
 * the injected fields come back unset and selectedContact comes back null.
 */
@Parcelize
class CreateInviteRouter(
    override val parentName: String?,
    override val deviceUID: String,
    override val deviceName: String,
    override val hardwareUID: String
) : Router(), AddContactFragment.Router, DevicePermissionsFragment.Router, InviteContactsFragment.Router, SelectContactsFragment.Router {

    @IgnoredOnParcel
    @Inject
    lateinit var daggerFragmentFactory: DaggerFragmentFactory

    @IgnoredOnParcel
    @Inject
    lateinit var context: Application

    @IgnoredOnParcel
    override var selectedContact: Contact? = null

    override fun navigateToInviteContact(navigator: Navigator) {
        navigator.push(InviteContactsFragment::class.java, null, Navigator.Animations.default)
    }

    // Only these device types let the guest name be edited before setting permissions
    private fun isEditableGuestNameFlow() =
        hardwareUID == DeviceTypes.trackimo_tracker_1_5.name ||
                hardwareUID == DeviceTypes.vodafone_tracker_2.name ||
                hardwareUID == DeviceTypes.vodafone_vbike_2.name

    /**
     * READ_CONTACTS is checked at call time. If it is granted, the contact picker is pushed at
     * once; otherwise the permission screen is pushed, and the picker follows only from its
     * granted callback.
     */
    override fun navigateToSelectContactsFragment(navigator: Navigator) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            navigator.push(
                ContactsPermissionsFragment.newInstance(daggerFragmentFactory, object : PermissionsCallbacks {
                    override fun onPermissionGranted() {
                        navigator.push(SelectContactsFragment::class.java, null, Navigator.Animations.default)
                    }

                    // A denial pushes nothing further from here.
                    override fun onPermissionDenied() = Unit
                })
            )
        } else {
            navigator.push(SelectContactsFragment::class.java, null, Navigator.Animations.default)
        }
    }

    /**
     * The hardwareUID check is exact string equality against the enum constant names. For example,
     * a value equal to vodafone_tracker_2's name opens the name screen prefilled with the
     * contact's name, while any other string goes straight to permissions.
     */
    override fun onContactSelected(navigator: Navigator, contact: Contact) {
        selectedContact = contact

        if (isEditableGuestNameFlow()) {
            navigator.push(
                EnterGuestNameFragment.newInstance(daggerFragmentFactory, selectedContact?.name)
            )
        } else {
            navigator.push(DevicePermissionsFragment::class.java, null, Navigator.Animations.default)
        }
    }

    /**
     * This method is not part of the implemented Router interfaces, so callers need the concrete
     * type. When selectedContact is null, the safe call keeps it null and drops the typed name,
     * but navigation still proceeds.
     */
    fun onEnterGuestNameNextButtonClicked(navigator: Navigator, guestName: String) {
        selectedContact = selectedContact?.copy(name = guestName)
        navigator.push(DevicePermissionsFragment::class.java, null, Navigator.Animations.default)
    }

    /**
     * deviceUID is passed through unchanged as the result of the flow.
     */
    override fun onInvitationSent(navigator: Navigator) {
        finish(navigator, UserInvitesNavigation.Result.InviteSent(deviceUID))
    }

    /**
     * This uses the injected fragment factory, so injection has to happen before this call.
     */
    fun createInitialFragment(): AddContactFragment {
        return AddContactFragment.newInstance(daggerFragmentFactory, deviceName)
    }
}
