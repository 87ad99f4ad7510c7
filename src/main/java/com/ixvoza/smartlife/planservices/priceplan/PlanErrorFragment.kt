/*
 * Shows an error screen inside the plan flow, picking its title, body and two buttons from the
 * ErrorScreen value stored in its arguments by newInstance. Both addon error variants share one
 * retry layout. There the first button calls retry() and the second calls finish() on the
 * activity-scoped navigation view model. The generic error's first button returns a result to the
 * host activity and finishes it. Any other ErrorScreen value throws when the view is set up.
 */
package com.ixvoza.smartlife.planservices.priceplan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import com.ixvoza.smartlife.INavigableViewModel
import com.ixvoza.smartlife.INavigableViewModel.ErrorScreen.ADDONS_ERROR_RETRY
import com.ixvoza.smartlife.INavigableViewModel.ErrorScreen.ADDONS_ERROR_USER_INFO
import com.ixvoza.smartlife.INavigableViewModel.ErrorScreen.GENERIC_ERROR
import com.ixvoza.smartlife.appfoundation.fragments.BaseErrorFragment
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.translations.LocalisedStringV2

import javax.inject.Inject

class PlanErrorFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val getLocalisedString: LocalisedStringV2
) : BaseErrorFragment() {

    /**
     * Activity-scoped instance obtained through the injected factory, so the retry() and finish()
     * calls reach the host activity's view model rather than one owned by this fragment.
     */
    private val parentViewModel: DevicePlanNavigationViewModel by activityViewModels { viewModelFactory }

    /**
     * Read from the arguments on every access; requireNotNull throws IllegalArgumentException if
     * the key is missing or holds something that is not an ErrorScreen.
     */
    private val errorID: INavigableViewModel.ErrorScreen
        get() = requireNotNull(arguments?.getSerializable(ERROR_SCREEN_KEY) as? INavigableViewModel.ErrorScreen)

    override fun setupView() {
        // Declared without values so the compiler checks that every when branch assigns all six
        // before use; the branch that assigns nothing throws instead.
        val firstCallToActionTitle: String
        val secondCallToActionTitle: String
        val firstCallToActionCallback: View.OnClickListener
        val secondCallToActionCallback: View.OnClickListener
        val title: String
        val body: String

        // Only the three listed screens produce a view; any other value throws
        // IllegalArgumentException naming the unhandled id.
        when (errorID) {
            ADDONS_ERROR_USER_INFO, ADDONS_ERROR_RETRY -> {
                // retry() and finish() are not called here, only stored as listeners, so they run
                // later when the user taps a button.
                firstCallToActionCallback = View.OnClickListener { parentViewModel.retry() }
                secondCallToActionCallback = View.OnClickListener { parentViewModel.finish() }

                title = getLocalisedString("add_addon_activate_error_retry_title")
                body = getLocalisedString("add_addon_activate_error_retry_description")
                firstCallToActionTitle = getLocalisedString("add_addon_activate_error_retry_first_action")
                secondCallToActionTitle = getLocalisedString("add_addon_activate_error_retry_second_action")
            }
            GENERIC_ERROR -> {
                // Hand control back to the calling activity so it can open support
                firstCallToActionCallback = View.OnClickListener {
                    val data = Intent()
                    data.putExtra("shouldOpenSupport", true)
                    // The host receives RESULT_OK with shouldOpenSupport set to true; finishing
                    // the activity directly skips the navigation view model.
                    requireActivity().setResult(Activity.RESULT_OK, data)
                    requireActivity().finish()
                }
                secondCallToActionCallback = View.OnClickListener { parentViewModel.finish() }

                title = getLocalisedString("error_generic_title")
                body = getLocalisedString("error_generic_message")
                firstCallToActionTitle = getLocalisedString("add_addon_activate_error_contact_us_first_action")
                secondCallToActionTitle = getLocalisedString("add_addon_activate_error_contact_us_second_action")
            }
            else -> throw IllegalArgumentException("Unhandled errorId: $errorID")
        }

        // No extra texts are passed beyond title and body. isRetry is false even for the retry
        // screens, whose retry runs through the positive button listener instead.
        setupViewTexts(title, body, null, null)
        setupViewButtons(
            positiveButtonText = firstCallToActionTitle,
            positiveButtonOnClickListener = firstCallToActionCallback,
            negativeButtonText = secondCallToActionTitle,
            negativeButtonOnClickListener = secondCallToActionCallback,
            isRetry = false
        )
    }

    companion object {

        private const val ERROR_SCREEN_KEY = "screen_id"

        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            errorScreen: INavigableViewModel.ErrorScreen
        ): PlanErrorFragment {
            val bundle = Bundle()
            bundle.putSerializable(ERROR_SCREEN_KEY, errorScreen)

            // Instantiates by class name through the factory's own class loader, then casts the
            // result, which must be a PlanErrorFragment for the cast to succeed.
            val instantiate = daggerFragmentFactory.instantiate(daggerFragmentFactory.javaClass.classLoader!!, PlanErrorFragment::class.java.name)
            instantiate.arguments = bundle
            return instantiate as PlanErrorFragment
        }
    }
}
