/*
 * Drives the add-on subscribe and edit-user-info screen flows through one parcelable router that
 * implements the Router callback of each add-on screen and decides what to push next, which error
 * screen to show and when to finish. The companion start functions set the shared flow type, build
 * the router with the data known so far and return the first screen to startRouter. The subscribe
 * path runs price plan list, edit form, terms dialog, payment, activation and success screen,
 * while the edit path starts at the edit form and goes straight to activation. Selections made
 * along the way are written into the router's fields so later steps and retries can read them. The
 * plan flow is handed to a separate AddonsPlanRouter, and the flow-type switches in this class
 * throw for it.
 */
package com.ixvoza.smartlife.addons

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.ixvoza.smartlife.INavigableViewModel
import com.ixvoza.smartlife.addons.editaddonservice.EditAddonServiceFragment
import com.ixvoza.smartlife.addons.subscribe.AddonsTermsConditionsDialogFragment
import com.ixvoza.smartlife.addons.subscribe.payment.AddonsPaymentFragment
import com.ixvoza.smartlife.addons.subscribe.priceplans.AddonPricePlansListFragment
import com.ixvoza.smartlife.addons.transaction.AddonsTransactionActivationFragment
import com.ixvoza.smartlife.appfoundation.addonsandpriceplan.ProductActionType
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.fragmentfactory.getDaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.getNavigationViewModel
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.data.TransactionStatus
import com.ixvoza.smartlife.data.addons.core.AddonPricePlan
import com.ixvoza.smartlife.data.addons.core.InformationChunk
import com.ixvoza.smartlife.data.addons.core.MyAddon
import com.ixvoza.smartlife.data.addons.core.PurchaseAddon
import com.ixvoza.smartlife.data.devicedetails.core.AddonServiceDetails
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails
import com.ixvoza.smartlife.data.services.core.AddonService

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

/**
 * The constructor fields carry the data collected along the flow; they are vars because
 * onPricePlanSelected and the retry handlers overwrite or clear them. startFlowType is parcelled
 * with the rest so that a restored router can put the shared flowType back.
 */
@Parcelize
class AddonsRouter(
    override var deviceDetails: DeviceDetails? = null,
    override var addonServiceDetails: AddonServiceDetails? = null,
    override var addonPricePlan: AddonPricePlan? = null,
    override var myAddon: MyAddon? = null,
    override var transactionStatus: TransactionStatus? = null,
    override var addonServiceUserInfo: List<InformationChunk>? = null,
    override var addonService: AddonService? = null,
    private var startFlowType: AddonFlowType? = null
) :
    Router(),
    AddonsErrorFragment.Router,
    EditAddonServiceFragment.Router,
    AddonsPaymentFragment.Router,
    AddonsTransactionActivationFragment.Router,
    AddonPricePlansListFragment.Router,
    AddonsTermsConditionsDialogFragment.Router,
    AddonsCompletedSuccessFragment.Router {

    /**
     * Every push that builds a fragment instance uses this, and so does onPricePlansRequested; it
     * must be injected before any of them runs, or the access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var daggerFragmentFactory: DaggerFragmentFactory

    init {
        // A null startFlowType leaves the shared value untouched; a non-null one, for example
        // SUBSCRIBE from startSubscribeFlow, overwrites it, so the router created or restored last
        // decides the flow for all instances.
        startFlowType?.let { flowType = it }
    }

    companion object {
        private const val UNEXPECTED_ERROR_SCREEN = "Unexpected error screen"
        /**
         * Shared by every AddonsRouter instance and set by the start functions. Reading it
         * before any flow has started throws UninitializedPropertyAccessException. It lives in the
         * companion; a router also parcels its flow type and sets it again when recreated.
         */
        lateinit var flowType: AddonFlowType
        /**
         * Only startAddonPlanFlow sets this, to the router it has just started; nothing in this
         * class resets it to null.
         */
        var planRouter: AddonsPlanRouter? = null

        /**
         * The first screen is the price plan list, returned from the startRouter lambda instead of
         * being pushed.
         */
        fun startSubscribeFlow(activity: FragmentActivity, deviceDetails: DeviceDetails) {
            flowType = AddonFlowType.SUBSCRIBE
            val router = AddonsRouter(deviceDetails = deviceDetails, startFlowType = flowType)
            activity.getNavigationViewModel().startRouter(activity.navigator, router) { _, _ ->
                router.onPricePlansRequested()
            }
        }

        /**
         * Unlike the subscribe flow, this router starts with the add-on, its details and an
         * optional transaction status already known. Its first screen is the edit form built with
         * false, while onPricePlanSelected pushes the same form with true.
         */
        fun startEditFlow(
            activity: FragmentActivity,
            deviceDetails: DeviceDetails,
            addonServiceDetails: AddonServiceDetails,
            myAddon: MyAddon,
            transactionStatus: TransactionStatus?
        ) {
            flowType = AddonFlowType.EDIT_USER_INFO
            val router = AddonsRouter(
                deviceDetails = deviceDetails,
                addonServiceDetails = addonServiceDetails,
                myAddon = myAddon,
                transactionStatus = transactionStatus,
                startFlowType = flowType
            )
            activity.getNavigationViewModel().startRouter(activity.navigator, router) { _, _ ->
                router.onEditAddon()
            }
        }

        /**
         * Sets flowType to PLAN but builds, starts and keeps an AddonsPlanRouter instead of an
         * AddonsRouter. An AddonsRouter still alive afterward reads PLAN from the shared field and
         * throws in onRetry, onEditAccepted and onTransactionActivationCompleted.
         */
        fun startAddonPlanFlow(
            navigator: Navigator,
            activity: FragmentActivity,
            myAddon: MyAddon,
            productActionType: ProductActionType
        ) {
            flowType = AddonFlowType.PLAN
            val fragmentFactory = activity.supportFragmentManager.getDaggerFragmentFactory()
            val router = AddonsPlanRouter(
                navigator,
                fragmentFactory,
                productActionType,
                myAddon
            )
            router.start()
            planRouter = router
        }
    }

    /**
     * This is the only exit that passes a result. Every other exit below finishes with null.
     */
    override fun proceedToContactUs(navigator: Navigator, activity: FragmentActivity) {
        finish(navigator, AddonsRouter.Result.OpenSupport)
    }

    /**
     * onContinue, onDismissError, onCompletedSuccessfully and onCancelEdit all close the flow the
     * same way, through finishAddonFlow with a null result.
     */
    override fun onContinue(navigator: Navigator, activity: FragmentActivity) {
        finishAddonFlow(navigator)
    }

    override fun onDismissError(navigator: Navigator, activity: FragmentActivity) {
        finishAddonFlow(navigator)
    }

    override fun onCompletedSuccessfully(navigator: Navigator, activity: FragmentActivity?) {
        finishAddonFlow(navigator)
    }

    /**
     * Each error hook pushes an AddonsErrorFragment built with one ErrorScreen value. Contact-us,
     * empty list and invalid user info get their own screens, while edit, plan list and activation
     * errors share GENERIC_ERROR.
     */
    override fun onContactSupportError(navigator: Navigator) {
        navigator.push(
            AddonsErrorFragment.newInstance(
                daggerFragmentFactory,
                INavigableViewModel.ErrorScreen.ADDONS_ERROR_CONTACT_US
            )
        )
    }

    override fun onEmptyAddonError(navigator: Navigator) {
        navigator.push(
            AddonsErrorFragment.newInstance(
                daggerFragmentFactory,
                INavigableViewModel.ErrorScreen.ADDONS_ERROR_EMPTY_LIST
            )
        )
    }

    override fun onEditError(navigator: Navigator) {
        onGenericError(navigator)
    }

    override fun onPlanListError(navigator: Navigator) {
        onGenericError(navigator)
    }

    /**
     * Both selections are stored before the push, nulls included, so that later steps can read
     * them. The subscribe retry for ADDONS_ERROR_USER_INFO calls this again with the stored values
     * to reopen the form.
     */
    override fun onPricePlanSelected(
        navigator: Navigator,
        selectedAddon: AddonPricePlan?,
        addonServiceDetails: AddonServiceDetails?
    ) {
        this.addonServiceDetails = addonServiceDetails
        this.addonPricePlan = selectedAddon

        // Passes true here, where startEditFlow's first screen passes false.
        navigator.push(
            EditAddonServiceFragment::class.java,
            EditAddonServiceFragment.arguments(true),
            Navigator.Animations.default
        )
    }

    /**
     * Only SUBSCRIBE and EDIT_USER_INFO are handled; PLAN throws IllegalArgumentException.
     */
    override fun onRetry(
        navigator: Navigator,
        fragment: Fragment,
        errorScreen: INavigableViewModel.ErrorScreen
    ) {
        when (flowType) {
            AddonFlowType.SUBSCRIBE -> retryScreenForSubscribeFlow(navigator, errorScreen)
            AddonFlowType.EDIT_USER_INFO -> retryScreenForEditUserInfoFlow(navigator, errorScreen)
            else -> throw IllegalArgumentException("Unhandled flowType: $flowType")
        }
    }

    /**
     * Activation and payment failures both lead to the ADDONS_ERROR_RETRY screen. A retry from it
     * goes through onRetry, which returns to the plan list in the subscribe flow and calls
     * popExclusive in the edit flow.
     */
    override fun onRetryActivation(navigator: Navigator) {
        onRetryError(navigator)
    }

    override fun onRetryPayment(navigator: Navigator) {
        onRetryError(navigator)
    }

    override fun onUserInfoNotValidError(navigator: Navigator) {
        navigator.push(
            AddonsErrorFragment.newInstance(
                daggerFragmentFactory,
                INavigableViewModel.ErrorScreen.ADDONS_ERROR_USER_INFO
            )
        )
    }

    override fun onTransactionActivationError(navigator: Navigator) {
        onGenericError(navigator)
    }

    /**
     * The success screen type comes from the flow: a subscription ends on ADDONS_PAYMENT and an
     * info update on ADDONS_UPDATE. From there, onCompletedSuccessfully finishes the flow.
     */
    override fun onTransactionActivationCompleted(navigator: Navigator) {
        val completedSuccessFragment = when (flowType) {
            AddonFlowType.SUBSCRIBE ->
                AddonsCompletedSuccessFragment.newInstance(
                    daggerFragmentFactory,
                    Enums.SCREEN_TYPE.ADDONS_PAYMENT
                )
            AddonFlowType.EDIT_USER_INFO ->
                AddonsCompletedSuccessFragment.newInstance(
                    daggerFragmentFactory,
                    Enums.SCREEN_TYPE.ADDONS_UPDATE
                )
            else -> throw IllegalArgumentException("Unhandled flowType: $flowType")
        }
        navigator.push(completedSuccessFragment)
    }

    private fun finishAddonFlow(navigator: Navigator) {
        finish(navigator, null)
    }

    /**
     * Reached only from onEditAccepted in the subscribe flow. With setCancelable(false), back
     * presses and outside taps do not dismiss the dialog; it is shown with an empty tag.
     */
    private fun onTermsAndConditionsRequested(supportFragmentManager: FragmentManager) {
        val dialog = AddonsTermsConditionsDialogFragment.newInstance()
        dialog.setCancelable(false)
        dialog.show(supportFragmentManager, "")
    }

    /**
     * This is the edit-flow step after the form is accepted. A missing myAddon does not stop the
     * push: the status falls back to UNKNOWN and the UID to an empty string, and
     * addonServiceUserInfo is passed as it is, possibly null.
     */
    private fun onUpdateAddon(navigator: Navigator) {
        val addonStatusInfo = myAddon?.status ?: MyAddon.MyAddonStatus.UNKNOWN
        val addonUID = myAddon?.addonUID.orEmpty()
        navigator.push(
            AddonsTransactionActivationFragment.newInstanceForAddonsUpdate(
                daggerFragmentFactory,
                addonStatusInfo,
                addonUID,
                addonServiceUserInfo
            )
        )
    }

    private fun onRetryError(navigator: Navigator) {
        navigator.push(
            AddonsErrorFragment.newInstance(
                daggerFragmentFactory,
                INavigableViewModel.ErrorScreen.ADDONS_ERROR_RETRY
            )
        )
    }

    private fun onGenericError(navigator: Navigator) {
        navigator.push(
            AddonsErrorFragment.newInstance(
                daggerFragmentFactory,
                INavigableViewModel.ErrorScreen.GENERIC_ERROR
            )
        )
    }

    // START Overrides

    override fun onTermsAndConditionsAccepted(navigator: Navigator) {
        // The payment screen is pushed by class with no arguments.
        navigator.push(AddonsPaymentFragment::class.java, null, Navigator.Animations.default)
    }

    /**
     * purchaseAddonInfo is asserted non-null, so a null purchase throws NullPointerException here
     * instead of reaching activation; only its transactionId is passed on.
     */
    override fun onAcceptPayment(navigator: Navigator, purchaseAddonInfo: PurchaseAddon?) {
        navigator.push(
            AddonsTransactionActivationFragment.newInstanceForAddonsPayment(
                daggerFragmentFactory,
                purchaseAddonInfo!!.transactionId
            )
        )
    }

    /**
     * After the shared edit form the two flows split: subscribe opens the terms dialog, edit goes
     * straight to activation through onUpdateAddon, and PLAN throws.
     */
    override fun onEditAccepted(navigator: Navigator, fragmentManager: FragmentManager) {
        when (flowType) {
            AddonFlowType.SUBSCRIBE -> onTermsAndConditionsRequested(fragmentManager)
            AddonFlowType.EDIT_USER_INFO -> onUpdateAddon(navigator)
            else -> throw IllegalArgumentException("Unhandled flowType: $flowType")
        }
    }

    override fun onCancelEdit(navigator: Navigator, activity: FragmentActivity) {
        finishAddonFlow(navigator)
    }

    // END Overrides

    // START - Callbacks

    fun onEditAddon(): Fragment {
        // Returned to startRouter as the first screen of the edit flow, not pushed.
        return EditAddonServiceFragment.newInstance(daggerFragmentFactory, false)
    }

    fun onPricePlansRequested(): Fragment {
        // Built through the Dagger factory and returned to startRouter as the first screen of the
        // subscribe flow, not pushed.
        return daggerFragmentFactory.instantiate(AddonPricePlansListFragment::class.java)
    }

    // END - Callbacks

    // START Retry Logic

    private fun retryScreenForSubscribeFlow(navigator: Navigator, errorScreen: INavigableViewModel.ErrorScreen) {
        // ADDONS_ERROR_USER_INFO keeps the chosen plan and details and drops only addonService
        // before reopening the form. ADDONS_ERROR_RETRY clears all three and goes back to the plan
        // list so that a new choice is made. Other error screens are ignored.
        when (errorScreen) {
            INavigableViewModel.ErrorScreen.ADDONS_ERROR_USER_INFO -> {
                addonService = null
                onPricePlanSelected(navigator, addonPricePlan, addonServiceDetails)
            }

            INavigableViewModel.ErrorScreen.ADDONS_ERROR_RETRY -> {
                addonPricePlan = null
                addonService = null
                addonServiceDetails = null
                // The plan list is pushed by class with null arguments, the same screen that
                // startSubscribeFlow opened first.
                navigator.push(
                    AddonPricePlansListFragment::class.java,
                    null,
                    Navigator.Animations.default
                )
            }
            else -> {}
        }
    }

    private fun retryScreenForEditUserInfoFlow(
        navigator: Navigator,
        errorScreen: INavigableViewModel.ErrorScreen
    ) {
        // Both screens are handled alike: addonService is cleared and popExclusive is called with
        // initialTransactionId, which comes from the Router base. myAddon and addonServiceDetails
        // are left as they are.
        when (errorScreen) {
            INavigableViewModel.ErrorScreen.ADDONS_ERROR_USER_INFO,
            INavigableViewModel.ErrorScreen.ADDONS_ERROR_RETRY -> {
                addonService = null
                navigator.popExclusive(initialTransactionId)
            }
            else -> {}
        }
    }

    // END Retry Logic

    sealed class Result {
        /**
         * This is the only result value, and proceedToContactUs is the only place that passes it
         * to finish.
         */
        object OpenSupport : Result()
    }
}
