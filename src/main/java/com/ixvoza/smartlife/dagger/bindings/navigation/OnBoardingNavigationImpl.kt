/*
 * Routes onboarding-related navigation by starting child routers or by pushing and popping
 * fragments on a Navigator. Child routers run plan selection, general onboarding, per-device guest
 * onboarding, a disabled-product flow and the vbike tutorial. Results from some child routers come
 * back through onChildRouterResult. They are filtered by router type and then dispatched by result
 * class in handleResult, which pops, returns to root, pushes an error screen, shows a dialog or
 * starts guest onboarding chosen by device type. The two injected lateinit fields must be set
 * before an error screen or the dialog is used.
 */
package com.ixvoza.smartlife.dagger.bindings.navigation

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.ixvoza.smartlife.appfoundation.fragments.error.onboarding.UnverifiableProductIdErrorFragment
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.dialogs.DialogUtils
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.devicedetails.decommissioning.ProductDisabledInfo
import com.ixvoza.smartlife.data.shareddevices.RecipientInviteId
import com.ixvoza.smartlife.kidswatch.KidsWatchOnboardingRouter
import com.ixvoza.smartlife.kidswatch.onboarding.view.KidsWatchOnboardingStartFragment
import com.ixvoza.smartlife.onboarding.OnboardingRouter
import com.ixvoza.smartlife.onboarding.QrOnboardingRouter
import com.ixvoza.smartlife.onboarding.companionapp.ProductDisabledRouter
import com.ixvoza.smartlife.onboarding.deviceusecase.CurveUseCaseListFragment
import com.ixvoza.smartlife.onboarding.deviceusecase.ScreenContent
import com.ixvoza.smartlife.onboarding.error.InvalidProductIdErrorFragment
import com.ixvoza.smartlife.onboarding.planselection.PlanSelectionRouter
import com.ixvoza.smartlife.onboarding.thirty6.Thirty6OnboardingRouter
import com.ixvoza.smartlife.onboarding.thirty6.TrackerDeviceNameFragment
import com.ixvoza.smartlife.onboarding.tutorial.TutorialFragment
import com.ixvoza.smartlife.onboarding.tutorial.model.TutorialType
import com.ixvoza.smartlife.onboarding.vbike.VBikeOnboardingRouter
import com.ixvoza.smartlife.onboarding.vbike.VbikeDeviceNameFragment
import com.ixvoza.smartlife.onboardingnavigation.OnBoardingNavigation
import com.ixvoza.smartlife.translations.LocalisedStringV2
import com.ixvoza.smartlife.userInvites.GuestInviteRouter
import com.ixvoza.smartlife.userInvites.invite.manage.InvitationCenterRouter
import com.ixvoza.smartlife.userInvitesNavigation.UserInvitesNavigation
import com.ixvoza.smartlife.vbike.VBikeRouter
import com.ixvoza.smartlife.vbike.tutorial.view.TutorialStartFragment
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, and this constructor has none, so the
 * injected fields below are not part of the parcel.
 */
@Parcelize
class OnBoardingNavigationImpl @Inject constructor() : Router(), OnBoardingNavigation,
    TrackerDeviceNameFragment.Router, VbikeDeviceNameFragment.Router {

    /**
     * Passed to the error fragments' newInstance calls; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var daggerFragmentFactory: DaggerFragmentFactory

    /**
     * Called like a function with a translation key to get the dialog's message and button texts.
     */
    @Inject
    lateinit var getLocalisedString: LocalisedStringV2

    /**
     * Results from any other child, such as the kids watch, Thirty6, VBike, product-disabled or
     * VBikeRouter children, fall through and are ignored here.
     */
    override fun <T> onChildRouterResult(
        navigator: Navigator,
        child: Router,
        result: T,
    ) {
        if (child is PlanSelectionRouter
            || child is QrOnboardingRouter
            || child is GuestInviteRouter
            || child is InvitationCenterRouter
            || child is OnboardingRouter
        ) {
            handleResult(result, navigator)
        }
    }

    /**
     * The when has no else branch, so a result of any unlisted class, or null, leaves navigation
     * unchanged.
     */
    private fun <T> handleResult(result: T, navigator: Navigator) {
        when (result) {
            is OnBoardingNavigation.OnboardingResult.Success -> {
                // Successful onboarding needs no further navigation here
            }

            is PlanSelectionRouter.Result.ActivationDone -> {
                // Activation finished: pop only the top screen, whereas GoToHome below clears the
                // stack down to its root.
                navigator.pop()
            }

            is PlanSelectionRouter.Result.GoToHome -> {
                navigator.popToRoot()
            }

            is PlanSelectionRouter.Result.DeviceNotFoundError -> {
                onDeviceNotFoundError(navigator)
            }

            is PlanSelectionRouter.Result.DeviceNotAvailableForCountry -> {
                // The result carries its own FragmentActivity, which serves as the Context for
                // building the dialog.
                showDeviceNotAvailableForCountryDialog(navigator, result.fragmentActivity)
            }

            is PlanSelectionRouter.Result.UnverifiableDeviceId -> {
                // The UID is forwarded so the error screen can show or use it.
                onUnverifiableDeviceId(navigator, result.deviceUID)
            }

            is QrOnboardingRouter.Result.GoToHome -> navigator.popToRoot()

            is UserInvitesNavigation.Result.TermsAndPrivacyAccepted -> launchGuestOnboarding(
                result,
                navigator
            )
        }
    }

    /**
     * Picks the guest flow by device type; for Curve and VBike devices this router itself is
     * passed as parent, so their later results arrive in onChildRouterResult and are dropped by
     * its type filter.
     */
    private fun launchGuestOnboarding(
        result: UserInvitesNavigation.Result.TermsAndPrivacyAccepted,
        navigator: Navigator
    ) {
        when (result.deviceType) {
            DeviceTypes.tcl_kids_watch_2 -> launchKidsWatchGuestOnboarding(result, navigator)
            // These three types share the Curve (Thirty6) flow. The device type's name, not a UID,
            // fills the hardwareUid parameter.
            DeviceTypes.vodafone_tracker_2,
            DeviceTypes.trackimo_tracker_1_5,
            DeviceTypes.cakeDummyCurveHardware
            -> launchCurveGuestOnboarding(
                this,
                navigator,
                result.deviceUID,
                result.deviceType.name,
                result.deviceName
            )

            // VBike guest flow gets the same argument mapping as the Curve case: the UID, the
            // type's name as hardwareUid, and the display name.
            DeviceTypes.vodafone_vbike_2 -> launchVBikeGuestOnboarding(
                this,
                navigator,
                result.deviceUID,
                result.deviceType.name,
                result.deviceName
            )

            else -> {
                // Other device types have no guest onboarding
            }
        }
    }

    private fun launchKidsWatchGuestOnboarding(
        result: UserInvitesNavigation.Result.TermsAndPrivacyAccepted,
        navigator: Navigator
    ) {
        if (result.deviceType == DeviceTypes.tcl_kids_watch_2) {
            // Started on this router, with the raw invite id wrapped in RecipientInviteId and the
            // first screen built for the GUEST role.
            startChildRouter(navigator, KidsWatchOnboardingRouter(
                deviceUID = result.deviceUID,
                deviceName = result.deviceName,
                inviteId = RecipientInviteId(result.inviteId),
                origin = KidsWatchOnboardingRouter.Origin.Default
            )) { kidsWatchOnboardingRouter, _ ->
                kidsWatchOnboardingRouter.createInitialFragment(KidsWatchOnboardingStartFragment.OnboardingRole.GUEST)
            }
        }
    }


    override fun startPlanSelectionFlow(
        router: Router?,
        navigator: Navigator,
        deviceString: String
    ) {
        // deviceString must be JSON for a LegacyDevice; malformed text makes fromJson throw, and a
        // JSON null yields null, which the !! on the next line turns into a NullPointerException.
        val json = Gson()
        val device = json.fromJson(deviceString, LegacyDevice::class.java)
        val planSelectionRouter = PlanSelectionRouter(PlanSelectionRouter.Origin.Subscriptions, device!!)
        // Parsing happens even when router is null, but then no child router is started.
        router?.startChildRouter(navigator, planSelectionRouter) { planSelectionRouter, _ ->
            planSelectionRouter.createInitialFragment(true, null)
        }
    }

    override fun startOnboarding(router: Router, navigator: Navigator) {
        // checkNotNull throws IllegalStateException if the onboarding router has no initial
        // fragment.
        router.startChildRouter(navigator, OnboardingRouter()) { onboardingRouter, _ ->
            checkNotNull(onboardingRouter.createInitialFragment())
        }
    }

    override fun onDeviceNotFoundError(navigator: Navigator) {
        // Pushed on top of the current stack, so back navigation returns to the screen that
        // failed.
        navigator.push(InvalidProductIdErrorFragment.newInstance(daggerFragmentFactory))
    }

    private fun onUnverifiableDeviceId(navigator: Navigator, deviceUID: String) {
        navigator.push(UnverifiableProductIdErrorFragment.newInstance(daggerFragmentFactory, deviceUID))
    }

    private fun showDeviceNotAvailableForCountryDialog(
        navigator: Navigator,
        context: Context
    ) {
        // This same AlertDialog instance is handed to createCustomDialog and dismissed by both
        // listeners.
        val alertDialog: AlertDialog = AlertDialog.Builder(context).create()
        // Retry dismisses and pops one screen; cancel dismisses and finishes this router with Unit
        // as its result.
        val dialog = DialogUtils.createCustomDialog(
            dialog = alertDialog,
            context = context,
            message = getLocalisedString(
                "error_add_device_unavailable_for_country"
            ),
            positiveButtonText = getLocalisedString("global_dialog_retry"),
            positiveButtonOnClickListener = {
                alertDialog.dismiss()
                navigator.pop()
            },
            negativeButtonText = getLocalisedString("global_dialog_cancel"),
            negativeButtonOnClickListener = {
                alertDialog.dismiss()
                finish(navigator, Unit)
            })
        dialog.show()
    }


    /**
     * A null deviceId is passed through to the tutorial arguments unchanged.
     */
    override fun goToCurveOnboardingTutorial(navigator: Navigator, deviceId: String?) {
        val fragmentClass = TutorialFragment::class.java
        val fragmentArguments =
            TutorialFragment.arguments(TutorialType.CurveOverviewSettings, deviceId = deviceId)
        navigator.push(fragmentClass, fragmentArguments, Navigator.Animations.default)
    }

    override fun launchCurveGuestOnboarding(
        router: Router,
        navigator: Navigator,
        deviceId: String,
        hardwareUid: String,
        deviceName: String
    ) {
        // The child is started on the given router, not on this one, so its results go to that
        // router.
        router.startChildRouter(navigator, Thirty6OnboardingRouter(
            deviceUid = deviceId,
            deviceName = deviceName,
            hardwareUid = hardwareUid
        )) { thirty6OnboardingRouter, _ ->
            thirty6OnboardingRouter.createInitialFragment(Thirty6OnboardingRouter.OnboardingRole.GUEST)
        }
    }

    override fun launchVBikeGuestOnboarding(
        router: Router,
        navigator: Navigator,
        deviceId: String,
        hardwareUid: String,
        deviceName: String
    ) {
        router.startChildRouter(navigator, VBikeOnboardingRouter(
            deviceUid = deviceId,
            hardwareUid = hardwareUid,
            deviceName = deviceName
        )) { vBikeOnboardingRouter, _ ->
            vBikeOnboardingRouter.createInitialFragment(VBikeOnboardingRouter.OnboardingRole.GUEST)
        }
    }

    /**
     * tutorialType is not consulted; every tutorial closes by popping one screen.
     */
    override fun finishTutorial(navigator: Navigator, tutorialType: String) {
        navigator.pop()
    }

    override fun goToCurveRestartTutorial(navigator: Navigator) {
        goToTutorial(
            navigator,
            TutorialType.CurveRestart
        )
    }

    /**
     * Hands the disabled-product details to a new child router on the given router and shows its
     * first screen.
     */
    override fun onProductAccessDisabled(
        router: Router,
        navigator: Navigator,
        productDisabledInfo: ProductDisabledInfo
    ) {
        router.startChildRouter(navigator, ProductDisabledRouter(productDisabledInfo)) { productDisabledRouter, _ ->
            productDisabledRouter.createInitialFragment()
        }
    }

    override fun onTutorialEntryStart(
        router: Router?,
        navigator: Navigator,
        deviceId: String,
        deviceCountryCode: String?
    ) {
        // Nothing happens when router is null; the first screen comes from the child VBikeRouter's
        // own fragment factory, not this class's.
        router?.startChildRouter(navigator, VBikeRouter(deviceId, deviceCountryCode)) { vBikeRouter, _ ->
            vBikeRouter.daggerFragmentFactory.instantiate(TutorialStartFragment::class.java)
        }
    }

    override fun onTutorialEntryRestart(
        navigator: Navigator,
        deviceId: String,
        deviceCountryCode: String?
    ) {
        // Always opens the fixed power-off reset tutorial; the id and country code are not used.
        goToTutorial(
            navigator,
            TutorialType.VBikeUnderstandPagePowerOffReset
        )
    }

    /**
     * Shared by both restart paths; unlike goToCurveOnboardingTutorial it passes no deviceId into
     * the arguments.
     */
    fun goToTutorial(navigator: Navigator, tutorialType: TutorialType) {
        val fragmentClass = TutorialFragment::class.java
        val fragmentArguments = TutorialFragment.arguments(tutorialType)
        navigator.push(fragmentClass, fragmentArguments, Navigator.Animations.default)
    }


    override fun onEditDeviceNameClicked(
        navigator: Navigator,
        deviceId: String,
        hardwareId: String,
        deviceName: String
    ) {
        val fragmentClass = TrackerDeviceNameFragment::class.java
        // isOnboarding = false marks this as editing an existing device; arguments go in the order
        // name, id, hardware id.
        val fragmentArguments = TrackerDeviceNameFragment.arguments(deviceName, deviceId, hardwareId, isOnboarding = false)
        navigator.push(fragmentClass, fragmentArguments, Navigator.Animations.default)
    }

    override fun onVbikeEditDeviceNameClicked(
        navigator: Navigator,
        deviceId: String,
        hardwareId: String,
        deviceName: String
    ) {
        val fragmentClass = VbikeDeviceNameFragment::class.java
        // Same argument order and isOnboarding = false as the tracker variant, but for the vbike
        // name screen.
        val fragmentArguments = VbikeDeviceNameFragment.arguments(deviceName, deviceId, hardwareId, isOnboarding = false)
        navigator.push(fragmentClass, fragmentArguments, Navigator.Animations.default)
    }

    override fun onDeviceUseCaseChange(navigator: Navigator, deviceId: String) {
        val fragmentClass = CurveUseCaseListFragment::class.java
        // SETTINGS content shows the use-case list as a settings screen rather than as an
        // onboarding step.
        val fragmentArguments = CurveUseCaseListFragment.arguments(deviceId, ScreenContent.SETTINGS)
        navigator.push(fragmentClass, fragmentArguments, Navigator.Animations.default)
    }

    override fun onDeviceNameUpdated(navigator: Navigator, deviceName: String) {
        // The name screen is simply popped; the new name is not used here.
        navigator.pop()
    }

    override fun onVBikeDeviceNameUpdated(navigator: Navigator, deviceName: String) {
        // Mirrors onDeviceNameUpdated for vbikes: pop the name screen and ignore the new name.
        navigator.pop()
    }
}
