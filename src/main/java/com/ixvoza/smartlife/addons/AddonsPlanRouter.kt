/*
 * Drives the screens of an add-on cancel or reactivate flow by answering callbacks from the
 * confirmation, transaction, success and error fragments, each time pushing the next fragment onto
 * the shared navigator or finishing the host activity. The productActionType given at construction
 * picks the branch throughout: CANCEL first asks for confirmation and later shows the cancel
 * success screen, while any other type goes straight to the transaction and then to the reactivate
 * success screen. myAddon supplies the status and UID handed to the transaction fragment.
 */
package com.ixvoza.smartlife.addons

import android.app.Activity.RESULT_OK
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.ixvoza.smartlife.INavigableViewModel
import com.ixvoza.smartlife.addons.transaction.AddonsTransactionActivationFragment
import com.ixvoza.smartlife.appfoundation.addonsandpriceplan.ProductActionType
import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.data.addons.core.MyAddon
import com.ixvoza.smartlife.data.devicedetails.core.AddonServiceDetails
import com.ixvoza.smartlife.data.services.core.AddonService

class AddonsPlanRouter(
    val navigator: Navigator,
    val daggerFragmentFactory: DaggerFragmentFactory,
    private val productActionType: ProductActionType,
    var myAddon: MyAddon? = null,
    var addonServiceDetails: AddonServiceDetails? = null,
    override var addonService: AddonService? = null
) : AddonsErrorFragment.Router,
    AddonsTransactionActivationFragment.Router,
    AreYouSureFragment.Router,
    AddonsCompletedSuccessFragment.Router {

    /**
     * Entry point of the flow; for CANCEL, myAddon must be set before this call because the
     * confirmation screen needs it.
     */
    fun start() {
        if (productActionType == ProductActionType.CANCEL) {
            onAreYouSure()
        } else {
            // For every non-CANCEL type this pushes the transaction screen directly, and inside
            // cancelAddOn the else branch is always taken, so a reactivation starts.
            cancelAddOn()
        }
    }

    private fun onAreYouSure() {
        // The !! throws NullPointerException if myAddon is still null at this point.
        val bundle = AreYouSureFragment.arguments(myAddon!!, productActionType)
        navigator.push(
            AreYouSureFragment::class.java, bundle,
            Navigator.Animations.default
        )
    }

    private fun cancelAddOn() {
        val fragment = if (productActionType == ProductActionType.CANCEL) {
            AddonsTransactionActivationFragment.newInstanceForAddonCancel(
                daggerFragmentFactory,
                myAddon?.status,
                myAddon?.addonUID
            )
        } else {
            AddonsTransactionActivationFragment.newInstanceForAddonReactivate(
                daggerFragmentFactory,
                myAddon?.status,
                myAddon?.addonUID
            )
        }
        navigator.push(fragment)
    }

    override fun onCompletedSuccessfully(ignored: Navigator, activity: FragmentActivity?) {
        finishAddonFlow(activity)
    }

    override fun onCustomerIsNotSure(ignored: Navigator, activity: FragmentActivity) {
        finishAddonFlow(activity)
    }

    /**
     * Branches on the action type passed back from the confirmation screen's arguments, which were
     * built from this router's own productActionType.
     */
    override fun onCustomerIsSure(ignored: Navigator, productActionType: ProductActionType) {
        val fragment = if (productActionType == ProductActionType.CANCEL) {
            AddonsTransactionActivationFragment.newInstanceForAddonCancel(
                daggerFragmentFactory,
                myAddon?.status,
                myAddon?.addonUID
            )
        } else {
            AddonsTransactionActivationFragment.newInstanceForAddonReactivate(
                daggerFragmentFactory,
                myAddon?.status,
                myAddon?.addonUID
            )
        }
        navigator.push(fragment)
    }

    override fun onDismissError(ignored: Navigator, activity: FragmentActivity) {
        finishAddonFlow(activity)
    }

    override fun onRetry(
        ignored: Navigator,
        fragment: Fragment,
        errorScreen: INavigableViewModel.ErrorScreen
    ) {
        when (errorScreen) {
            // Only the retry screen closes the host activity; a retry on any other error screen is
            // ignored here.
            INavigableViewModel.ErrorScreen.ADDONS_ERROR_RETRY ->
                fragment.requireActivity().finish()
            else ->
                Unit
        }
    }

    override fun onRetryActivation(ignored: Navigator) {
        // Pushes the error screen marked ADDONS_ERROR_RETRY, so its retry action is the one
        // onRetry turns into finishing the activity.
        val fragment = AddonsErrorFragment.newInstance(
            daggerFragmentFactory,
            INavigableViewModel.ErrorScreen.ADDONS_ERROR_RETRY
        )
        navigator.push(fragment)
    }

    override fun onTransactionActivationCompleted(ignored: Navigator) {
        // Only the cancel success screen receives myAddon; the reactivate screen gets just its
        // screen type.
        val fragment = if (productActionType == ProductActionType.CANCEL) {
            AddonsCompletedSuccessFragment.newInstance(
                daggerFragmentFactory,
                Enums.SCREEN_TYPE.ADDON_CANCEL,
                myAddon
            )
        } else {
            AddonsCompletedSuccessFragment.newInstance(
                daggerFragmentFactory,
                Enums.SCREEN_TYPE.ADDON_REACTIVATE
            )
        }
        navigator.push(fragment)
    }

    override fun onTransactionActivationError(ignored: Navigator) {
        val fragment = AddonsErrorFragment.newInstance(
            daggerFragmentFactory,
            INavigableViewModel.ErrorScreen.GENERIC_ERROR
        )
        navigator.push(fragment)
    }

    override fun onUserInfoNotValidError(ignored: Navigator) {
        val fragment = AddonsErrorFragment.newInstance(
            daggerFragmentFactory,
            INavigableViewModel.ErrorScreen.ADDONS_ERROR_USER_INFO
        )
        navigator.push(fragment)
    }

    override fun onContactSupportError(ignored: Navigator) {
        val fragment = AddonsErrorFragment.newInstance(
            daggerFragmentFactory,
            INavigableViewModel.ErrorScreen.ADDONS_ERROR_CONTACT_US
        )
        navigator.push(fragment)
    }

    override fun proceedToContactUs(ignored: Navigator, activity: FragmentActivity) {
        // The result must be set before finish() so the calling activity receives RESULT_OK with
        // the shouldOpenSupport flag.
        activity.setResult(
            RESULT_OK, Intent().also {
                it.putExtra("shouldOpenSupport", true)
            }
        )
        activity.finish()
    }

    override fun onContinue(ignored: Navigator, activity: FragmentActivity) {
        activity.finish()
    }

    /**
     * Tolerates a null activity, which only onCompletedSuccessfully can pass, and then does
     * nothing.
     */
    private fun finishAddonFlow(activity: FragmentActivity?) {
        activity?.finish()
    }
}
