/*
 * Routes the device details flow by pushing screens onto a Navigator, starting child routers and
 * ending the flow with a result passed to finish. The dependencies are field-injected lateinit
 * properties, so every method that uses factory, a navigation helper or dependencyDelegate fails
 * if it is called before injection. Error screens, legacy subscription details and child routers
 * call back into the overrides here. Results from child routers are filtered in
 * onChildRouterResult, and only some of them end the flow.
 */
package com.ixvoza.smartlife.devicedetails.updated

import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import com.ixvoza.smartlife.accountnavigation.AccountNavigation
import com.ixvoza.smartlife.addons.AddonsRouter
import com.ixvoza.smartlife.appfoundation.fragments.GenericErrorFragment
import com.ixvoza.smartlife.appfoundation.fragments.TryAgainErrorFragment
import com.ixvoza.smartlife.appfoundation.fragments.error.onboarding.UnverifiableProductIdErrorFragment
import com.ixvoza.smartlife.appfoundation.fragments.permissions.CameraPermissionsFragment
import com.ixvoza.smartlife.appfoundation.fragments.permissions.ExternalStoragePermissionsFragment
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.common.toArrayList
import com.ixvoza.smartlife.data.addons.core.MyAddon
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetailsMetadata
import com.ixvoza.smartlife.data.services.core.AddonService
import com.ixvoza.smartlife.data.settings.products.services.Service
import com.ixvoza.smartlife.data.settings.products.services.ServiceType
import com.ixvoza.smartlife.data.sms.core.metadata.SMSMetadata
import com.ixvoza.smartlife.devicedetails.deviceDetailsBridge
import com.ixvoza.smartlife.devicedetails.ui.LegacySubscriptionDetailsFragment
import com.ixvoza.smartlife.devicedetails.ui.customization.CropImageFragment
import com.ixvoza.smartlife.devicedetails.ui.customization.CustomizeDeviceFragment
import com.ixvoza.smartlife.devicedetails.ui.primecontact.VHomeEditPrimeContactFragment
import com.ixvoza.smartlife.devicedetails.ui.smscommands.CommandsFragment
import com.ixvoza.smartlife.devicedetails.ui.smscommands.CommandsWelcomeFragment
import com.ixvoza.smartlife.devicedetails.ui.unlockdevice.UnlockDeviceFragment
import com.ixvoza.smartlife.devicedetails.ui.unlockdevice.UnlockDeviceSuccessFragment
import com.ixvoza.smartlife.devicedetailsnavigation.DeviceDetailsNavigation
import com.ixvoza.smartlife.helpnavigation.HelpNavigation
import com.ixvoza.smartlife.partneraccountsnavigation.PartnerAccountsNavigation
import com.ixvoza.smartlife.services.ServicesDeviceDetailsRouter
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, and this constructor has none, so the
 * injected fields and croppedImageUri are not written to the parcel.
 */
@Parcelize
class DeviceDetailsRouter @Inject constructor() : Router(), LegacySubscriptionDetailsFragment.Router,
    GenericErrorFragment.Router, UnverifiableProductIdErrorFragment.Router {

    /**
     * Creates most of the fragments below; accessing it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var factory: DaggerFragmentFactory

    @Inject
    lateinit var dependencyDelegate: DependencyDelegate

    @Inject
    lateinit var accountNavigation: AccountNavigation

    @Inject
    lateinit var helpNavigation: HelpNavigation

    @Inject
    lateinit var partnerAccountsNavigation: PartnerAccountsNavigation

    var croppedImageUri: Uri? = null

    /**
     * Plan selection is handed off through this interface and receives this router as the current
     * router, so the delegate can start its flow relative to it.
     */
    interface DependencyDelegate {
        fun startPlanSelectionFlow(currentRouter: Router, navigator: Navigator, device: LegacyDevice)
    }

    /**
     * The first screen of the flow; both IDs are passed through unchanged.
     */
    fun createInitialFragment(deviceUID: String, hardwareUID: String): Fragment =
        LegacySubscriptionDetailsFragment.newInstance(factory, deviceUID, hardwareUID)

    /**
     * Pops before pushing, so the error screen replaces the current top screen instead of stacking
     * on it.
     */
    fun retrySaveEditedPrimeContact(navigator: Navigator) {
        navigator.pop()
        navigator.push(TryAgainErrorFragment::class.java, null, Navigator.Animations.default)
    }

    fun cancelPrimeContactEdit(navigator: Navigator) {
        navigator.pop()
    }

    fun goToExternalStoragePermissions(navigator: Navigator) {
        navigator.push(ExternalStoragePermissionsFragment.newInstance(factory, null))
    }

    fun goToCameraPermissions(navigator: Navigator) {
        navigator.push(
            CameraPermissionsFragment.newInstance(
                factory,
                null,
                CameraPermissionsFragment.PermissionContext.Other
            )
        )
    }

    /**
     * newInstance can return null, and the !! then throws a NullPointerException instead of
     * pushing nothing.
     */
    fun goToImageEditing(navigator: Navigator, imageUri: Uri?) {
        val cropImageFragment = CropImageFragment.newInstance(imageUri)
        navigator.push(cropImageFragment!!)
    }

    override fun startCommands(navigator: Navigator, metadata: SMSMetadata) {
        // A when over a Boolean with both branches is exhaustive, so one of the two screens is
        // always chosen. For example, shouldGoToSMSWelcome = true gives the welcome screen, which
        // is built without the factory, unlike CommandsFragment.
        val commandsFragment = when (metadata.shouldGoToSMSWelcome) {
            true -> CommandsWelcomeFragment.newInstance(
                metadata.deviceID,
                metadata.deviceDisplayName,
                metadata.customImageURL,
                metadata.defaultImageURL,
                metadata.smsHistoryList.toArrayList(),
                metadata.messagesNumber
            )
            false -> CommandsFragment.newInstance(
                factory,
                metadata.deviceID,
                metadata.deviceDisplayName,
                metadata.customImageURL,
                metadata.defaultImageURL,
                metadata.smsHistoryList.toArrayList(),
                metadata.messagesNumber
            )
        }

        // Both newInstance results are nullable here, and a null throws at this line.
        navigator.push(commandsFragment!!)
    }

    /**
     * Ends this router and hands OpenSupport to whatever started it, without opening support
     * itself.
     */
    fun goToSupport(navigator: Navigator) {
        finish(navigator, DeviceDetailsNavigation.Result.OpenSupport)
    }

    /**
     * Unwinds the navigator to this router's initial transaction.
     */
    fun goToInitialScreen(navigator: Navigator) {
        navigator.popExclusive(initialTransactionId)
    }

    override fun startPlanSelectionFlow(navigator: Navigator, device: LegacyDevice) {
        dependencyDelegate.startPlanSelectionFlow(this, navigator, device)
    }

    /**
     * errorCode is passed to the error screen unchanged; that screen reports back through the
     * GenericErrorFragment.Router overrides below.
     */
    fun goToUnlockDeviceError(navigator: Navigator, errorCode: String) {
        navigator.push(
            GenericErrorFragment.newInstance(factory, errorCode)
        )
    }

    /**
     * Pushed by class with no arguments. The success screen's dismiss action pops itself and the
     * entry beneath it.
     */
    fun goToUnlockDeviceSuccess(navigator: Navigator) {
        navigator.push(UnlockDeviceSuccessFragment::class.java, null, Navigator.Animations.default)
    }

    override fun startSelectedService(navigator: Navigator, service: Service, device: LegacyDevice) {
        // The child router gets the device. The service type string decides which screen it shows
        // first: a match on TRUSTED_CONTACT's serviceName opens emergency contacts, and any other
        // type opens the generic services screen.
        startChildRouter(navigator, ServicesDeviceDetailsRouter(device)) { childRouter, _ ->
            if (ServiceType.TRUSTED_CONTACT.serviceName == service.type) {
                childRouter.createEmergencyContactsFragment()
            } else {
                childRouter.createServicesFragment(service)
            }
        }
    }

    override fun startPrimaryContact(navigator: Navigator, device: DeviceDetails?) {
        // A null device pushes nothing and raises no error.
        device?.let {
            navigator.push(VHomeEditPrimeContactFragment.newInstance(factory, it.toDevice()))
        }
    }

    override fun startUnlock(navigator: Navigator, deviceDetails: DeviceDetails) {
        val unlockDeviceFragment = UnlockDeviceFragment.newInstance(factory, deviceDetails)
        navigator.push(unlockDeviceFragment)
    }

    fun exitRouter(navigator: Navigator) {
        // Finishing with Unit signals a plain exit with no specific result.
        finish(navigator, Unit)
    }

    /**
     * From AddonsRouter only OpenSupport ends the flow, and any other addons result is dropped.
     * Results from other child routers go to checkOtherResultsToProcess.
     */
    override fun <T> onChildRouterResult(navigator: Navigator, child: Router, result: T) {
        if (child is AddonsRouter) {
            if (result is AddonsRouter.Result.OpenSupport) {
                finish(navigator, DeviceDetailsNavigation.Result.OpenSupport)
            }
        } else {
            checkOtherResultsToProcess(navigator, result)
        }
    }

    /**
     * Leaves the whole device details flow rather than popping just the error screen.
     */
    override fun onBackToHomeFromGenericError(navigator: Navigator) = finish(
        navigator, Unit
    )

    override fun onGoToContactSupportFromGenericError(navigator: Navigator) {
        // Unwinding first means the support screen opens above the initial screen and not above
        // the error screen.
        navigator.popExclusive(initialTransactionId)
        helpNavigation.onContactSupportClicked(factory, navigator)
    }

    override fun onSomethingWentWrong(navigator: Navigator) {
        // Built directly, not through the factory, so it gets no injected constructor arguments.
        navigator.push(
            SomethingWentWrongFragment()
        )
    }

    override fun onPaymentClicked(navigator: Navigator, subscriptionId: String?) {
        // Passes this router so accountNavigation can start its flow relative to it.
        accountNavigation.onPaymentClicked(this, navigator, subscriptionId)
    }

    override fun goToContactUs(navigator: Navigator) {
        helpNavigation.onContactSupportClicked(factory, navigator)
    }

    override fun goToPlanDetails(sourceFragment: Fragment, context: Context, deviceDetails: DeviceDetails, myAddons: List<MyAddon>, services: List<AddonService>, requestCode: Int) {
        // Unlike the other routes, this one bypasses the Navigator; the bridge receives the source
        // fragment and requestCode, and the outcome does not come back through
        // onChildRouterResult.
        deviceDetailsBridge.startPlanServiceListActivityForResult(sourceFragment, context, deviceDetails, myAddons, services, requestCode)
    }

    override fun goToCustomizeDevice(navigator: Navigator, metadata: DeviceDetailsMetadata) {
        navigator.push(CustomizeDeviceFragment.newInstance(factory, metadata))
    }

    override fun onUnverifiableProductIdErrorDismissed(navigator: Navigator) {
        finish(navigator, Unit)
    }

    /**
     * Results are matched by equality against known constants. ACTIVATION_DONE ends the flow with
     * DeviceDetailsFinished, CancelAccountLinking and unknown values are ignored, and
     * SkipAccountLinking is treated as impossible here.
     */
    private fun <T> checkOtherResultsToProcess(navigator: Navigator, result: T) {
        when (result) {
            Enums.QR_ONBOARDING_RESULT.ACTIVATION_DONE -> finish(navigator, DeviceDetailsNavigation.Result.DeviceDetailsFinished)
            PartnerAccountsNavigation.Result.CancelAccountLinking -> {
            }
            PartnerAccountsNavigation.Result.SkipAccountLinking -> {
                // Thrown from within onChildRouterResult, so the exception propagates to the code
                // that delivered the child result.
                throw IllegalStateException("This result is not expected for device details")
            }
            else -> {
            }
        }.exhaustive
    }
}
