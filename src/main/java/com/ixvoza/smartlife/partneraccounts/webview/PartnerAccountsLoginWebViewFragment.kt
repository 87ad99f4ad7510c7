/*
 * Shows a partner's login page in a web view and watches each page start for the partner redirect
 * URI or a fixed mock URL, handing any match to the view model to link the account. The view model
 * answers with view events: a load event sets the page and redirect URI and opens the page, and
 * the done and other events go to the Router. When the fragment arguments carry an auth URL,
 * linking starts with it straight away; otherwise the view model is initialised for the partner.
 * Navigation always goes through the current router, which must implement Router.
 */
package com.ixvoza.smartlife.partneraccounts.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.fragments.BaseWebViewFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.partneraccounts.webview.PartnerAccountsLoginWebViewViewModel.ViewEvent
import javax.inject.Inject

class PartnerAccountsLoginWebViewFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory
) : BaseWebViewFragment() {

    private lateinit var redirectUrl: String
    private lateinit var url: String

    private val viewModel by viewModels<PartnerAccountsLoginWebViewViewModel> { viewModelFactory }

    /**
     * Fails with IllegalStateException whenever the current router does not implement Router, so
     * every navigation call depends on the host supplying it.
     */
    private val router: Router
        get() = currentRouter as? Router
            ?: error("Expected currentRouter to be ${Router::class.java} but found $currentRouter")

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Back first walks the web view's own history and only leaves the fragment once no earlier
        // page remains.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPageStarted(url: String) {
        // Runs the same URL check at page start, so a redirect is caught even when it is not
        // offered for override; the Boolean result is dropped here.
        shouldOverrideUrlLoading(url)
    }

    override fun onReceivedError(url: String) {
        // Only a failure of the page opened from the load event counts as a linking error;
        // failures on any other URL are ignored.
        if (url == this.url) {
            viewModel.onAccountLinkingError()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.viewEvents.observe(viewLifecycleOwner, ::handleEvent)

        // An auth URL in the arguments skips init and links with that URL directly.
        arguments?.getString(AUTH_URL_KEY)?.let { authUrl ->
            viewModel.linkAccount(router.partnerName, authUrl)
        } ?: viewModel.init(router.partnerName)

        setupActionBarLocalized(upNavigationStyle = UpNavigationStyle.Back)
    }

    private fun handleEvent(event: ViewEvent) {
        when (event) {
            is ViewEvent.LoadUrl -> {
                // Both fields are set only here, before the page is loaded.
                url = event.url
                redirectUrl = event.redirectUri
                loadUrl(url)
            }
            ViewEvent.Done -> router.onAccountLinkingCompleted(navigator)
            else -> router.onAccountLinkingErrorRetryFlow(navigator)
        }
    }

    // Intercepts the mock URL or the partner redirect and hands it to the view model for linking
    override fun shouldOverrideUrlLoading(url: String): Boolean {
        // A prefix match lets redirects carrying query parameters match, e.g. a redirect URI plus
        // "?code=1".
        val isExpectedUrl = "https://base-web-view-mock-url/" == url || url.startsWith(redirectUrl)

        if (isExpectedUrl) {
            viewModel.linkAccount(router.partnerName, url)
        }

        return isExpectedUrl
    }

    interface Router {

        val partnerName: String
        val deviceName: String

        fun onAccountLinkingErrorRetryLink(navigator: Navigator, authUrl: String)

        fun onAccountLinkingErrorRetryFlow(navigator: Navigator)

        fun onAccountLinkingCompleted(navigator: Navigator)
    }

    companion object {
        private const val AUTH_URL_KEY = "auth_url"

        /**
         * Builds the bundle that onViewCreated reads back under the same key.
         */
        fun arguments(authUrl: String): Bundle = Bundle().apply {
            putString(AUTH_URL_KEY, authUrl)
        }

        /**
         * Creating the fragment through the factory lets it supply the injected constructor
         * argument.
         */
        fun newInstance(factory: DaggerFragmentFactory): PartnerAccountsLoginWebViewFragment =
            factory.instantiate(
                factory.javaClass.classLoader!!,
                PartnerAccountsLoginWebViewFragment::class.java.name
            ) as PartnerAccountsLoginWebViewFragment
    }
}
