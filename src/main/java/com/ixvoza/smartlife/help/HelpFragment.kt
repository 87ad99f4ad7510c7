/*
 * Shows an FAQ web page in a WebView, with a toolbar whose up button is either Close or Back, a
 * start-chat button and an error view. The view model's view state drives the loader and error
 * view. On success, the FAQ URL and the redirect flag are stored and the URL is loaded through a
 * WebView handler created in the view lifecycle scope. The handler's state flow then switches
 * between the loader, the error view, the page and the chat button. Several actions replace this
 * screen with ContactSupportFragment: the chat button, the error view's secondary action, and
 * links ending in the contact support path while the redirect flag is set.
 */
package com.ixvoza.smartlife.help

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.annotation.Keep
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ixvoza.smartlife.appfoundation.NavigationUtils
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.appfoundation.webview.handler.BaseWebViewHandler
import com.ixvoza.smartlife.appfoundation.webview.handler.WebViewState
import com.ixvoza.smartlife.appfoundation.webview.handler.WebViewUiHandler
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.fragmentfactory.getDaggerFragmentFactory
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.help.databinding.FragmentHelpBinding
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Keep
class HelpFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
) : BaseFragment(R.layout.fragment_help) {
    private val binding by viewBinding(FragmentHelpBinding::bind)
    private val viewModel: HelpViewModel by viewModels { viewModelFactory }

    private var webViewHandler: WebViewUiHandler? = null
    /**
     * Defaults to true when there are no arguments or the key is absent, so the one-argument
     * newInstance gives a Close button.
     */
    private val showBackAsClose
        get() = arguments?.getBoolean(SHOW_BACK_AS_CLOSE_KEY, true) ?: true

    /**
     * The FAQ URL from the last Success state, which stays empty until then; the URL override
     * check compares requests against it so the FAQ page itself is never intercepted.
     */
    private var url = ""
    private var shouldRedirectToContactSupport = false

    /**
     * The first main-frame error shows the error view as is; every later one also adds the
     * contact-support secondary action.
     */
    private var isFirstError = true
    /**
     * Cleared after the first page success so later Loading states do not show the loader over
     * loaded content, and set again after a main-frame error.
     */
    private var isLoadingEnabled = true

    override val customToolbar: Toolbar get() = binding.closeableToolbar

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The handler is set up before the view state is observed, because a Success state calls
        // loadUrl on it.
        setupWebViewHandler()
        observeViewStates()
        setupActionBar()
    }

    private fun observeViewStates() {
        viewModel.viewState.observe(
            viewLifecycleOwner,
        ) { viewState ->
            when (viewState) {
                is HelpViewModel.ViewState.Loading -> showLoadingState()
                is HelpViewModel.ViewState.Success -> handleViewStateSuccess(viewState)
                is HelpViewModel.ViewState.Error -> {
                    // The error view is shown and both the chat button and the loader are hidden.
                    toggleStartChatButton(false)
                    binding.loaderWeb.hide()
                    binding.infoViewError.show()
                }
            }
        }
    }

    private fun handleViewStateSuccess(viewState: HelpViewModel.ViewState.Success) {
        url = viewState.faqUrl
        shouldRedirectToContactSupport = viewState.shouldRedirectTo
        webViewHandler?.loadUrl(url)
        toggleStartChatButton(shouldRedirectToContactSupport)
    }

    private fun toggleStartChatButton(shouldRedirectTo: Boolean) {
        with(binding) {
            if (shouldRedirectTo) {
                startChatButton.show()
                // The listener is set again on every call; it sends the click event before
                // navigating away.
                startChatButton.setOnClickListener {
                    viewModel.sendFaqClickedEvent()
                    switchToContactSupport()
                }
            } else {
                startChatButton.hide()
            }
        }
    }

    private fun setupActionBar() {
        setupActionBarLocalized(
            titleKey = "web_faqs_page_header_title",
            upNavigationStyle = if (showBackAsClose) UpNavigationStyle.Close else UpNavigationStyle.Back,
        )
    }

    private fun setupWebViewHandler() {
        // The handler gets this coroutine's scope, so its work and the state flow collection stop
        // when the view's lifecycleScope ends.
        viewLifecycleOwner.lifecycleScope.launch {
            val baseWebViewHandler =
                BaseWebViewHandler(
                    webView = binding.webView,
                    lifecycleScope = this,
                    shouldOverrideUrl = shouldOverrideUrlLoading(),
                )
            // Registering the handler as a lifecycle observer lets it follow the view's lifecycle
            // events.
            viewLifecycleOwner.lifecycle.addObserver(baseWebViewHandler)

            webViewHandler = baseWebViewHandler
            // The handler is initialized before its state flow is collected.
            baseWebViewHandler.initialize()
            addWebViewStateFlow(baseWebViewHandler, this)
            // The error view's primary action reruns the view model's redirect check instead of
            // reloading the page directly.
            binding.infoViewError.setOnPrimaryClick {
                viewModel.executeShouldRedirectToContactSupport()
            }
        }
    }

    // Links to the contact support page open the native screen instead of loading in the web view.
    private fun shouldOverrideUrlLoading(): (WebView, WebResourceRequest) -> Boolean =
        { _, request ->
            var hasOverridden = false
            val requestUrl = request.url.toString()
            if (url != requestUrl &&
                requestUrl.endsWith(
                    getString(
                        com.ixvoza.smartlife.commonui.R.string
                            .faq_contact_support_path,
                    ),
                ) && shouldRedirectToContactSupport
            ) {
                // Returning true makes the WebView cancel this load, so the native contact support
                // screen is shown instead; a request equal to url is never overridden, even if it
                // ends with the path.
                switchToContactSupport()
                hasOverridden = true
            }
            hasOverridden
        }

    private fun showLoadingState() {
        with(binding) {
            if (isLoadingEnabled) {
                // A Loading state still hides the error view when the loader is disabled.
                loaderWeb.show()
            }
            infoViewError.hide()
        }
    }

    private fun switchToContactSupport() {
        // Opens a new ContactSupportFragment, built by the Dagger fragment factory with a null
        // second argument, in the app container of the parent fragment manager.
        NavigationUtils.goToFragment(
            parentFragmentManager,
                ContactSupportFragment.newInstance(
                    getDaggerFragmentFactory(),
                    null,
                ),
            com.ixvoza.smartlife.appfoundation.R.id.container,
            true,
        )
    }

    private fun addWebViewStateFlow(
        webViewHandler: WebViewUiHandler,
        lifecycleScope: CoroutineScope,
    ) {
        // Collection runs in the given scope, so it stops when that coroutine's scope is
        // cancelled.
        webViewHandler.webViewStateFlow
            .onEach { webViewState ->
                when (webViewState) {
                    is WebViewState.Error -> onWebError(webViewState)
                    is WebViewState.Success -> onWebSuccess()
                    is WebViewState.Started -> binding.infoViewError.hide()
                }
            }.launchIn(lifecycleScope)
    }

    private fun onWebError(webViewState: WebViewState.Error) {
        // Errors from subresources such as images or scripts are ignored; only a failed page load
        // changes the UI.
        if (!webViewState.isMainFrameError) return
        with(binding) {
            if (!isFirstError) {
                infoViewError.apply {
                    setSecondaryCTATranslationKey("common_error_button_contact_support")
                    setOnSecondaryClick { switchToContactSupport() }
                }
            } else {
                isFirstError = false
            }
            // The loader is re-enabled so that a later Loading state, such as one from the retry,
            // shows it again.
            isLoadingEnabled = true
            startChatButton.hide()
            infoViewError.show()
            webView.hide()
            loaderWeb.hide()
        }
    }

    private fun onWebSuccess() {
        // After the first successful page load, later Loading states no longer show the loader.
        isLoadingEnabled = false
        toggleStartChatButton(shouldRedirectToContactSupport)
        with(binding) {
            webView.show()
            loaderWeb.hide()
        }
    }

    companion object {
        private const val SHOW_BACK_AS_CLOSE_KEY = "showBackAsClose"

        /**
         * Builds through the fragment factory so the constructor's view model factory is injected,
         * then stores the Close/Back choice in the arguments.
         */
        @JvmStatic
        fun newInstance(
            fragmentFactory: DaggerFragmentFactory,
            showBackAsClose: Boolean,
        ) = fragmentFactory
            .instantiate(fragmentFactory.javaClass.classLoader!!, HelpFragment::class.java.name)
            .apply {
                arguments =
                    Bundle().apply {
                        putBoolean(SHOW_BACK_AS_CLOSE_KEY, showBackAsClose)
                    }
            } as HelpFragment

        /**
         * Leaves the arguments unset, so showBackAsClose falls back to true.
         */
        @JvmStatic
        fun newInstance(fragmentFactory: DaggerFragmentFactory) =
            fragmentFactory.instantiate(
                fragmentFactory.javaClass.classLoader!!,
                HelpFragment::class.java.name,
            ) as HelpFragment
    }
}
