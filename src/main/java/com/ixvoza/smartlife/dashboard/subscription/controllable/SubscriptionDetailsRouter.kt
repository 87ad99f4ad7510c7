/*
 * Routes the subscription details screens by pushing and popping fragments on the Navigator each
 * method receives. It builds most screens itself with the injected fragment factory and hands
 * help, account and onboarding flows to the injected navigation objects. eSIM removal and
 * unpairing run as child routers, and their outcomes come back through onChildRouterResult. That
 * method turns known completions into this router's own Result and passes it to finish. The
 * lateinit fields must be injected before any method that reads them runs, or Kotlin throws on
 * first access.
 */
package com.ixvoza.smartlife.dashboard.subscription.controllable

import com.google.gson.Gson
import com.ixvoza.smartlife.accountnavigation.AccountNavigation
import com.ixvoza.smartlife.appfoundation.fragments.WebViewFragment
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.dashboard.subscription.cancellation.SubscriptionCancelFeedbackFragment
import com.ixvoza.smartlife.dashboard.subscription.esim.connectivity.EsimConnectivityDetailsFragment
import com.ixvoza.smartlife.dashboard.subscription.esim.myvodafone.MyVodafoneWebViewFragment
import com.ixvoza.smartlife.dashboard.subscription.esim.remove.BluetoothRemoveEsimRouter
import com.ixvoza.smartlife.dashboard.subscription.esim.status.BluetoothConnectionEsimRouter
import com.ixvoza.smartlife.dashboard.subscription.esim.unpair.UnpairEsimRouter
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.data.devicedetails.v3.esim.BluetoothEsimStatus
import com.ixvoza.smartlife.helpnavigation.HelpNavigation
import com.ixvoza.smartlife.onboardingnavigation.OnBoardingNavigation
import com.ixvoza.smartlife.translations.TextWithDate
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@Parcelize
class SubscriptionDetailsRouter : Router() {

    /**
     * Passed to every fragment newInstance call and to helpNavigation, so all screens started here
     * are built through the same dependency-injecting factory.
     */
    @Inject
    lateinit var factory: DaggerFragmentFactory

    @Inject
    lateinit var helpNavigation: HelpNavigation

    @Inject
    lateinit var accountNavigation: AccountNavigation

    @Inject
    lateinit var onboardingNavigation: OnBoardingNavigation

    /**
     * bluetoothEsimStatus defaults to null and is forwarded unchanged, so callers without a status
     * can omit it.
     */
    internal fun createInitialFragment(
        deviceUID: String,
        deviceName: String,
        bluetoothEsimStatus: BluetoothEsimStatus? = null
    ): SubscriptionDetailsFragment =
        SubscriptionDetailsFragment.newInstance(factory, deviceUID, deviceName, bluetoothEsimStatus)

    /**
     * Matching is on the child's type, not the result's. Removal, connection and unpair routers
     * share handleResult. Any other child, whatever started it, falls through to
     * handleResultForUnknownChildRouter, which only reacts to an activation success.
     */
    override fun <T> onChildRouterResult(navigator: Navigator, child: Router, result: T) {
        when (child) {
            is BluetoothRemoveEsimRouter,
            is BluetoothConnectionEsimRouter,
            is UnpairEsimRouter -> handleResult(result, navigator)
            else -> handleResultForUnknownChildRouter(result, navigator)
        }.exhaustive
    }

    /**
     * Opens the feedback step with the default animation and only the device id as arguments.
     */
    fun onCancellationRequested(navigator: Navigator, deviceUid: String) {
        navigator.push(
            SubscriptionCancelFeedbackFragment::class.java,
            SubscriptionCancelFeedbackFragment.arguments(deviceUid),
            Navigator.Animations.default
        )
    }

    /**
     * When fromProductFeedback is true, two screens are popped: the product feedback question,
     * then the cancel feedback screen. When it is false, only the cancel feedback screen is
     * popped. The success screen then shows endDate as its next billing date.
     */
    fun onCancellationSuccess(
        navigator: Navigator,
        endDate: TextWithDate,
        fromProductFeedback: Boolean
    ) {
        if (fromProductFeedback) {
            // pop product feedback question screen
            navigator.pop()
        }
        // pop subscription cancel feedback screen
        navigator.pop()
        navigator.push(
            ControllableSubscriptionResultFragment.newInstance(
                screenType = ControllableSubscriptionResultFragment.ScreenType.CancellationSuccess,
                nextBillingDate = endDate
            )
        )
    }

    /**
     * Unlike the success path, the cancel feedback screen is not popped here, so it stays beneath
     * the failure screen.
     */
    fun onCancellationFailed(navigator: Navigator, fromProductFeedback: Boolean) {
        if (fromProductFeedback) {
            // pop product feedback question screen
            navigator.pop()
        }
        navigator.push(
            ControllableSubscriptionResultFragment.newInstance(
                screenType = ControllableSubscriptionResultFragment.ScreenType.CancellationFailed
            )
        )
    }

    /**
     * Pops the current screen before showing success. The failure path below pops nothing, so the
     * screen that tried the reactivation stays under the error screen.
     */
    fun onReactivationSucceeded(navigator: Navigator, nextBillingDate: TextWithDate) {
        navigator.pop()
        navigator.push(
            ControllableSubscriptionResultFragment.newInstance(
                screenType = ControllableSubscriptionResultFragment.ScreenType.ReactivationSuccess,
                nextBillingDate = nextBillingDate
            )
        )
    }

    fun onReactivationFailed(navigator: Navigator) {
        navigator.push(
            ControllableSubscriptionResultFragment.newInstance(
                screenType = ControllableSubscriptionResultFragment.ScreenType.Error
            )
        )
    }

    /**
     * showBackAsClose defaults to false when the caller omits it.
     */
    fun onFaqClicked(navigator: Navigator, showBackAsClose: Boolean = false) =
        helpNavigation.onFaqClicked(factory, navigator, showBackAsClose)

    /**
     * This method takes pushUp before showUpAsClose but forwards them as showUpAsClose, pushUp, so
     * keep both orders in mind when changing either signature.
     */
    fun onContactSupportClicked(navigator: Navigator, pushUp: Boolean, showUpAsClose: Boolean) =
        helpNavigation.onContactSupportClicked(factory, navigator, showUpAsClose, pushUp)

    /**
     * Passes this router and a subscriptionId that may be null to the account flow.
     */
    fun onPaymentClicked(navigator: Navigator, subscriptionId: String?) =
        accountNavigation.onPaymentClicked(this, navigator, subscriptionId)

    /**
     * The fragment is created through the factory's FragmentFactory.instantiate with the factory's
     * class loader. The !! throws if that loader is null, and the cast fails if the factory
     * returns another type.
     */
    fun onGoToMyVodafoneClicked(navigator: Navigator) {
        navigator.push(
            factory.instantiate(
                factory.javaClass.classLoader!!,
                MyVodafoneWebViewFragment::class.java.name
            ) as MyVodafoneWebViewFragment
        )
    }

    /**
     * Both URLs are optional and default to null, so the info screen can open with billing details
     * alone.
     */
    fun onSubscriptionDetailsInfoClicked(
        navigator: Navigator,
        billingDetails: String,
        termsAndConditionsUrl: String? = null,
        privacyPolicyUrl: String? = null
    ) {
        navigator.push(
            SubscriptionDetailsInfoFragment.newInstance(
                daggerFragmentFactory = factory,
                billingDetails = billingDetails,
                termsAndConditionsUrl = termsAndConditionsUrl,
                privacyPolicyUrl = privacyPolicyUrl
            )
        )
    }

    /**
     * Same web view as the privacy policy screen; only the LINK_TYPE differs.
     */
    fun onSubscriptionTermsAndConditionsClicked(
        navigator: Navigator,
        url: String,
        title: String
    ) {
        navigator.push(
            WebViewFragment.newInstance(
                factory,
                url,
                Enums.LINK_TYPE.TERMS_CONDITIONS,
                title
            )
        )
    }

    fun onSubscriptionPrivacyPolicyClicked(
        navigator: Navigator,
        url: String,
        title: String
    ) {
        navigator.push(
            WebViewFragment.newInstance(
                factory,
                url,
                Enums.LINK_TYPE.PRIVACY_POLICY,
                title
            )
        )
    }

    fun onRemoveEsimClicked(
        navigator: Navigator,
        deviceUID: String,
        deviceName: String
    ) {
        // The lambda builds the child's first fragment and ignores its second parameter. A
        // RemoveEsimCompleted result later comes back through onChildRouterResult and finishes
        // this router with Result.RemoveEsimCompleted.
        startChildRouter(navigator, BluetoothRemoveEsimRouter()) { bluetoothRemoveEsimRouter, _ ->
            bluetoothRemoveEsimRouter.createInitialFragment(deviceUID, deviceName)
        }
    }

    fun onUnpairEsimDeviceClicked(
        navigator: Navigator,
        deviceUID: String
    ) {
        // Needs only the device id. An UnpairCompleted result finishes this router with
        // Result.UnpairEsimCompleted.
        startChildRouter(navigator, UnpairEsimRouter()) { unpairEsimRouter, _ ->
            unpairEsimRouter.createInitialFragment(deviceUID)
        }
    }

    fun onSubscriptionConnectivityInfoClicked(
        navigator: Navigator,
        esimProvider: String,
        deviceUID: String,
        deviceName: String
    ) {
        navigator.push(
            EsimConnectivityDetailsFragment.newInstance(
                daggerFragmentFactory = factory,
                esimProvider = esimProvider,
                deviceUID = deviceUID,
                deviceName = deviceName
            )
        )
    }

    /**
     * Pops one screen before the success screen. onUnpairFailed pops nothing and reuses the
     * generic Error screen, as reactivation failure does.
     */
    fun onUnpairSucceeded(navigator: Navigator) {
        navigator.pop()
        navigator.push(
            ControllableSubscriptionResultFragment.newInstance(
                screenType = ControllableSubscriptionResultFragment.ScreenType.UnpairSuccess
            )
        )
    }

    fun onUnpairFailed(navigator: Navigator) {
        navigator.push(
            ControllableSubscriptionResultFragment.newInstance(
                screenType = ControllableSubscriptionResultFragment.ScreenType.Error
            )
        )
    }

    /**
     * The device is serialized to JSON with a new Gson each call. If that flow reports
     * OnBoardingNavigation.ActivationResult.Success back here, this router finishes with
     * ActivationSuccess.
     */
    fun startPlanSelectionFlow(navigator: Navigator, device: LegacyDevice) =
        onboardingNavigation.startPlanSelectionFlow(this, navigator, Gson().toJson(device))

    /**
     * Only the two completion results call finish. Every other result, including any from
     * BluetoothConnectionEsimRouter, evaluates to Unit and leaves this router open.
     */
    private fun <T> handleResult(
        result: T,
        navigator: Navigator
    ) = when (result) {
        is BluetoothRemoveEsimRouter.Result.RemoveEsimCompleted -> finish(
            navigator,
            Result.RemoveEsimCompleted
        )
        is UnpairEsimRouter.Result.UnpairCompleted -> finish(
            navigator,
            Result.UnpairEsimCompleted
        )
        else -> Unit
    }.exhaustive

    /**
     * Reached for any child type not listed in onChildRouterResult. Any result other than an
     * activation success is dropped.
     */
    private fun <T> handleResultForUnknownChildRouter(
        result: T,
        navigator: Navigator
    ) = when (result) {
        is OnBoardingNavigation.ActivationResult.Success -> finish(
            navigator,
            Result.ActivationSuccess
        )
        else -> Unit
    }.exhaustive

    /**
     * Values this router hands to finish. Each object stands for exactly one child outcome mapped
     * in handleResult or handleResultForUnknownChildRouter.
     */
    sealed class Result {
        object ActivationSuccess : Result()
        object UnpairEsimCompleted : Result()
        object RemoveEsimCompleted : Result()
    }
}
