/*
 * Shows a generic error screen whose texts are localised strings and whose buttons depend on a
 * setting loaded by GenericErrorViewModel. newInstance builds the fragment through the Dagger
 * factory and stores an optional error code in its arguments. setupView reads that code, fills in
 * the texts and then observes the view model's state, and each state picks either one or two
 * buttons. Button taps are handed to a Router returned by getCurrentRouter. Back-to-home falls
 * back to NavigationUtils.goToHome when no Router is found, while contact-us does nothing in that
 * case.
 */
package com.ixvoza.smartlife.appfoundation.fragments

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.NavigationUtils
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class GenericErrorFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val getLocalisedString: LocalisedStringV2
) : BaseErrorFragment() {

    companion object {
        private const val ErrorCodeKey = "ERROR_CODE_KEY"

        @JvmStatic
        fun newInstance(factory: DaggerFragmentFactory, errorCode: String?): GenericErrorFragment =
            (factory.instantiate(
                factory.javaClass.classLoader!!,
                GenericErrorFragment::class.java.name
            ) as GenericErrorFragment).apply {
                // The code may be null here; setupView treats null and empty alike and shows no
                // error-code line.
                arguments = Bundle().apply { putString(ErrorCodeKey, errorCode) }
            }
    }

    interface Router {
        fun onGoToContactSupportFromGenericError(navigator: Navigator)
        fun onBackToHomeFromGenericError(navigator: Navigator)
    }

    /**
     * Created lazily with the injected factory, so the view model's settings load starts on first
     * access, which happens in observeViewStates.
     */
    private val viewModel: GenericErrorViewModel by viewModels { viewModelFactory }

    private fun observeViewStates() {
        with(viewModel.viewState) {
            // Bound to viewLifecycleOwner so updates stop when the fragment's view is destroyed.
            observe(viewLifecycleOwner, Observer { newState ->
                when (newState) {
                    is GenericErrorViewModel.ViewState.Success -> {
                        toggleSetupViewButtons(newState.shouldRedirectTo)
                    }
                    is GenericErrorViewModel.ViewState.Error -> {
                        // A failed settings load falls back to the single back-to-home button
                        // layout.
                        toggleSetupViewButtons(false)
                    }
                }
            })
        }
    }

    private fun onBackToHomeFromError() {
        val router = getCurrentRouter<Router>()
        router?.let {
            it.onBackToHomeFromGenericError(getNavigator())
        } ?: run {
            // Without a Router, the fragment's fragmentManager is used to navigate home directly.
            NavigationUtils.goToHome(fragmentManager)
        }
    }

    private fun onGoToContactUsFromError() {
        val router = getCurrentRouter<Router>()
        router?.let {
            // There is no fallback here, so the tap is ignored when no Router is found.
            it.onGoToContactSupportFromGenericError(getNavigator())
        }
    }

    private fun toggleSetupViewButtons(shouldRedirectToContactSupport: Boolean) {
        // True gives two buttons, OK (to home) and contact us; false gives one back-to-home button
        // with a null second label and action.
        if (shouldRedirectToContactSupport) {
            setupViewButtons(
                getLocalisedString("global_dialog_ok"),
                { onBackToHomeFromError() },
                getLocalisedString("error_generic_contact_us_button"),
                { onGoToContactUsFromError() },
                isRetry = false
            )
        } else {
            setupViewButtons(
                getLocalisedString("add_device_activation_failed_error_back_to_home_button"),
                { onBackToHomeFromError() },
                null,
                null,
                isRetry = false
            )
        }
    }

    override fun setupView() {
        val errorCode = arguments?.getString(ErrorCodeKey)
        val errorText =
            if (errorCode.isNullOrEmpty()) {
                ""
            } else {
                // For a code such as "E42", a CopyTextReplacement pairing the token "<errorCode>"
                // with "E42" is passed along with the template key.
                getLocalisedString(
                    "error_generic_error_code",
                    *arrayOf(CopyTextReplacement("<errorCode>", errorCode))
                )
            }

        setupViewTexts(
            getLocalisedString("error_generic_title"),
            getLocalisedString("error_generic_subtitle"),
            errorText,
            getLocalisedString("error_generic_message")
        )
        // Runs after the texts are set, so the buttons appear only once the view model has emitted
        // a state.
        observeViewStates()
    }
}
