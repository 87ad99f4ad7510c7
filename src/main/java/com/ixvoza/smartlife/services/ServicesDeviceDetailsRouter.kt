/*
 * Drives navigation for the emergency-contacts flow opened from device details. Screens call back
 * through the Router interfaces it implements, and it pushes or pops fragments on the Navigator it
 * is given. Every fragment argument it builds carries the DEVICE_DETAILS context. It is
 * parcelable, but only the device goes into the parcel. The injected fragment factory must be set
 * before any method that creates a fragment is called.
 */
package com.ixvoza.smartlife.services

import com.ixvoza.smartlife.appfoundation.fragments.permissions.ContactsPermissionsFragment
import com.ixvoza.smartlife.appfoundation.fragments.permissions.PermissionsCallbacks
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.data.devicedetails.Contact
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.settings.products.services.Service
import com.ixvoza.smartlife.services.trusted.ContactListActivationFragment
import com.ixvoza.smartlife.services.trusted.EmergencyContactsConfigurationDeviceDetailsFragment
import com.ixvoza.smartlife.services.trusted.EmergencyContactsConfigurationFragment
import com.ixvoza.smartlife.services.trusted.EmergencyContactsListFragment
import com.ixvoza.smartlife.services.trusted.EmergencyContactsManuallyFragment

import javax.inject.Inject

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import androidx.fragment.app.Fragment

@Parcelize
class ServicesDeviceDetailsRouter(private val device: LegacyDevice) : Router(),
    EmergencyContactsManuallyFragment.Router, EmergencyContactsConfigurationFragment.Router,
    EmergencyContactsListFragment.Router, ContactListActivationFragment.Router,
    ServicesErrorFragment.Router {

    /**
     * Set by its initializer rather than restored from the parcel, so it is DEVICE_DETAILS for
     * every instance.
     */
    @IgnoredOnParcel
    private val context = Enums.V_HOME_CONTEXT.DEVICE_DETAILS

    /**
     * Accessing this before injection throws UninitializedPropertyAccessException; because it is
     * not parcelled, it must be injected again on each new instance.
     */
    @IgnoredOnParcel
    @Inject
    lateinit var daggerFragmentFactory: DaggerFragmentFactory

    // region TrustedService
    fun createEmergencyContactsFragment(): Fragment {
        // Created through the factory instead of a constructor, so the fragment's dependencies
        // come from the factory.
        return daggerFragmentFactory.instantiate(EmergencyContactsConfigurationDeviceDetailsFragment::class.java)
    }

    fun createServicesFragment(service: Service): Fragment =
        ServicesFragment.newInstance(daggerFragmentFactory, context, service)

    override fun device(): LegacyDevice = device

    /**
     * The permission screen gets callbacks that choose the next step: when access is granted, the
     * phone contacts list opens; when it is denied, or was already denied and the prompt is
     * dismissed, manual entry opens instead.
     */
    override fun goToPermissionsFragment(navigator: Navigator) {
        val permissionsCallbacks = object : PermissionsCallbacks {
            override fun onPermissionGranted() {
                navigator.push(
                    EmergencyContactsListFragment::class.java,
                    EmergencyContactsListFragment.arguments(context)
                )
            }

            override fun onPermissionAlreadyDeniedDismissed() {
                navigateToAddNewContact(navigator)
            }

            override fun onPermissionDenied() {
                navigateToAddNewContact(navigator)
            }
        }

        navigator.push(
            ContactsPermissionsFragment.newInstance(
                daggerFragmentFactory,
                permissionsCallbacks
            )
        )
    }

    override fun onContactsPermissionsMissing(navigator: Navigator) {
        TODO(NOT_IMPLEMENTED)
    }

    override fun onAddContactClicked(navigator: Navigator) {
        navigator.push(
            EmergencyContactsListFragment::class.java,
            EmergencyContactsListFragment.arguments(context)
        )
    }

    override fun onAddContactManuallyClicked(navigator: Navigator) {
        navigateToAddNewContact(navigator)
    }

    /**
     * Opens the manual form in edit mode for an existing contact; onPhoneContactSelected uses the
     * same screen in add mode, pre-filled from the phone contact.
     */
    override fun onContactSelected(navigator: Navigator, contact: Contact) {
        navigator.push(
            EmergencyContactsManuallyFragment::class.java,
            EmergencyContactsManuallyFragment.argumentsToEditContact(
                context,
                contact
            ),
            Navigator.Animations.default
        )
    }

    /**
     * Saving and deleting unwind the stack in the same way, with popExclusive on
     * initialTransactionId, so both end on the same screen.
     */
    override fun onEmergencyContactSaved(navigator: Navigator) {
        navigator.popExclusive(initialTransactionId)
    }

    override fun onEmergencyContactDeleted(navigator: Navigator) {
        navigator.popExclusive(initialTransactionId)
    }

    /**
     * isNewList is forwarded unchanged to the activation screen.
     */
    override fun onUpdateEmergencyContacts(navigator: Navigator, isNewList: Boolean) {
        navigator.push(
            ContactListActivationFragment::class.java,
            ContactListActivationFragment.arguments(isNewList)
        )
    }

    // endregion
    // region ContactListActivationFragment
    override fun onTriggerDeviceUpdateContactListSuccess(navigator: Navigator) {
        // Ends this router's flow, passing true to finish.
        finish(navigator, true)
    }

    // endregion
    // region TrustedService
    override fun onAddContactClickedAfterPermissionsPermanentlyDenied(navigator: Navigator) {
        navigateToAddNewContact(navigator)
    }

    /**
     * Shared by manual add, permission denial and permanent denial, so all three open the same
     * empty add form.
     */
    private fun navigateToAddNewContact(navigator: Navigator) {
        navigator.push(
            EmergencyContactsManuallyFragment::class.java,
            EmergencyContactsManuallyFragment.argumentsToAddNewContact(context),
            Navigator.Animations.default
        )

    }

    /**
     * The two pops must run before the push. For example, a stack [A, B, C] becomes [A] and then
     * [A, Error], so the retry handler's single pop returns to A, not to the screens that failed.
     */
    override fun onContactListUpdateFailed(navigator: Navigator) {
        navigator.pop()
        navigator.pop()
        navigator.push(ServicesErrorFragment.newInstance(daggerFragmentFactory))
    }

    override fun onPhoneContactSelected(navigator: Navigator, contact: Contact) {
        navigator.push(
            EmergencyContactsManuallyFragment::class.java,
            EmergencyContactsManuallyFragment.argumentsToAddContact(
                context,
                contact
            ),
            Navigator.Animations.default
        )
    }

    // endregion
    // region ServicesErrorFragment
    override fun onFailedServiceRetryClicked(navigator: Navigator) {
        navigator.pop()
    }

    companion object {
        private const val NOT_IMPLEMENTED = "not implemented"
    }
}
