/*
 * Drives the plan-selection and device-activation part of onboarding as a parcelable router that
 * pushes screens onto a Navigator, hands off to child routers and ends the flow with a Result.
 * Screens call its public methods in roughly this order: plan choice, price-plan registration,
 * payment, device activation, then onActivationDone. For the Subscriptions origin,
 * onActivationDone ends the flow at once. Otherwise it branches on the device's hardware UID into
 * a device-specific child router, a use-case list, the prime-contact flow or the services flow.
 * Child routers report back through onChildRouterResult, which turns their results into this
 * router's own finish calls, and the companion-app intent captured at activation success is kept
 * in state until the companion-app screen is shown.
 */
package com.ixvoza.smartlife.onboarding.planselection

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixvoza.smartlife.appfoundation.CompanionAppNavigation
import com.ixvoza.smartlife.appfoundation.fragments.GenericErrorFragment
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.feature.VaaAddonBundleUpSellFeature
import com.ixvoza.smartlife.data.settings.products.services.Service
import com.ixvoza.smartlife.helpnavigation.HelpNavigation
import com.ixvoza.smartlife.kidswatch.KidsWatchOnboardingRouter
import com.ixvoza.smartlife.onboarding.OnboardingPaymentWebViewFragment
import com.ixvoza.smartlife.onboarding.QrOnboardingRouter
import com.ixvoza.smartlife.onboarding.companionapp.VendorAppFragment
import com.ixvoza.smartlife.onboarding.deviceusecase.CurveUseCaseListFragment
import com.ixvoza.smartlife.onboarding.deviceusecase.ScreenContent
import com.ixvoza.smartlife.onboarding.error.CommonErrorFragment
import com.ixvoza.smartlife.onboarding.primecontact.VHomeAddPrimeContactArgs
import com.ixvoza.smartlife.onboarding.primecontact.VHomeAddPrimeContactFragment
import com.ixvoza.smartlife.onboarding.thirty6.Thirty6OnboardingRouter
import com.ixvoza.smartlife.onboarding.vbike.VBikeOnboardingRouter
import com.ixvoza.smartlife.onboardingnavigation.OnBoardingNavigation
import com.ixvoza.smartlife.services.ServicesOnboardingRouter
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

/**
 * Parcelize writes only the primary-constructor properties, so origin, device and
 * companionAppIntent survive parceling. The injected lateinit fields below do not, and they must
 * be injected again before any method that uses them runs.
 */
@Parcelize
class PlanSelectionRouter(
    val origin: Origin = Origin.Onboarding,
    var device: LegacyDevice,
    private var companionAppIntent: String? = null
) : Router(), GenericErrorFragment.Router, VendorAppFragment.Router {

    /**
     * Builds most of the pushed fragments; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var daggerFragmentFactory: DaggerFragmentFactory

    /**
     * Read only in gotoVhomeMiniOnboardingFlow, where it decides whether the prime-contact flow is
     * used instead of the services flow.
     */
    @Inject
    lateinit var vaaAddonBundleUpsellFeature: VaaAddonBundleUpSellFeature

    @Inject
    lateinit var helpNavigation: HelpNavigation

    /**
     * Chooses how onActivationDone ends: Onboarding continues into device-specific setup, while
     * Subscriptions finishes immediately.
     */
    enum class Origin {
        Onboarding,
        Subscriptions
    }

    // region Router
    fun createInitialFragment(
        isServiceRestart: Boolean,
        deviceType: String?
    ): ChoosePlanFragment {
        return ChoosePlanFragment.newInstance(
            daggerFragmentFactory,
            isServiceRestart,
            deviceType
        )
    }

    /**
     * Pops back to initialTransactionId, a value inherited from Router, so the screens pushed
     * since then are discarded.
     */
    fun onTryAgain(navigator: Navigator) {
        navigator.popExclusive(to = initialTransactionId)
    }

    fun showChoosePlanDialog(
        navigator: Navigator,
        targetFragment: Fragment?
    ) {
        // The dialog is shown with targetFragment, so the caller may pass null when no fragment
        // should receive its result.
        navigator.show(
            daggerFragmentFactory.instantiate(ChoosePlanPopupDialogFragment::class.java),
            targetFragment
        )
    }

    /**
     * No dialog is pushed here; the flow finishes and passes the activity out inside the result.
     */
    fun showDeviceNotAvailableForCountryDialog(navigator: Navigator, activity: FragmentActivity) {
        finish(navigator, Result.DeviceNotAvailableForCountry(activity))
    }

    fun onPricePlanDetailsClicked(navigator: Navigator, url: String) {
        navigator.push(
            PlanDetailsWebViewFragment::class.java,
            arguments = PlanDetailsWebViewFragment.arguments(url),
            animations = Navigator.Animations.slideUp
        )
    }

    /**
     * The payment page is loaded from subscriptionUrl; onPaymentSuccess is the step expected after
     * it.
     */
    fun onRegisterPricePlanSuccess(navigator: Navigator, subscriptionUrl: String) {
        val fragment = OnboardingPaymentWebViewFragment.newInstance(
            daggerFragmentFactory,
            subscriptionUrl
        )
        navigator.push(fragment)
    }

    /**
     * Shares the failure screen with onDeviceActivationFailure, so both failures look the same to
     * the user.
     */
    fun onRegisterPriceFailure(navigator: Navigator) {
        navigator.push(
            OnPlanActivationFailedFragment::class.java,
            arguments = null,
            animations = Navigator.Animations.default
        )
    }

    fun onPaymentSuccess(navigator: Navigator) {
        navigator.push(
            DeviceActivationFragment::class.java,
            arguments = null,
            animations = Navigator.Animations.default
        )
    }

    fun onContactSupportClicked(navigator: Navigator) {
        helpNavigation.onContactSupportClicked(daggerFragmentFactory, navigator, true)
    }

    /**
     * Stores the intent before pushing the success screen so that startCompanionApp can read it
     * later. Calling this again overwrites the stored value, and passing null clears it.
     */
    fun onDeviceActivationSuccess(navigator: Navigator, companionAppIntent: String?) {
        this.companionAppIntent = companionAppIntent
        navigator.push(
            ActivationSuccessFragment.newInstance(
                daggerFragmentFactory,
                hardwareUid = device.hardwareType.hardwareUid,
                productId = device.productId,
                origin = origin
            )
        )
    }

    fun onDeviceActivationFailure(navigator: Navigator) {
        navigator.push(
            OnPlanActivationFailedFragment::class.java,
            arguments = null,
            animations = Navigator.Animations.default
        )
    }

    fun onUnverifiableDeviceId(navigator: Navigator, deviceUID: String) {
        finish(navigator, Result.UnverifiableDeviceId(deviceUID))
    }

    fun onDeviceNotFoundError(navigator: Navigator) {
        finish(navigator, Result.DeviceNotFoundError)
    }

    /**
     * This and popToDashboard both finish with GoToHome, so the normal end of onboarding and the
     * back-to-home action on the generic error screen leave the flow the same way.
     */
    override fun finishOnboarding(navigator: Navigator) {
        finish(navigator, Result.GoToHome)
    }

    fun popToDashboard(navigator: Navigator) {
        finish(navigator, Result.GoToHome)
    }

    /**
     * Reached from the use-case list; identifier becomes the child router's use-case key.
     */
    fun onPetUseCaseSubmitted(navigator: Navigator, identifier: String) {
        startPetUseCaseOnboardingRouter(navigator, identifier)
    }

    fun onOtherUseCaseSubmitted(navigator: Navigator) {
        startTrackerOnboardingRouter(navigator)
    }

    /**
     * services and the prime-contact arguments are read only on the Onboarding path. For
     * Subscriptions the result is OnBoardingNavigation.ActivationResult.Success rather than a
     * member of Result.
     */
    fun onActivationDone(
        navigator: Navigator,
        services: List<Service>,
        vHomeAddPrimeContactArgs: VHomeAddPrimeContactArgs,
    ) {
        when (origin) {
            Origin.Onboarding -> {
                navigateToRouterForDeviceType(navigator, services, vHomeAddPrimeContactArgs)
            }
            Origin.Subscriptions -> finish(navigator, OnBoardingNavigation.ActivationResult.Success)
        }
    }
    // endregion

    // region Device Services
    private fun navigateToRouterForDeviceType(
        navigator: Navigator,
        services: List<Service>,
        vHomeAddPrimeContactArgs: VHomeAddPrimeContactArgs?,
    ) {
        // The branches compare the hardware UID string with DeviceTypes enum names, top to bottom.
        // For example, a UID equal to either name on the two use-case-list lines pushes
        // CurveUseCaseListFragment, and a UID matching none of them falls through to the services
        // flow.
        val hardwareType = device.hardwareType
        val hardwareUid = hardwareType.hardwareUid

        when {
            hardwareUid == DeviceTypes.vodafone_vbike_2.name -> startVBikeOnboardingRouter(navigator)
            hardwareUid == DeviceTypes.trackimo_tracker_1_5.name -> startDeviceUseCaseListFragment(navigator)
            hardwareUid == DeviceTypes.vodafone_tracker_2.name -> startDeviceUseCaseListFragment(navigator)
            // For this type and the one two lines below, onboarding stops right after activation
            // with no further setup screens.
            hardwareUid == DeviceTypes.cakeDummyCurveHardware.name -> finish(navigator, Result.ActivationDone)
            hardwareUid == DeviceTypes.tcl_kids_watch_2.name -> startKidsWatchOnboardingRouter(navigator)
            hardwareUid == DeviceTypes.vodafone_trackimomini.name -> finish(navigator, Result.ActivationDone)

            // Special onboarding for VHome Mini and VAA
            hardwareUid == DeviceTypes.smartthings_link_hub_mini.name ->
                gotoVhomeMiniOnboardingFlow(navigator, services, vHomeAddPrimeContactArgs)

            else -> onDeviceActivationSuccessShown(navigator, services)
        }
    }

    /**
     * Marks the child router for pet use-case onboarding, unlike startTrackerOnboardingRouter,
     * which passes neither a use-case key nor the flag.
     */
    private fun startPetUseCaseOnboardingRouter(navigator: Navigator, useCase: String) {
        startChildRouter(
            navigator = navigator,
            router = Thirty6OnboardingRouter(
                deviceUid = device.deviceUID,
                deviceUseCaseKey = useCase,
                hardwareUid = device.hardwareType.hardwareUid,
                isPetUseCaseOnboarding = true
            )
        ) { router, _ ->
            router.createInitialFragment()
        }
    }

    private fun startTrackerOnboardingRouter(navigator: Navigator) {
        startChildRouter(
            navigator = navigator,
            router = Thirty6OnboardingRouter(
                deviceUid = device.deviceUID,
                hardwareUid = device.hardwareType.hardwareUid
            )
        ) { router, _ ->
            router.createInitialFragment()
        }
    }

    /**
     * The use-case list screen later calls onPetUseCaseSubmitted or onOtherUseCaseSubmitted, which
     * picks the child router.
     */
    private fun startDeviceUseCaseListFragment(navigator: Navigator) {
        navigator.push(
            CurveUseCaseListFragment::class.java,
            arguments = CurveUseCaseListFragment.arguments(device.deviceUID, ScreenContent.ONBOARDING),
            animations = Navigator.Animations.default
        )
    }

    private fun startKidsWatchOnboardingRouter(navigator: Navigator) {
        startChildRouter(
            navigator = navigator,
            router = KidsWatchOnboardingRouter(
                deviceUID = device.deviceUID,
                deviceName = device.name,
                hardwareUID = device.hardwareType.hardwareUid,
                origin = KidsWatchOnboardingRouter.Origin.Onboarding
            )
        ) { router, _ ->
            router.createInitialFragment()
        }
    }

    private fun startVBikeOnboardingRouter(navigator: Navigator) {
        startChildRouter(
            navigator = navigator,
            router = VBikeOnboardingRouter(
                deviceUid = device.deviceUID,
                hardwareUid = device.hardwareType.hardwareUid
            )
        ) { router, _ ->
            router.createInitialFragment()
        }
    }

    /**
     * The parameter shadows the device property; callers pass the property itself. Example: a
     * device with an empty companionApp ends onboarding with GoToHome. So does one whose companion
     * app has no valid link, or whose hardware type passes the first check. Otherwise the
     * companion-app screen is pushed.
     */
    private fun onDeviceServicesActivated(navigator: Navigator, device: LegacyDevice) {
        if (device.hardwareType.isTrackimoMini() || shouldNotShowCompanionApp(device)) {
            finishOnboarding(navigator)
        } else {
            startCompanionApp(navigator)
        }
    }

    /**
     * An empty companionApp short-circuits the check, so containsValidLink is consulted only when
     * there is something to look at.
     */
    private fun shouldNotShowCompanionApp(device: LegacyDevice): Boolean {
        return device.companionApp.isEmpty() || !device.companionApp.containsValidLink()
    }

    /**
     * Uses the companionAppIntent stored by onDeviceActivationSuccess, which stays null if that
     * method never ran.
     */
    private fun startCompanionApp(navigator: Navigator) {
        val fragment = VendorAppFragment.newInstance(
            daggerFragmentFactory,
            device,
            Enums.V_HOME_CONTEXT.ONBOARDING,
            companionAppIntent
        )
        navigator.push(fragment)
    }

    /**
     * When startChildRouter returns false, the flow moves straight to the companion-app-or-home
     * decision. When it returns true, that decision waits until onChildRouterResult sees the
     * services router.
     */
    internal fun onDeviceActivationSuccessShown(navigator: Navigator, services: List<Service>) {
        if (!startChildRouter(
                navigator = navigator,
                router = ServicesOnboardingRouter(services, device)
            ) { router, _ ->
                router.createInitialFragment()
            }
        ) {
            onDeviceServicesActivated(navigator, device)
        }
    }
    // endregion

    // region Child Router Handling
    override fun <T : Any?> onChildRouterResult(navigator: Navigator, child: Router, result: T) {
        // Only Success results from the three device routers finish with OnboardingSuccess
        // carrying their device UID; other results from those routers are not acted on here. The
        // services router leads to the companion-app-or-home decision whatever its result. From
        // the prime-contact router only GoToHome is acted on, and it is forwarded as that router's
        // own result type.
        when {
            child is Thirty6OnboardingRouter && result is Thirty6OnboardingRouter.Result.Success ->
                finish(navigator, Result.OnboardingSuccess(result.deviceUID))

            child is KidsWatchOnboardingRouter && result is KidsWatchOnboardingRouter.Result.Success ->
                finish(navigator, Result.OnboardingSuccess(result.deviceUID))

            child is VBikeOnboardingRouter && result is VBikeOnboardingRouter.Result.Success ->
                finish(navigator, Result.OnboardingSuccess(result.deviceUID))

            child is ServicesOnboardingRouter -> onDeviceServicesActivated(navigator, device)

            // region Special onboarding for VHome Mini - Prime Contact Flow
            child is QrOnboardingRouter ->
                when (result) {
                    is QrOnboardingRouter.Result.GoToHome ->
                        finish(navigator, QrOnboardingRouter.Result.GoToHome)
                }
            // endregion
        }
    }
    // endregion

    private fun showErrorWithAction(navigator: Navigator, action: () -> Unit) {
        // Builds the error screen from string keys and a drawable, and its button runs action. The
        // only caller, onInvalidDeviceFailure, uses that action to finish with GoToHome.
        navigator.push(
            CommonErrorFragment(
                icon = com.ixvoza.smartlife.designsystem.R.drawable.ic_warning_48dp,
                titleKey = "activation_error_title",
                subTitleKey = "activation_error_subtitle",
                buttonLabelKey = "common_error_button_retry",
                action = action
            )
        )
    }

    override fun onBackToHomeFromGenericError(navigator: Navigator) {
        popToDashboard(navigator)
    }

    /**
     * Pops the error screen first, so contact support opens from the screen beneath it.
     */
    override fun onGoToContactSupportFromGenericError(navigator: Navigator) {
        navigator.pop()
        helpNavigation.onContactSupportClicked(daggerFragmentFactory, navigator)
    }

    fun onInvalidDeviceFailure(navigator: Navigator) {
        showErrorWithAction(navigator) {
            finish(navigator, Result.GoToHome)
        }
    }

    /**
     * Opened with pushUp, unlike plan details, which uses push with the slideUp animation.
     */
    fun goToPlanTermsAndConditions(navigator: Navigator, legalEntity: String) {
        navigator.pushUp(
            PlanTermsAndConditionsWebViewFragment.newInstance(
                daggerFragmentFactory,
                device,
                legalEntity
            )
        )
    }

    /**
     * With a null context nothing happens and no error is reported.
     */
    override fun gotoCompanionApp(context: Context?, companionAppUrl: String) {
        context?.let {
            CompanionAppNavigation.openCompanionApp(it, companionAppUrl)
        }
    }

    // region Special onboarding for VHome Mini
    private fun gotoVhomeMiniOnboardingFlow(
        navigator: Navigator,
        services: List<Service>,
        vHomeAddPrimeContactArgs: VHomeAddPrimeContactArgs?,
    ) {
        // With the VAA add-on bundle upsell enabled, continue with the prime contact flow.
        // Otherwise continue with the common services activation flow.
        if (vaaAddonBundleUpsellFeature.isEnabled()) {
            gotoVHomeAddPrimeContactFragment(navigator, services, vHomeAddPrimeContactArgs)
        } else {
            onDeviceActivationSuccessShown(navigator, services)
        }
    }

    private fun gotoVHomeAddPrimeContactFragment(
        navigator: Navigator,
        services: List<Service>,
        vHomeAddPrimeContactArgs: VHomeAddPrimeContactArgs?,
    ) {
        // A missing argument set is replaced with a default VHomeAddPrimeContactArgs(), so the
        // child router always gets a non-null value.
        startChildRouter(
            navigator = navigator,
            router = QrOnboardingRouter(
                device = device,
                hardwareUid = device.hardwareType.hardwareUid,
                services = services,
                vHomeAddPrimeContactArgs = vHomeAddPrimeContactArgs ?: VHomeAddPrimeContactArgs(),
            )
        ) { _, _ ->
            val fragmentFactory = daggerFragmentFactory
            // Creates the initial fragment by class name through the injected factory, using that
            // factory's own class loader. The router arguments the lambda receives are ignored.
            val classLoader = fragmentFactory.javaClass.classLoader!!
            fragmentFactory.instantiate(
                classLoader,
                VHomeAddPrimeContactFragment::class.java.name
            ) as VHomeAddPrimeContactFragment
        }
    }
    // endregion

    // region Result
    sealed class Result {
        /**
         * Each case is passed to finish. The objects carry no data, while the classes carry a
         * device UID or, for DeviceNotAvailableForCountry, the activity given to
         * showDeviceNotAvailableForCountryDialog.
         */
        object DeviceNotFoundError : Result()

        object GoToHome : Result()

        class UnverifiableDeviceId(val deviceUID: String) : Result()

        class DeviceNotAvailableForCountry(val fragmentActivity: FragmentActivity) : Result()

        class OnboardingSuccess(val deviceUID: String) : Result()

        object ActivationDone : Result()
    }
    //endregion
}
