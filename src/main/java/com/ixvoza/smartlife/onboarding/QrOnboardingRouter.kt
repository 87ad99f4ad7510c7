/*
 * Drives QR or manual device identification, KYC, permission checks, category choice and plan
 * selection for one device. It pushes fragments on the Navigator and runs KYCRouter,
 * PlanSelectionRouter, ServicesOnboardingRouter and partner-account linking as children. The
 * extension properties give fragments and activities typed access to the current router. The
 * router writes the selected price plan, companion app and user device type onto device before
 * plan selection reads it. Child results return through onChildRouterResult and end in finish with
 * a Result value, an Enums value or Unit, which the parent router maps on.
 */
package com.ixvoza.smartlife.onboarding

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixvoza.smartlife.appfoundation.CompanionAppNavigation
import com.ixvoza.smartlife.appfoundation.fragments.GenericErrorFragment
import com.ixvoza.smartlife.appfoundation.fragments.NotEligibleErrorFragment
import com.ixvoza.smartlife.appfoundation.fragments.error.onboarding.UnverifiableProductIdErrorFragment
import com.ixvoza.smartlife.appfoundation.fragments.permissions.CameraPermissionsFragment
import com.ixvoza.smartlife.appfoundation.fragments.permissions.PermissionsCallbacks
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigationViewModel
import com.ixvoza.smartlife.common.navigation.getNavigationViewModel
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.data.devicecatalog.DeviceOnboardingType
import com.ixvoza.smartlife.data.devicedetails.CompanionApp
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.HardwareType
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.devicedetails.SimOnlyDeviceTypes
import com.ixvoza.smartlife.data.devicedetails.decommissioning.ProductDisabledInfo
import com.ixvoza.smartlife.data.settings.products.services.Service
import com.ixvoza.smartlife.data.ui.DeviceType
import com.ixvoza.smartlife.data.ui.PricePlan
import com.ixvoza.smartlife.dataaccess.OnboardingPermissionsModel
import com.ixvoza.smartlife.dataaccess.PermissionType
import com.ixvoza.smartlife.device.EsimKycRerouteFeature
import com.ixvoza.smartlife.helpnavigation.HelpNavigation
import com.ixvoza.smartlife.localstorage.CompanionPreferences
import com.ixvoza.smartlife.onboarding.companionapp.VendorAppFragment
import com.ixvoza.smartlife.onboarding.error.DeviceActivationErrorFragment
import com.ixvoza.smartlife.onboarding.error.DeviceNotAvailableInYourCountryErrorFragment
import com.ixvoza.smartlife.onboarding.error.InvalidProductIdErrorFragment
import com.ixvoza.smartlife.onboarding.error.MissingPricePlansErrorFragment
import com.ixvoza.smartlife.onboarding.error.NotMyDeviceErrorFragment
import com.ixvoza.smartlife.onboarding.identification.AddDeviceEnterProductIdManuallyFragment
import com.ixvoza.smartlife.onboarding.identification.AddDeviceScanQRCodeFragment
import com.ixvoza.smartlife.onboarding.identification.AddDeviceSelectMethodFragment
import com.ixvoza.smartlife.onboarding.identification.DeviceIdentifiedFragment
import com.ixvoza.smartlife.onboarding.identification.IdentifyingDevice
import com.ixvoza.smartlife.onboarding.identification.IdentifyingDeviceFragment
import com.ixvoza.smartlife.onboarding.identification.ScanFAQOnboardingRouter
import com.ixvoza.smartlife.onboarding.kyc.KYCRouter
import com.ixvoza.smartlife.onboarding.planselection.PlanSelectionRouter
import com.ixvoza.smartlife.onboarding.primecontact.VHomeAddPrimeContactArgs
import com.ixvoza.smartlife.onboarding.primecontact.VHomeAddPrimeContactFragment
import com.ixvoza.smartlife.onboarding.progressive.TrackimoProgressiveOnboardingWelcomeFragment
import com.ixvoza.smartlife.onboarding.thirty6.Thirty6LocationPermissionFragment
import com.ixvoza.smartlife.onboarding.tutorial.TutorialFragment
import com.ixvoza.smartlife.onboarding.tutorial.model.TutorialType
import com.ixvoza.smartlife.onboarding.vsimproductselection.VSimSelectOtherProductFragment
import com.ixvoza.smartlife.onboarding.vsimproductselection.VSimSelectProductFragment
import com.ixvoza.smartlife.onboardingnavigation.OnBoardingNavigation
import com.ixvoza.smartlife.partneraccountsnavigation.PartnerAccountsNavigation
import com.ixvoza.smartlife.services.ServicesOnboardingRouter
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * This is a safe cast: it is null whenever the navigation view model's current router has any
 * other type.
 */
val Fragment.qrOnboardingRouter: QrOnboardingRouter?
    get() = navigationViewModel.currentRouter as? QrOnboardingRouter

/**
 * Throws IllegalStateException, naming the actual current router, when that router is not a
 * QrOnboardingRouter.
 */
val Fragment.requiredQrOnboardingRouter: QrOnboardingRouter
    get() = qrOnboardingRouter ?: throw IllegalStateException("Expected ${QrOnboardingRouter::class.java.simpleName}, got ${navigationViewModel.currentRouter}")

/**
 * These activity-side versions read the same current router through getNavigationViewModel instead
 * of the fragment's navigationViewModel.
 */
val FragmentActivity.qrOnboardingRouter: QrOnboardingRouter?
    get() = getNavigationViewModel().currentRouter as? QrOnboardingRouter

val FragmentActivity.requiredQrOnboardingRouter: QrOnboardingRouter
    get() = qrOnboardingRouter ?: throw IllegalStateException("Expected ${QrOnboardingRouter::class.java.simpleName}, got ${getNavigationViewModel().currentRouter}")

/**
 * Every constructor parameter is a property, so Parcelize writes all of them. The injected fields
 * and the private context and companionAppUrl below are not parcelled. isServiceRestart switches
 * createQrFragment to category selection and plan selection to the Subscriptions origin.
 */
@Parcelize
class QrOnboardingRouter @JvmOverloads constructor(
    var device: LegacyDevice? = null,
    internal val hardwareUid: String = "",
    private var isServiceRestart: Boolean = false,
    internal var lastDeviceIdentificationMethodWasScan: Boolean = false,
    internal var numFailedScanAttempts: Int = 0,
    internal val services: List<Service> = emptyList(),
    internal val vHomeAddPrimeContactArgs: VHomeAddPrimeContactArgs = VHomeAddPrimeContactArgs(),
) : Router(),
    GenericErrorFragment.Router,
    Thirty6LocationPermissionFragment.Router,
    InvalidProductIdErrorFragment.Router,
    DeviceNotAvailableInYourCountryErrorFragment.Router,
    OnBoardingNavigation,
    UnverifiableProductIdErrorFragment.Router,
    MissingPricePlansErrorFragment.Router,
    VendorAppFragment.Router {

    // These are the values handed to finish. OnboardingRouter turns OnboardingSuccess into its own
    // success result and answers OnboardingRestart with a new QR flow for the same hardware UID.
    sealed class Result {
        data class DeviceAlreadyRegistered(val device: LegacyDevice) : Result()
        data class OnboardingSuccess(val deviceUID: String) : Result()
        object GoToHome : Result()
        data class OnboardingRestart(val hardwareUid: String) : Result()
    }

    // Kept from startKyc so the KYC result can continue the identification flow
    private var context: Context? = null

    // Set together with context in startKyc. When KYC reports NotRequired,
    // onDeviceIdentificationConfirmed receives it and may open the companion app with it.
    private var companionAppUrl: String = ""

    @Inject
    lateinit var daggerFragmentFactory: DaggerFragmentFactory

    @Inject
    lateinit var permissionsModel: OnboardingPermissionsModel

    @Inject
    lateinit var scanFAQRouter: ScanFAQOnboardingRouter

    @Inject
    lateinit var eSimKycRerouteFeature: EsimKycRerouteFeature

    @Inject
    lateinit var helpNavigation: HelpNavigation

    @Inject
    lateinit var partnerAccountsNavigation: PartnerAccountsNavigation

    @Inject
    lateinit var onboardingNavigation: OnBoardingNavigation

    // Pops the top screen before opening contact support, whereas onContactSupport opens it on top
    // without popping. The generic-error contact action uses this popping variant.
    override fun goToContactSupport(navigator: Navigator) {
        navigator.pop()
        helpNavigation.onContactSupportClicked(daggerFragmentFactory, navigator)
    }

    override fun onContactSupport(navigator: Navigator) {
        helpNavigation.onContactSupportClicked(daggerFragmentFactory, navigator)
    }

    override fun onGoToContactSupportFromGenericError(navigator: Navigator) {
        goToContactSupport(navigator)
    }

    // Finishing with Unit lets OnboardingRouter pass Unit up unchanged.
    override fun onBackToHomeFromGenericError(navigator: Navigator) {
        finish(navigator, Unit)
    }

    fun goToHelp(navigator: Navigator) {
        helpNavigation.onFaqClicked(daggerFragmentFactory, navigator)
    }

    fun onContactsPermissionsMissing(navigator: Navigator) {
        navigator.pop()
    }

    fun onPermissionsMissing(navigator: Navigator) {
        navigator.pop()
    }

    // Throws IllegalStateException when device is null, so every method that reads this needs
    // device set by then.
    val requiredDevice: LegacyDevice
        get() = checkNotNull(device) {
            "Device must not be null at this point"
        }

    private fun gotoInvalidProductIdError(navigator: Navigator): Int {
        return navigator.push(InvalidProductIdErrorFragment.newInstance(daggerFragmentFactory))
    }

    fun onCameraPermissionForDeviceScanGranted(navigator: Navigator) {
        onScanIdentificationSelected(navigator, false)
    }

    private fun startCompanionApp(navigator: Navigator) {
        val companionApp = VendorAppFragment.newInstance(daggerFragmentFactory, device, Enums.V_HOME_CONTEXT.ONBOARDING, "")
        navigator.push(companionApp)
    }

    // A scanned code and a typed IMEI lead to the same identifying screen and differ only in the
    // IdentifyingDevice variant. Both carry this router's hardwareUid.
    fun onCodeScanned(navigator: Navigator, scanCode: String) {
        navigator.push(
            IdentifyingDeviceFragment.newInstance(
                daggerFragmentFactory,
                IdentifyingDevice.WithScanCode(scanCode, hardwareUid)
            )
        )
    }

    // With the flag on, NotRequired resumes identification using the context and URL kept by
    // startKyc, Cancelled does nothing, and RecheckKycStatus starts a fresh KYC child. With the
    // flag off, only a Boolean true continues to method selection. False, null or any other value
    // finishes with Unit.
    private fun onKycDone(result: Any?, navigator: Navigator) {
        if (eSimKycRerouteFeature.isEnabled()) {
            when (result) {
                is KYCRouter.Result.NotRequired -> onDeviceIdentificationConfirmed(navigator, context, companionAppUrl)
                is KYCRouter.Result.Cancelled -> {}
                is KYCRouter.Result.RecheckKycStatus -> {
                    startKycRouter(navigator, result.deviceOnboardingType)
                }
            }
        } else {
            if (result is Boolean && result) {
                navigator.push(AddDeviceSelectMethodFragment::class.java, null, Navigator.Animations.default)
            } else {
                finish(navigator, Unit)
            }
        }
    }

    // The lambda receives the new KYC router and returns its initial fragment. Its results come
    // back through onChildRouterResult to onKycDone.
    private fun startKycRouter(
        navigator: Navigator,
        deviceOnboardingType: DeviceOnboardingType
    ) = startChildRouter(
        navigator,
        KYCRouter(deviceOnboardingType)
    ) { router, _ -> router.createInitialFragment() }

    // With the flag on, KYC runs with a QRCode type built from the device's productId and this
    // hardwareUid. If device or productId is null, nothing starts and the call simply returns.
    // With the flag off, KYC is skipped and identification is confirmed directly with the same
    // context and URL.
    internal fun startKyc(navigator: Navigator, context: Context?, companionAppUrl: String) {
        this.context = context
        this.companionAppUrl = companionAppUrl
        if (eSimKycRerouteFeature.isEnabled()) {
            device?.productId?.let { productId ->
                startKycRouter(navigator, DeviceOnboardingType.QRCode(productId, hardwareUid))
            }
            return
        }
        onDeviceIdentificationConfirmed(navigator, context, companionAppUrl)
    }

    // Pops the top screen before pushing manual entry, so manual entry takes its place.
    // onManualIdentificationSelected pushes the same fragment without popping.
    private fun navigateToAddDeviceManually(navigator: Navigator) {
        navigator.pop()
        val fragment = daggerFragmentFactory.instantiate(
            daggerFragmentFactory.javaClass.classLoader!!,
            AddDeviceEnterProductIdManuallyFragment::class.java.name
        )
        // The cast throws ClassCastException if the factory returns any other type for this class
        // name.
        navigator.push(fragment as AddDeviceEnterProductIdManuallyFragment)
    }

    fun onManualIdentificationSelectedFromPermissionsFragment(navigator: Navigator) {
        navigateToAddDeviceManually(navigator)
    }

    fun onManualIdentificationSelectedFromDeviceScanFragment(navigator: Navigator) {
        navigateToAddDeviceManually(navigator)
    }

    fun onDeviceIdentified(navigator: Navigator) =
        navigator.push(
            DeviceIdentifiedFragment::class.java,
            null,
            Navigator.Animations.default
        )

    fun onImeiEntered(navigator: Navigator, imei: String) {
        navigator.push(
            IdentifyingDeviceFragment.newInstance(
                daggerFragmentFactory,
                IdentifyingDevice.WithImei(imei, hardwareUid)
            )
        )
    }

    // When a request is needed, the camera-permission screen is pushed first. Otherwise the
    // scanner is pushed directly.
    fun onScanIdentificationSelected(navigator: Navigator, needsToRequestScanPermissions: Boolean) {
        if (needsToRequestScanPermissions) {
            onShouldRequestScanPermissions(navigator)
        } else {
            navigator.push(
                AddDeviceScanQRCodeFragment::class.java,
                null,
                Navigator.Animations.default
            )
        }
    }

    fun onScanIdentificationSelectedFromManualEntryFragment(
        navigator: Navigator,
        needsToRequestScanPermissions: Boolean
    ) {
        // Pops manual entry first, so the scanner or the permission screen replaces it.
        navigator.pop()
        onScanIdentificationSelected(navigator, needsToRequestScanPermissions)
    }

    // The callbacks capture navigator. Dismissing an already-denied permission goes to manual
    // entry, which pops the permission screen first. A grant pushes the scanner with
    // needsToRequestScanPermissions false, so the permission screen is never pushed a second time.
    private fun onShouldRequestScanPermissions(navigator: Navigator) {
        navigator.push(
            CameraPermissionsFragment.newInstance(
                daggerFragmentFactory,
                object : PermissionsCallbacks {
                    override fun onPermissionAlreadyDeniedDismissed() {
                        onManualIdentificationSelectedFromPermissionsFragment(navigator)
                    }

                    override fun onPermissionGranted() {
                        onCameraPermissionForDeviceScanGranted(navigator)
                    }
                },
                CameraPermissionsFragment.PermissionContext.OnboardingScan
            )
        )
    }

    fun onManualIdentificationSelected(navigator: Navigator) {
        val fragment = daggerFragmentFactory.instantiate(
            daggerFragmentFactory.javaClass.classLoader!!,
            AddDeviceEnterProductIdManuallyFragment::class.java.name
        )
        navigator.push(fragment as AddDeviceEnterProductIdManuallyFragment)
    }

    // Picks the screen shown after identification. It returns pricePlanFragmentChoice unless a
    // rule overrides it, or null when plan selection has been started as a child instead, and
    // callers push the result only when it is non-null. The isServiceRestart used inside is this
    // parameter, which shadows the property.
    private fun createCategoriesFragment(
        navigator: Navigator,
        isServiceRestart: Boolean = false,
        pricePlanFragmentChoice: Fragment?
    ): Fragment? {

        var fragmentChoice: Fragment? = pricePlanFragmentChoice

        val localDevice = device
        if (localDevice == null || localDevice.deviceUID.isEmpty()) {
            fragmentChoice = InvalidProductIdErrorFragment.newInstance(daggerFragmentFactory)
        } else {
            val showDeviceCategories = permissionsModel.shouldShowDeviceCategories()
            val hasDevicePricePlans = localDevice.pricePlanList.isNotEmpty()
            val deviceTypeIsVodafoneSimOnly =
                localDevice.hardwareType.hardwareUid == DeviceTypes.vodafone_sim_only.name
            val deviceTypeIsForbidden =
                permissionsModel.onboardingPermission(localDevice.hardwareType.hardwareUid) != PermissionType.ALLOWED

            // For the SIM-only hardware UID, an onboarding permission other than ALLOWED gives the
            // invalid-product error before any category rule is checked.
            if (deviceTypeIsVodafoneSimOnly && deviceTypeIsForbidden) {
                fragmentChoice = InvalidProductIdErrorFragment.newInstance(daggerFragmentFactory)
            } else {
                // Branch order matters. SIM-only with categories shown gives product selection.
                // SIM-only without categories but with price plans keeps the given choice, or
                // starts plan selection and returns null when that choice is null. Any other type
                // with categories starts plan selection and returns null. Everything else, such as
                // a non-SIM-only device without categories, gets the generic error.
                when {
                    deviceTypeIsVodafoneSimOnly && showDeviceCategories -> {
                        fragmentChoice = VSimSelectProductFragment.newInstance(
                            daggerFragmentFactory,
                            isServiceRestart
                        )
                    }
                    deviceTypeIsVodafoneSimOnly && hasDevicePricePlans -> {
                        if (pricePlanFragmentChoice == null) {
                            startPlanSelectionFlow(navigator)
                        }
                    }
                    !deviceTypeIsVodafoneSimOnly && showDeviceCategories -> {
                        fragmentChoice = null
                        startPlanSelectionFlow(navigator)
                    }
                    else -> {
                        fragmentChoice = GenericErrorFragment.newInstance(daggerFragmentFactory, null)
                    }
                }
            }
        }

        return fragmentChoice
    }

    // Stores the companion app for the device UID as appUrl;name;iconUrl, so url "u", name "n" and
    // icon "i" give "u;n;i". It then records the category's price plan and app on the device and
    // starts plan selection with the category's device type string. Throws if device is null.
    fun onPoweredByLiteCategorySelected(
        navigator: Navigator,
        deviceType: DeviceType,
        companionApp: CompanionApp
    ) {
        CompanionPreferences().apply {
            setDeviceCompanionApp(
                requiredDevice.deviceUID,
                companionApp.appUrl + ";" + companionApp.name + ";" + companionApp.iconUrl
            )
        }
        requiredDevice.apply {
            selectedPricePlan = deviceType.pricePlan
            this.companionApp = companionApp
        }

        startPlanSelectionFlow(navigator, deviceType.deviceTypeType)
    }

    fun onPoweredByLiteGenericCategoriesSelected(navigator: Navigator) =
        navigator.push(
            VSimSelectOtherProductFragment.newInstance(
                daggerFragmentFactory,
                isServiceRestart = false
            )
        )

    // The SIM-only counterpart removes any stored companion app for the UID instead of saving one.
    // It records the plan and the user-associated type, then passes deviceType.toString() to plan
    // selection.
    fun onSIMOnlyDeviceTypeSelected(
        navigator: Navigator,
        pricePlan: PricePlan?,
        deviceType: SimOnlyDeviceTypes
    ) {
        CompanionPreferences().apply {
            removeDeviceCompanionApp(requiredDevice.deviceUID)
        }
        requiredDevice.apply {
            selectedPricePlan = pricePlan
            userAssociatedDeviceType = deviceType
        }

        startPlanSelectionFlow(navigator, deviceType.toString())
    }

    // The origin is Subscriptions on a service restart and Onboarding otherwise. The same flag and
    // the optional device type go to the child's initial fragment. requiredDevice makes this throw
    // when device is null.
    fun startPlanSelectionFlow(navigator: Navigator, deviceType: String? = null) {
        val origin = if (isServiceRestart) {
            PlanSelectionRouter.Origin.Subscriptions
        } else {
            PlanSelectionRouter.Origin.Onboarding
        }
        startChildRouter(
            navigator,
            PlanSelectionRouter(origin, requiredDevice)
        ) { router, _ -> router.createInitialFragment(isServiceRestart, deviceType) }
    }

    // Maps PartnerAccountsNavigation results. Success restarts plan selection, GoToHome finishes
    // with Unit, and Error replaces the top screen with the generic error. CancelAccountLinking
    // finishes with OnboardingRestart, and SkipAccountLinking pushes the identified screen. Any
    // other value throws IllegalStateException naming the child.
    private fun <T> checkOtherResultsToProcess(navigator: Navigator, child: Router, result: T?) =
        when (result) {
            PartnerAccountsNavigation.Result.Success -> onAccountLinkingDone(navigator)
            PartnerAccountsNavigation.Result.GoToHome -> goToHome(navigator)
            PartnerAccountsNavigation.Result.Error ->
                showErrorScreen(navigator)
            PartnerAccountsNavigation.Result.CancelAccountLinking ->
                onUnverifiableProductIdErrorDismissed(navigator)
            PartnerAccountsNavigation.Result.SkipAccountLinking ->
                skipAccountLinking(navigator)
            else -> {
                throw IllegalStateException("Unexpected child router: $child")
            }
        }.exhaustive

    // ActivationDone finishes with ACTIVATION_DONE on a service restart. Otherwise it opens the
    // progressive welcome screen when the hardware type passes its mini check, and does nothing in
    // any other case. Every ServicesOnboardingRouter result, whatever its value, opens the vendor
    // app screen.
    override fun <T> onChildRouterResult(navigator: Navigator, child: Router, result: T) {
        when (child) {
            is KYCRouter -> onKycDone(result, navigator)
            is PlanSelectionRouter -> when (result) {
                is PlanSelectionRouter.Result.OnboardingSuccess ->
                    finish(navigator, Result.OnboardingSuccess(result.deviceUID))

                is PlanSelectionRouter.Result.ActivationDone -> {
                    if (isServiceRestart) {
                        finish(navigator, Enums.QR_ONBOARDING_RESULT.ACTIVATION_DONE)
                    } else if (device?.hardwareType?.isTrackimoMini() == true) {
                        startTrackimoMiniTutorial(navigator)
                    }
                }
                PlanSelectionRouter.Result.GoToHome ->
                    goToHome(navigator)

                PlanSelectionRouter.Result.DeviceNotFoundError ->
                    onDeviceNotFoundError(navigator)

                is PlanSelectionRouter.Result.DeviceNotAvailableForCountry ->
                    showDeviceNotAvailableForCountryError(navigator)

                is PlanSelectionRouter.Result.UnverifiableDeviceId ->
                    onUnverifiableDeviceId(navigator, result.deviceUID)
            }
            is ServicesOnboardingRouter -> startCompanionApp(navigator)
            else -> checkOtherResultsToProcess(navigator, child, result)
        }
    }

    fun goToHome(navigator: Navigator) {
        finish(navigator, Unit)
    }

    // Pops amount times, so zero or a negative amount pops nothing.
    private fun popMultipleTimes(navigator: Navigator, amount: Int) {
        for (i in 0 until amount) {
            navigator.pop()
        }
    }

    private fun startTrackimoMiniTutorial(navigator: Navigator) {
        navigator.push(
            TrackimoProgressiveOnboardingWelcomeFragment::class.java,
            null,
            Navigator.Animations.default
        )
    }

    fun onAccountLinkingDone(navigator: Navigator) {
        startPlanSelectionFlow(navigator)
    }

    fun skipAccountLinking(navigator: Navigator) = onDeviceIdentified(navigator)

    // A service restart always gets category selection, with the other-product screen as fallback,
    // even when jumpToIdentifying is true. Otherwise a known device UID with jumpToIdentifying
    // goes straight to identifying and treats the UID as an IMEI: UID "123" gives WithImei("123",
    // hardwareUid). Any other case shows method selection.
    fun createQrFragment(navigator: Navigator, jumpToIdentifying: Boolean): Fragment? {
        val deviceUID = device?.deviceUID
        return when {
            isServiceRestart -> createCategoriesFragment(
                navigator,
                isServiceRestart = true,
                pricePlanFragmentChoice = VSimSelectOtherProductFragment.newInstance(
                    daggerFragmentFactory,
                    isServiceRestart = true
                )
            )
            deviceUID != null && jumpToIdentifying -> IdentifyingDeviceFragment.newInstance(
                daggerFragmentFactory,
                IdentifyingDevice.WithImei(deviceUID, hardwareUid)
            )
            else -> AddDeviceSelectMethodFragment.newInstance(daggerFragmentFactory)
        }
    }

    override fun onDeviceNotFoundError(navigator: Navigator) {
        val fragment = InvalidProductIdErrorFragment.newInstance(daggerFragmentFactory)
        navigator.push(fragment)
    }

    // Throws IllegalStateException before anything is pushed if device or its name is null.
    fun goToTrackimoProgressiveOnboarding(navigator: Navigator) {
        val deviceName = device?.name
        checkNotNull(deviceName) { "Device name should be present by this point" }

        navigator.push(
            TutorialFragment::class.java,
            TutorialFragment.arguments(TutorialType.TrackimoOnboarding(deviceName)),
            Navigator.Animations.default
        )
    }

    // A device whose hardware UID matches this one DeviceTypes entry goes to services onboarding
    // with the stored services and the optional-contact flag, and the vendor app screen follows
    // from onChildRouterResult. Every other device goes through createCategoriesFragment with no
    // fallback, and a null result pushes nothing.
    fun onOnboardingPrimeContactConfirmed(navigator: Navigator) {
        val hardwareUid = device?.hardwareType?.hardwareUid

        if (hardwareUid == DeviceTypes.smartthings_link_hub_mini.name) {
            val localDevice = device ?: return

            startChildRouter(
                navigator,
                ServicesOnboardingRouter(services, localDevice, vHomeAddPrimeContactArgs.isNominatedContactOptional)
            ) { router, _ -> router.createInitialFragment() }
        } else {
            createCategoriesFragment(navigator, false, null)?.let { fragment ->
                navigator.push(fragment)
            }
        }
    }

    // Pops first, so the generic error replaces the top screen rather than stacking on it.
    fun onOnboardingPrimeContactConfirmedError(navigator: Navigator) {
        navigator.pop()
        navigator.push(
            GenericErrorFragment.newInstance(
                daggerFragmentFactory,
                null
            )
        )
    }

    private fun gotoVHomeAddPrimeContactFragment(navigator: Navigator) {
        navigator.push(
            VHomeAddPrimeContactFragment::class.java,
            null,
            Navigator.Animations.default
        )
    }

    // Checks two permissions for the device's hardware UID. If onboarding is ALLOWED, a
    // prime-contact ALLOWED adds a prime contact and a prime-contact FORBIDDEN goes to category
    // selection with the other-product fallback. Any other prime-contact status shows the
    // invalid-product error. Onboarding FORBIDDEN finishes this router, then opens the companion
    // app. Any other onboarding status shows the invalid-product error. Throws if device is null.
    fun onDeviceIdentificationConfirmed(
        navigator: Navigator,
        context: Context?,
        companionAppUrl: String
    ) {
        val hardwareUid = requiredDevice.hardwareType.hardwareUid
        val onboardingPermissionStatus = permissionsModel.onboardingPermission(hardwareUid)
        if (onboardingPermissionStatus == PermissionType.ALLOWED) {
            val primeContactPermissionStatus = permissionsModel.primaryContactPermission(hardwareUid)
            if (primeContactPermissionStatus == PermissionType.ALLOWED) {
                gotoVHomeAddPrimeContactFragment(navigator)
            } else if (primeContactPermissionStatus == PermissionType.FORBIDDEN) {
                createCategoriesFragment(
                    navigator,
                    isServiceRestart = false,
                    pricePlanFragmentChoice = VSimSelectOtherProductFragment.newInstance(
                        daggerFragmentFactory,
                        isServiceRestart
                    )
                )?.let(navigator::push)
            } else {
                gotoInvalidProductIdError(navigator)
            }
        } else if (onboardingPermissionStatus == PermissionType.FORBIDDEN) {
            finishOnboarding(navigator)
            gotoCompanionApp(context, companionAppUrl)
        } else {
            gotoInvalidProductIdError(navigator)
        }
    }

    override fun finishOnboarding(navigator: Navigator) {
        finish(navigator, PlanSelectionRouter.Result.GoToHome)
    }

    // Pops before pushing, so the generic error takes the place of the top screen.
    private fun showErrorScreen(navigator: Navigator) {
        navigator.pop()
        navigator.push(
            GenericErrorFragment.newInstance(
                daggerFragmentFactory,
                null
            )
        )
    }

    private fun showDeviceNotAvailableForCountryError(navigator: Navigator) =
        navigator.push(
            DeviceNotAvailableInYourCountryErrorFragment::class.java,
            null,
            Navigator.Animations.default
        )

    fun onCancelAfterDeviceUnavailableForCountry(navigator: Navigator) {
        finish(navigator, Unit)
    }

    // Pops the country error so the screen below it shows again for another attempt.
    fun onRetryAfterDeviceUnavailableForCountry(navigator: Navigator) {
        navigator.pop()
    }

    fun onUnverifiableDeviceId(navigator: Navigator, deviceUID: String) = navigator.push(
        UnverifiableProductIdErrorFragment.newInstance(daggerFragmentFactory, deviceUID)
    )

    // Also reached on CancelAccountLinking. OnboardingRouter answers OnboardingRestart by starting
    // a new QR router for the same hardwareUid, so identification begins again.
    override fun onUnverifiableProductIdErrorDismissed(navigator: Navigator) {
        finish(navigator, Result.OnboardingRestart(hardwareUid))
    }

    // Pops the top screen, then pushes method selection and the scanner in that order. Back from
    // the scanner therefore lands on method selection.
    fun onRescanRequested(navigator: Navigator) {
        navigator.pop()
        navigator.push(daggerFragmentFactory.instantiate(daggerFragmentFactory.javaClass.classLoader!!, AddDeviceSelectMethodFragment::class.java.name) as AddDeviceSelectMethodFragment)
        navigator.push(daggerFragmentFactory.instantiate(daggerFragmentFactory.javaClass.classLoader!!, AddDeviceScanQRCodeFragment::class.java.name) as AddDeviceScanQRCodeFragment)
    }

    fun onDeviceActivationFailed(navigator: Navigator, deviceName: String?) {
        navigator.push(
            DeviceActivationErrorFragment.newInstance(
                daggerFragmentFactory,
                deviceName
            )
        )
    }

    fun onGoBackFromDeviceActivationFailed(navigator: Navigator) {
        popMultipleTimes(navigator, 3)
    }

    fun onDeviceIdentificationNotConfirmed(navigator: Navigator) =
        navigator.push(
            NotMyDeviceErrorFragment.newInstance(
                NotMyDeviceErrorFragment.Type.WRONG_PRODUCT_ID,
                requiredDevice.deviceUID,
                requiredDevice.name,
                daggerFragmentFactory
            )
        )

    // With a null context nothing opens and no error is raised.
    override fun gotoCompanionApp(context: Context?, companionAppUrl: String) {
        context?.let {
            CompanionAppNavigation.openCompanionApp(
                context,
                companionAppUrl
            )
        }
    }

    override fun onReturnHome(navigator: Navigator) {
        finish(navigator, Unit)
    }

    internal fun navigateToMissingPricePlans(navigator: Navigator) = navigator.push(
        MissingPricePlansErrorFragment::class.java,
        null,
        Navigator.Animations.default
    )

    fun onVideoVerificationError(navigator: Navigator) = navigator.push(
        daggerFragmentFactory.instantiate(
            daggerFragmentFactory.javaClass.classLoader!!,
            NotEligibleErrorFragment::class.java.name
        ) as NotEligibleErrorFragment
    )

    // Defaults show the up button as close without pushing up. pushUp is passed positionally after
    // the named showUpAsClose.
    internal fun onContactSupportClicked(
        navigator: Navigator,
        pushUp: Boolean = false,
        showUpAsClose: Boolean = true
    ) =
        helpNavigation.onContactSupportClicked(
            daggerFragmentFactory,
            navigator,
            showUpAsClose = showUpAsClose,
            pushUp
        )

    override fun onHelpFindingQRCodeForInvalidProduct(activity: Activity) =
        scanFAQRouter.onHelpFindingQRCodeForInvalidProduct(activity)

    fun onHelpFindingQRCodeClicked(activity: Activity) =
        scanFAQRouter.onHelpFindingQRCodeClicked(activity)

    fun onHelpFindingQRCodeDuringScanning(activity: Activity) =
        scanFAQRouter.onHelpFindingQRCodeDuringScanning(activity)

    // Passes this router into partner linking. The linking results are the
    // PartnerAccountsNavigation values mapped in checkOtherResultsToProcess.
    fun startAccountLinking(navigator: Navigator, deviceName: String, hardwareType: HardwareType) =
        partnerAccountsNavigation.startAccountLinking(
            router = this,
            deviceName = deviceName,
            hardwareType = hardwareType,
            flowType = PartnerAccountsNavigation.FlowType.Onboarding,
            navigator = navigator
        )

    fun getFixmeDevice(): LegacyDevice? = device

    // The OnBoardingNavigation overrides from here on forward to the injected
    // onboardingNavigation. Those that take a router pass this router in place of the argument,
    // except onProductAccessDisabled, which passes the caller's router through.
    override fun startOnboarding(router: Router, navigator: Navigator) {
        onboardingNavigation.startOnboarding(router = this, navigator = navigator)
    }

    // This three-argument override is separate from the local startPlanSelectionFlow(navigator,
    // deviceType), which starts PlanSelectionRouter directly.
    override fun startPlanSelectionFlow(
        router: Router?,
        navigator: Navigator,
        deviceString: String
    ) {
        onboardingNavigation.startPlanSelectionFlow(
            router = this, navigator = navigator, deviceString = deviceString
        )
    }

    override fun launchVBikeGuestOnboarding(
        router: Router,
        navigator: Navigator,
        deviceId: String,
        hardwareUid: String,
        deviceName: String
    ) {
        onboardingNavigation.launchVBikeGuestOnboarding(
            router = this,
            navigator = navigator,
            deviceId = deviceId,
            hardwareUid = hardwareUid,
            deviceName = deviceName
        )
    }

    override fun onVbikeEditDeviceNameClicked(
        navigator: Navigator,
        deviceId: String,
        hardwareId: String,
        deviceName: String
    ) {
        onboardingNavigation.onVbikeEditDeviceNameClicked(
            navigator = navigator,
            deviceId = deviceId,
            hardwareId = hardwareId,
            deviceName = deviceName
        )
    }

    override fun launchCurveGuestOnboarding(
        router: Router,
        navigator: Navigator,
        deviceId: String,
        hardwareUid: String,
        deviceName: String
    ) {
        onboardingNavigation.launchCurveGuestOnboarding(
            router = this,
            navigator = navigator,
            deviceId = deviceId,
            hardwareUid = hardwareUid,
            deviceName = deviceName
        )
    }

    override fun goToCurveOnboardingTutorial(navigator: Navigator, deviceId: String?) {
        onboardingNavigation.goToCurveOnboardingTutorial(navigator = navigator, deviceId = deviceId)
    }

    override fun goToCurveRestartTutorial(navigator: Navigator) {
        onboardingNavigation.goToCurveRestartTutorial(navigator = navigator)
    }

    override fun onEditDeviceNameClicked(
        navigator: Navigator,
        deviceId: String,
        hardwareId: String,
        deviceName: String
    ) {
        onboardingNavigation.onEditDeviceNameClicked(
            navigator = navigator,
            deviceId = deviceId,
            hardwareId = hardwareId,
            deviceName = deviceName
        )
    }

    override fun onDeviceUseCaseChange(navigator: Navigator, deviceId: String) {
        onboardingNavigation.onDeviceUseCaseChange(navigator = navigator, deviceId = deviceId)
    }

    override fun onTutorialEntryStart(
        router: Router?,
        navigator: Navigator,
        deviceId: String,
        deviceCountryCode: String?
    ) {
        onboardingNavigation.onTutorialEntryStart(
            router = this,
            navigator = navigator,
            deviceId = deviceId,
            deviceCountryCode = deviceCountryCode
        )
    }

    override fun onProductAccessDisabled(
        router: Router,
        navigator: Navigator,
        productDisabledInfo: ProductDisabledInfo
    ) {
        onboardingNavigation.onProductAccessDisabled(
            router = router, navigator = navigator, productDisabledInfo = productDisabledInfo
        )
    }

    override fun onTutorialEntryRestart(
        navigator: Navigator,
        deviceId: String,
        deviceCountryCode: String?
    ) {
        onboardingNavigation.onTutorialEntryRestart(
            navigator = navigator,
            deviceId = deviceId,
            deviceCountryCode = deviceCountryCode
        )
    }

    override fun finishTutorial(navigator: Navigator, tutorialType: String) {
        // Throws if device or its name is null. Otherwise it pushes the location-permission screen
        // with that name.
        checkNotNull(device?.name) { "Device name should be present by this point" }.also {
            navigator.push(
                Thirty6LocationPermissionFragment.newInstance(daggerFragmentFactory, it)
            )
        }
    }

    // Finishes with OnboardingSuccess, which OnboardingRouter turns into its own success result
    // carrying the same UID. Throws if device is null.
    override fun onLocationPermissionComplete(navigator: Navigator) {
        val deviceUID = checkNotNull(device) { "Required value was null." }.deviceUID

        finish(navigator, Result.OnboardingSuccess(deviceUID))
    }

}
