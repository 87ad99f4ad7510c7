package com.ixvoza.smartlife.partneraccounts

import android.os.Bundle
import com.ixvoza.smartlife.appfoundation.fragments.BaseErrorFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

/**
 * Fragment to show error linking the account.
 */
class PartnerAccountsLinkErrorFragment @Inject constructor(
    private val getLocalisedString: LocalisedStringV2
) : BaseErrorFragment() {

    /**
     * This is resolved on every access. It throws IllegalStateException if the current router does
     * not implement Router.
     */
    private val router: Router
        get() = currentRouter as? Router
            ?: error("Expected currentRouter to be ${Router::class.java} but found $currentRouter")

    interface Router {
        /** Called when the given Navigator's forward path should change to re-attempt linking. */
        fun retryLink(navigator: Navigator, authUrl: String)

        /** Called when the given Navigator's forward path should change to re-attempt the whole flow. */
        fun retryFlow(navigator: Navigator)

        /** Called when the given Navigator's forward path should change to skip account linking after an error. */
        fun skipAccountLinkingAfterError(navigator: Navigator)
    }

    enum class ErrorType {
        RetryFlow,
        RetryLink
    }

    override fun setupView() {
        // The title is left empty, so the error text comes from the header and description.
        setupViewTexts(
            title = "",
            subtitle = getLocalisedString("account_linking_error_title"),
            info = getLocalisedString("account_linking_error_info"),
            additionalInfo = null
        )

        // Retry re-attempts the link step for RetryLink, otherwise it restarts the whole flow.
        // Dismiss continues without linking.
        setupViewButtons(
            positiveButtonText = getLocalisedString("account_linking_error_retry_button"),
            positiveButtonOnClickListener = {
                val authUrl = arguments?.getString(AUTH_URL_KEY)
                if (arguments?.getSerializable(ERROR_TYPE_KEY) == ErrorType.RetryLink && authUrl != null) {
                    router.retryLink(navigator, authUrl)
                } else {
                    router.retryFlow(navigator)
                }
            },
            negativeButtonText = getLocalisedString("account_linking_login_continue"),
            negativeButtonOnClickListener = { router.skipAccountLinkingAfterError(navigator) },
            false
        )
    }

    companion object {
        private const val ERROR_TYPE_KEY = "error_type"
        private const val AUTH_URL_KEY =  "auth_url"

        /**
         * Method to fill a bundle with the needed information.
         *
         * @param errorType Type of error.
         * @param authUrl Only stored if the type is [ErrorType.RetryLink]. Url to redo the OAuth flow.
         * @return Bundle with the needed information for the fragment behaviour.
         */
        private fun arguments(
            errorType: ErrorType,
            authUrl: String? = null
        ) = Bundle().apply {
            // The enum is stored as a Serializable, so reading it back needs getSerializable and a
            // cast to ErrorType.
            putSerializable(ERROR_TYPE_KEY, errorType)
            // The auth URL is stored only for RetryLink. For RetryFlow the key is absent, so
            // reading it gives null.
            if (errorType == ErrorType.RetryLink) {
                putString(AUTH_URL_KEY, authUrl)
            }
        }

        /** Creates the arguments for re-attempting the whole flow. */
        fun argumentsForRetryFlow() = arguments(ErrorType.RetryFlow)

        /** Creates the arguments for re-attempting linking. */
        fun argumentsForRetryLink(authUrl: String) = arguments(ErrorType.RetryLink, authUrl)
    }
}
