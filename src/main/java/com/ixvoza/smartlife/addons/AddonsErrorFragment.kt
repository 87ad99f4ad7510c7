/*
 * Shows the addon flow's error screen, with texts and buttons chosen by the ErrorScreen stored in
 * its arguments. newInstance builds the fragment through DaggerFragmentFactory and stores that
 * value. setupView, the BaseErrorFragment override, maps it to translation keys and click
 * handlers, localises the keys and passes them to the base class. Button handlers look up the
 * router only when clicked and hand retry, dismissal or contact-us over to it.
 */
package com.ixvoza.smartlife.addons

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixvoza.smartlife.INavigableViewModel
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.fragments.BaseErrorFragment
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class AddonsErrorFragment @Inject constructor(private val getLocalisedString: LocalisedStringV2) :
    BaseErrorFragment() {

    companion object {
        /**
         * Argument key shared by newInstance, which writes it, and getErrorID, which reads it.
         */
        private const val ERROR_SCREEN_KEY = "screen_id"
        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            errorScreen: INavigableViewModel.ErrorScreen
        ):
                AddonsErrorFragment {
            return (daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                AddonsErrorFragment::class.java.name
            ) as AddonsErrorFragment).apply {
                arguments = Bundle().apply {
                    putSerializable(ERROR_SCREEN_KEY, errorScreen)
                }
            }
        }
    }

    /**
     * Re-reads the argument on every access; requireNotNull throws IllegalArgumentException when
     * it is missing or not an ErrorScreen.
     */
    private val getErrorID
        get() = requireNotNull(arguments?.getSerializable(ERROR_SCREEN_KEY) as? INavigableViewModel.ErrorScreen)

    /**
     * Same lookup as the success screen: planRouter in the plan flow, and otherwise the current
     * router, which must implement this fragment's Router or error throws.
     */
    private fun getRequiredRouter(): Router =
        if (AddonsRouter.flowType == AddonFlowType.PLAN) AddonsRouter.planRouter as? Router ?: error("AddonsRouter#planRouter was null")
        else (getCurrentRouter() as? Router)
            ?: error(
                "Expected ${AddonsRouter::class.java.simpleName}, got ${getCurrentRouter()}"
            )

    /**
     * Both the contact-us and generic cases send the user here through the router, using the
     * activity the fragment is attached to.
     */
    private fun goToContactUs() {
        getRequiredRouter().proceedToContactUs(getNavigator(), requireActivity())
    }

    override fun setupView() {
        val errorTitle: String
        val errorDescription: String
        // The branches hold translation keys, not text. These contact-us keys are defaults that
        // only the retry and empty-list branches overwrite.
        var btnUp = "add_addon_activate_error_contact_us_first_action"
        val onBtnUp: View.OnClickListener
        var btnDown: String? = "add_addon_activate_error_contact_us_second_action"
        val onBtnDown: View.OnClickListener?

        when (getErrorID) {

            // Every branch must assign each val, since all of them are read after the when.
            INavigableViewModel.ErrorScreen.ADDONS_ERROR_CONTACT_US -> {
                onBtnUp = View.OnClickListener { goToContactUs() }
                onBtnDown = View.OnClickListener {
                    getRequiredRouter().onDismissError(getNavigator(), requireActivity())
                }
                errorTitle = "add_addon_activate_error_contact_us_title"
                errorDescription = "add_addon_activate_error_contact_us_description"
            }

            // Both cases share one set of texts. onRetry receives this fragment and the current
            // ErrorScreen, so the router can tell the two apart.
            INavigableViewModel.ErrorScreen.ADDONS_ERROR_RETRY,
            INavigableViewModel.ErrorScreen.ADDONS_ERROR_USER_INFO -> {
                onBtnUp = View.OnClickListener {
                    getRequiredRouter().onRetry(getNavigator(), this, getErrorID)
                }
                onBtnDown = View.OnClickListener {
                    getRequiredRouter().onDismissError(getNavigator(), requireActivity())
                }
                errorTitle = "add_addon_activate_error_retry_title"
                errorDescription = "add_addon_activate_error_retry_description"
                btnUp = "add_addon_activate_error_retry_first_action"
                btnDown = "add_addon_activate_error_retry_second_action"
            }

            // The single-button case: setting both btnDown and onBtnDown to null passes null for
            // the lower button to setupViewButtons.
            INavigableViewModel.ErrorScreen.ADDONS_ERROR_EMPTY_LIST -> {
                onBtnUp = View.OnClickListener {
                    getRequiredRouter().onDismissError(getNavigator(), requireActivity())
                }
                errorTitle = "add_addon_no_addons_error_title"
                errorDescription = "add_addon_no_addons_error_description"
                btnUp = "add_addon_no_addons_error_first_action"
                btnDown = null
                onBtnDown = null
            }

            INavigableViewModel.ErrorScreen.GENERIC_ERROR -> {
                onBtnUp = View.OnClickListener { goToContactUs() }
                onBtnDown = View.OnClickListener {
                    getRequiredRouter().onDismissError(getNavigator(), requireActivity())
                }
                errorTitle = "error_generic_title"
                errorDescription = "error_generic_message"
            }
        }
        // Keys are localised only here, once each, after the branch has chosen them.
        setupViewTexts(getLocalisedString(errorTitle), getLocalisedString(errorDescription))
        setupViewButtons(
            getLocalisedString(btnUp), onBtnUp,
            btnDown?.let { getLocalisedString(it) }, onBtnDown,
            false
        )
    }

    /**
     * Implemented by the flow's router; each method gets the navigator plus the fragment or
     * activity it needs to move on from the error.
     */
    interface Router {
        fun onRetry(
            navigator: Navigator,
            fragment: Fragment,
            errorScreen: INavigableViewModel.ErrorScreen
        )

        fun onDismissError(navigator: Navigator, activity: FragmentActivity)
        fun proceedToContactUs(navigator: Navigator, activity: FragmentActivity)
    }
}
