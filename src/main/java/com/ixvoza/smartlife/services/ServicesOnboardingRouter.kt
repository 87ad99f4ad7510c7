/*
 * Acts as the parcelable router for the onboarding flow that sets up a device's services and its
 * emergency contacts. Each callback that the screens raise is turned into navigator pushes and
 * pops, and the navigation context is always ONBOARDING. The flow starts at the first service's
 * screen and then moves through the contacts permission prompt. From there it goes to the contact
 * list or manual entry, then to the configuration screen, the list activation and the success
 * screen. It ends with finish(navigator, true). The constructor values are the only state written
 * to the parcel, so the injected fragment factory has to be set again after the router is
 * restored.
 */
package com.ixvoza.smartlife.services

import androidx.fragment.app.Fragment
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
import com.ixvoza.smartlife.services.trusted.EmergencyContactsConfigurationFragment
import com.ixvoza.smartlife.services.trusted.EmergencyContactsConfigurationOnboardingFragment
import com.ixvoza.smartlife.services.trusted.EmergencyContactsListFragment
import com.ixvoza.smartlife.services.trusted.EmergencyContactsManuallyFragment
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

@Parcelize
class ServicesOnboardingRouter(
    private val services: List<Service>,
    private val device: LegacyDevice,
    private val isNominatedContactOptional: Boolean = true
) : Router(),
    EmergencyContactsManuallyFragment.Router,
    ServicesFragment.Router,
    EmergencyContactsConfigurationFragment.Router,
    EmergencyContactsListFragment.Router,
    ContactListActivationFragment.Router,
    ServicesSuccessFragment.Router,
    ServicesErrorFragment.Router {

    /**
     * This must be injected before createInitialFragment, goToPermissionsFragment or
     * onContactListUpdateFailed runs, or reading it throws UninitializedPropertyAccessException.
     * It is not a constructor property, so it is not parcelled.
     */
    @Inject
    lateinit var daggerFragmentFactory: DaggerFragmentFactory

    /**
     * This value is not written to the parcel. The body initializer sets it back to ONBOARDING
     * when the router is rebuilt.
     */
    @IgnoredOnParcel
    private val context = Enums.V_HOME_CONTEXT.ONBOARDING

    /**
     * Opens the manual form pre-filled with a contact picked from the phone, rather than a blank
     * one.
     */
    private fun navigateToAddContactManually(navigator: Navigator, contact: Contact) {
        navigator.push(
            EmergencyContactsManuallyFragment::class.java,
            EmergencyContactsManuallyFragment.argumentsToAddContact(context, contact),
            Navigator.Animations.default
        )
    }

    private fun navigateToAddNewContactManually(navigator: Navigator) {
        navigator.push(
            EmergencyContactsManuallyFragment::class.java,
            EmergencyContactsManuallyFragment.argumentsToAddNewContact(context),
            Navigator.Animations.default
        )
    }

    /**
     * Unlike the other pushes, this one passes no explicit animation argument.
     */
    private fun navigateToContactList(navigator: Navigator) {
        navigator.push(
            EmergencyContactsListFragment::class.java,
            EmergencyContactsListFragment.arguments(context)
        )
    }

    private fun navigateToEditContactManually(navigator: Navigator, contact: Contact) {
        navigator.push(
            EmergencyContactsManuallyFragment::class.java,
            EmergencyContactsManuallyFragment.argumentsToEditContact(context, contact),
            Navigator.Animations.default
        )
    }

    /**
     * The current screen is popped first so that the configuration screen replaces the contact
     * editor. Without the pop, going back would return to a contact that has already been saved or
     * deleted.
     */
    private fun navigateToEmergencyContactsConfigurationOnboardingFragment(navigator: Navigator) {
        navigator.pop()
        navigator.push(
            EmergencyContactsConfigurationOnboardingFragment::class.java,
            null,
            Navigator.Animations.default
        )
    }

    /**
     * Returns null when there are no services or the device already has contacts, and the caller
     * has to handle that. For example, services [A, B] with an empty contactList open
     * ServicesFragment for A only.
     */
    fun createInitialFragment(): Fragment? = if (services.isNotEmpty() && device.contactList.isEmpty()) {
        ServicesFragment.newInstance(daggerFragmentFactory, context, services.first(), isNominatedContactOptional)
    } else {
        null
    }

    override fun device(): LegacyDevice = device

    override fun goToPermissionsFragment(navigator: Navigator) {
        // The anonymous callbacks hold on to this navigator. A denied permission leads to a blank
        // manual form and a granted one leads to the contact list.
        val permissionsCallbacks = object : PermissionsCallbacks {
            override fun onPermissionDenied() {
                navigateToAddNewContactManually(navigator)
            }

            override fun onPermissionGranted() {
                navigateToContactList(navigator)
            }
        }

        navigator.push(ContactsPermissionsFragment.newInstance(daggerFragmentFactory, permissionsCallbacks))
    }

    override fun onAddContactClicked(navigator: Navigator) {
        navigateToContactList(navigator)
    }

    override fun onAddContactClickedAfterPermissionsPermanentlyDenied(navigator: Navigator) {
        navigateToAddNewContactManually(navigator)
    }

    override fun onAddContactManuallyClicked(navigator: Navigator) {
        navigateToAddNewContactManually(navigator)
    }

    /**
     * The failing screen is popped before the error screen is pushed. A retry then pops the error
     * screen, which lands on whatever was below the failed screen.
     */
    override fun onContactListUpdateFailed(navigator: Navigator) {
        navigator.pop()
        navigator.push(ServicesErrorFragment.newInstance(daggerFragmentFactory))
    }

    override fun onContactSelected(navigator: Navigator, contact: Contact) {
        navigateToEditContactManually(navigator, contact)
    }

    /**
     * Pops the current screen and pushes nothing.
     */
    override fun onContactsPermissionsMissing(navigator: Navigator) {
        navigator.pop()
    }

    override fun onEmergencyContactDeleted(navigator: Navigator) {
        navigateToEmergencyContactsConfigurationOnboardingFragment(navigator)
    }

    override fun onEmergencyContactSaved(navigator: Navigator) {
        navigateToEmergencyContactsConfigurationOnboardingFragment(navigator)
    }

    override fun onFailedServiceRetryClicked(navigator: Navigator) {
        navigator.pop()
    }

    override fun onNoMoreTrustedContactsClicked(navigator: Navigator) {
        // Ends the flow and passes true to finish, the same as onServiceConfigurationSuccess does.
        finish(navigator, true)
    }

    override fun onPhoneContactSelected(navigator: Navigator, contact: Contact) {
        navigateToAddContactManually(navigator, contact)
    }

    override fun onServiceConfigurationSuccess(navigator: Navigator) {
        finish(navigator, true)
    }

    override fun onTriggerDeviceUpdateContactListSuccess(navigator: Navigator) {
        // The success screen's action calls onServiceConfigurationSuccess, and that call closes
        // the flow.
        navigator.push(ServicesSuccessFragment::class.java, null, Navigator.Animations.default)
    }

    override fun onTrustedContactsClicked(navigator: Navigator) {
        navigateToContactList(navigator)
    }

    override fun onTrustedContactsClickedWithoutPermissions(navigator: Navigator) {
        navigateToAddNewContactManually(navigator)
    }

    /**
     * isNewList is passed unchanged into the activation screen's arguments.
     */
    override fun onUpdateEmergencyContacts(navigator: Navigator, isNewList: Boolean) {
        navigator.push(
            ContactListActivationFragment::class.java,
            ContactListActivationFragment.arguments(isNewList)
        )
    }
}
