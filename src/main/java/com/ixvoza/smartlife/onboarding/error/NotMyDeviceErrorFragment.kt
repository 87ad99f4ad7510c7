/*
 * An error screen in the QR onboarding flow that picks its texts and buttons from an error type
 * carried in its arguments. newInstance builds it through the Dagger fragment factory and stores
 * the type, device uid and name in a Bundle, which the property getters read back. When the base
 * class calls setupView, the wrong-product case sets texts and buttons at once. The generic case
 * sets texts, asks the view model whether to offer contact support, and leaves the buttons to the
 * observed view state.
 */
package com.ixvoza.smartlife.onboarding.error

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.fragments.BaseErrorFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.onboarding.getRequiredQrOnboardingRouter
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

/**
 * [Fragment] shown for common errors.
 */
class NotMyDeviceErrorFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val getLocalisedString: LocalisedStringV2
) : BaseErrorFragment() {

    /**
     * Defines the different types of error represented by this fragment.
     */
    enum class Type {
        // For wrong/different product id
        WRONG_PRODUCT_ID,
        // Generic error
        GENERIC_ERROR,
    }

    /**
     * Created lazily through the injected factory and scoped to this fragment.
     */
    private val viewModel: NotMyDeviceErrorViewModel by viewModels { viewModelFactory }

    /**
     * Read anew on each access and throws IllegalArgumentException when arguments are null or hold
     * no Type, so a fragment not built by newInstance fails in setupView.
     */
    private val errorType: Type
        get() {
            val type = arguments?.getSerializable(TYPE_KEY) as? Type
            return type ?: throw IllegalArgumentException("unspecifiedError type missing")
        }

    /**
     * Falls back to an empty string when arguments or the key are missing. newInstance stores
     * these values with putSerializable, and getString still returns them because they are
     * Strings.
     */
    private val name: String
        get() = arguments?.getString(NAME_KEY, "") ?: ""

    private val uid: String
        get() = arguments?.getString(UID_KEY, "") ?: ""


    /**
     * Observes changes on view states and takes any necessary action for the UI.
     */
    private fun observeViewStates() {
        // Bound to the view lifecycle, so the observer is dropped with the view. It runs for both
        // error types, so a Success or Error state would also replace buttons set directly in
        // setupView.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is NotMyDeviceErrorViewModel.ViewState.Success -> {
                    // For example, shouldRedirectTo true gives an OK button to home plus a
                    // contact-us button.
                    toggleSetupViewButtons(state.shouldRedirectTo)
                }
                is NotMyDeviceErrorViewModel.ViewState.Error -> {
                    // An Error state is treated like "no redirect", leaving only the back-to-home
                    // button.
                    toggleSetupViewButtons(false)
                }
                else -> {
                    // no-op
                }
            }
        }
    }

    /**
     * Both branches pass the same trailing false positionally, after the named arguments.
     */
    private fun toggleSetupViewButtons(shouldRedirectToContactSupport: Boolean) {
        if (shouldRedirectToContactSupport) {
            setupViewButtons(
                positiveButtonText = getLocalisedString("global_dialog_ok"),
                positiveButtonOnClickListener = {
                    getRequiredQrOnboardingRouter().goToHome(getNavigator())
                },
                negativeButtonText = getLocalisedString("error_generic_contact_us_button"),
                negativeButtonOnClickListener = {
                    getRequiredQrOnboardingRouter().goToContactSupport(getNavigator())
                },
                false
            )
        } else {
            // Without a redirect, a single button is shown, so the negative text and listener are
            // null.
            setupViewButtons(
                positiveButtonText = getLocalisedString("add_device_activation_failed_error_back_to_home_button"),
                positiveButtonOnClickListener = {
                    getRequiredQrOnboardingRouter().goToHome(getNavigator())
                },
                negativeButtonText = null,
                negativeButtonOnClickListener = null,
                false
            )
        }
    }

    /**
     * Sets-up the view based on the provided [errorType] and texts.
     */
    override fun setupView() {
        // Reading errorType here throws before any text or button is set if the type is absent.
        Logger.d(this::class.java, "Processing unspecifiedError ID (%s)...", errorType)
        when (errorType) {
            Type.WRONG_PRODUCT_ID -> {
                // The device uid and name replace the placeholders in the message. Either becomes
                // an empty string when missing from the arguments.
                setupViewTexts(
                    title = getLocalisedString("add_device_not_my_device_scan_title"),
                    subtitle = getLocalisedString("add_device_not_my_device_scan_subtitle"),
                    info = getLocalisedString(
                        "add_device_not_my_device_scan_message",
                        CopyTextReplacement(
                            "<deviceUID>",
                            uid
                        ),
                        CopyTextReplacement(
                            "<deviceName>",
                            name
                        )
                    ),
                    additionalInfo = getLocalisedString("add_device_not_my_device_scan_message2")
                )

                // The positive button leads to help, and the negative one returns home.
                setupViewButtons(
                    positiveButtonText = getLocalisedString("add_device_not_my_device_scan_contact_button"),
                    positiveButtonOnClickListener = {
                        getRequiredQrOnboardingRouter().goToHelp(getNavigator())
                    },
                    negativeButtonText = getLocalisedString("add_device_not_my_device_scan_back_to_home_button"),
                    negativeButtonOnClickListener = {
                        getRequiredQrOnboardingRouter().goToHome(getNavigator())
                    },
                    false
                )
            }
            Type.GENERIC_ERROR -> {
                setupViewTexts(
                    title = getLocalisedString("error_generic_title"),
                    subtitle = getLocalisedString("error_generic_subtitle"),
                    info = getLocalisedString("error_generic_error_code"),
                    additionalInfo = getLocalisedString("error_generic_message")
                )

                // No buttons are set in this branch. They appear only once the view model posts a
                // Success or Error state.
                viewModel.executeShouldRedirectToContactSupport()
            }
        }

        // Observe the view model states after loading the UI
        observeViewStates()
    }

    companion object {

        /**
         * These keys are shared by newInstance, which writes the Bundle, and the getters, which
         * read it.
         */
        private const val TYPE_KEY = "TYPE_KEY"
        private const val UID_KEY = "UID_KEY"
        private const val NAME_KEY = "NAME_KEY"

        /**
         * Creates a new instance of this class with the provided [errorType].
         */
        fun newInstance(
            errorType: Type,
            deviceUID: String,
            deviceName: String,
            daggerFragmentFactory: DaggerFragmentFactory
        ): Fragment {
            Logger.v(
                NotMyDeviceErrorFragment::class.java,
                "Creating new instance... with type=$errorType, device uid=$deviceUID, device name=$deviceName"
            )

            // Going through the factory lets the injected constructor receive its dependencies.
            // The cast assumes the factory returns this exact class.
            return (daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                NotMyDeviceErrorFragment::class.java.name
            ) as NotMyDeviceErrorFragment).apply {
                // Arguments are attached before the fragment is added, so they are kept when the
                // fragment is recreated.
                arguments = Bundle().apply {
                    putSerializable(TYPE_KEY, errorType)
                    putSerializable(UID_KEY, deviceUID)
                    putSerializable(NAME_KEY, deviceName)
                }
            }
        }
    }
}
