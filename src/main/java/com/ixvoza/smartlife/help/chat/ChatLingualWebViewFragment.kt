/*
 * Hosts a chat web page in a WebView and renders the states that ChatLingualWebViewViewModel sends
 * through its chatState LiveData. The fragment does not decide anything itself: load results from
 * the handler's state flow, back presses, Up presses and page window closes all go to the view
 * model, and the view model answers with states that onScreenChanged carries out. The answers can
 * load the URL, show or hide the error view, call JavaScript in the page, ask for confirmation or
 * pop the fragment. File chooser requests from the page are kept in fields until onActivityResult
 * completes them. The activity's orientation is locked while the fragment exists and is restored
 * in onDestroy.
 */
package com.ixvoza.smartlife.help.chat

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.appfoundation.webview.handler.BaseWebViewHandler
import com.ixvoza.smartlife.appfoundation.webview.handler.WebViewHandlerDecorator
import com.ixvoza.smartlife.appfoundation.webview.handler.WebViewLoadingHandlerDecorator
import com.ixvoza.smartlife.appfoundation.webview.handler.WebViewState
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.setupUserAgent
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.customviews.CustomWebChromeClient
import com.ixvoza.smartlife.commonui.dialogs.DialogUtils
import com.ixvoza.smartlife.commonui.utils.KeyboardModeChange
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.designsystem.extension.getThemedColor
import com.ixvoza.smartlife.help.R
import com.ixvoza.smartlife.help.databinding.FragmentChatLingualWebviewBinding
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Built by constructor injection, so it must be created through DaggerFragmentFactory as
 * newInstance does. The factory argument is used only when the lazy viewModel is first read.
 */
class ChatLingualWebViewFragment @Inject
constructor(
    viewModelFactory: ViewModelProvider.Factory,
    private val getLocalisedString: LocalisedStringV2
) : BaseFragment() {

    // Full-screen view handed over by onShowCustomView. It is non-null only while that view sits
    // in the activity window, and onHideCustomView clears it.
    private var customView: View? = null

    // Callback from onShowFileChooser that is still waiting for an answer. onActivityResult
    // completes and clears it under REQUEST_SELECT_FILE, and a newer chooser request first answers
    // it with null.
    private var uploadMessageContent: ValueCallback<Array<Uri>>? = null

    // Single-URI callback stored by openFileChooser and completed under FILE_CHOOSER_RESULT_CODE.
    private var uploadMessage: ValueCallback<Uri>? = null

    // Holds the loading decorator, assigned only once the coroutine in setupWebViewHandler has
    // run.
    private var webViewHandler: WebViewHandlerDecorator? = null

    // Stays portrait when no activity was attached in onCreateView, and is then what onDestroy
    // restores.
    private var originalOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    private val binding by viewBinding(FragmentChatLingualWebviewBinding::bind)

    // Lazy, so the ViewModel is first created in onViewCreated, where chatState is observed.
    private val viewModel: ChatLingualWebViewViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ChatLingualWebViewViewModel::class.java]
    }

    companion object {
        /**
         * The two request codes tell onActivityResult which of the two stored callbacks to
         * complete.
         */
        private const val REQUEST_SELECT_FILE = 100
        private const val FILE_CHOOSER_RESULT_CODE = 1

        @JvmStatic
        fun newInstance(factory: DaggerFragmentFactory): ChatLingualWebViewFragment {
            return factory.instantiate(ChatLingualWebViewFragment::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Remember the current orientation and ignore the sensor while the chat is shown
        activity?.let {
            originalOrientation = it.requestedOrientation
            it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
        }
        return inflater.inflate(
            R.layout.fragment_chat_lingual_webview,
            container,
            false
        )
    }

    // The orientation is restored here and not in onDestroyView, so the lock stays in place while
    // only the view is recreated.
    override fun onDestroy() {
        super.onDestroy()
        activity?.let {
            it.requestedOrientation = originalOrientation
        }
    }

    // Builds the URL override lambda passed to BaseWebViewHandler. Every request with a non-null
    // URL goes to an external app through ACTION_VIEW, and the lambda returns true so the WebView
    // itself does not navigate. It returns true even when no app can open the link, so the link is
    // only logged. A null URL returns false and the WebView handles the request.
    private fun shouldOverrideUrlLoading(): (WebView, WebResourceRequest) -> Boolean =
        { _, request ->
            val url = request.url
            url?.let {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, it))
                } catch (e: ActivityNotFoundException) {
                    Logger.w("No app found to open the link")
                }
                true
            } ?: false
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets adjust-resize so the soft keyboard shrinks the layout instead of covering the chat
        // input.
        setupKeyboard()
        // The observer is registered before setupWebView, whose coroutine calls startChatLingual,
        // so the first loading state is not missed.
        viewModel.chatState.observe(viewLifecycleOwner) {
            onScreenChanged(it)
        }
        setHasOptionsMenu(true)
        setupWebView()
        setupActionBar()
    }

    private fun setupKeyboard() {
        KeyboardModeChange(
            this,
            viewLifecycleOwner.lifecycle,
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    // Collects the decorator's state flow in the scope it is given. Only Error and Success cause
    // work, and every other WebViewState is ignored.
    private fun addWebViewStateFlow(webViewDecorator: WebViewHandlerDecorator, lifecycleScope: CoroutineScope) {
        webViewDecorator.webViewStateFlow
            .onEach {
                if (it is WebViewState.Error) {
                    onWebError(it.request)
                } else if (it is WebViewState.Success) {
                    onWebSuccess(it.url)
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun onScreenChanged(screenState: ChatLingualWebViewViewModel.ChatLingualWebViewChatState?) {
        when (screenState) {
            is ChatLingualWebViewViewModel.ChatLingualWebViewChatState.LoadState.StartLoading -> {
                binding.infoViewError.hide()
                // This step only hides the error view. The WebView becomes visible again on
                // Loaded, after onWebSuccess has reported the finished chat URL.
                binding.webView.loadUrl(screenState.chatLingualUrl)
            }
            is ChatLingualWebViewViewModel.ChatLingualWebViewChatState.CloseState.CallJsFuncChatInProgress -> {
                // JSI Call
                binding.webView.callJSFunction(screenState.chatInProgressFunction) {
                    // The callback receives the page's answer with its quotes stripped. toBoolean
                    // is true only for "true", ignoring case, so "null" or "false" closes with
                    // canCloseChat = false.
                    viewModel.closeChat(it.toBoolean())
                }
            }
            is ChatLingualWebViewViewModel.ChatLingualWebViewChatState.CloseState.ConfirmCanCloseChat -> {
                // The dialog is shown only while a context is attached. Each button dismisses it
                // and then passes the user's choice to closeChat.
                context?.let {
                    // The dialog is created before the listeners so that both listeners can
                    // dismiss it.
                    val dialog = AlertDialog.Builder(it).create()
                    val title = getLocalisedString("chat_lingual_back_dialog_title")
                    val description = getLocalisedString("chat_lingual_back_dialog_description")
                    val confirmButtonText = getLocalisedString("chat_lingual_back_dialog_action_ok")
                    val cancelButtonText = getLocalisedString("chat_lingual_back_dialog_action_cancel")
                    val firstButtonListener = View.OnClickListener {
                        dialog.dismiss()
                        viewModel.closeChat(canCloseChat = true)
                    }
                    val secondButtonListener = View.OnClickListener {
                        dialog.dismiss()
                        viewModel.closeChat(canCloseChat = false)
                    }

                    DialogUtils.createCustomDialog(
                        dialog,
                        it,
                        title = title,
                        message = description,
                        positiveButtonText = confirmButtonText,
                        positiveButtonOnClickListener = firstButtonListener,
                        negativeButtonText = cancelButtonText,
                        negativeButtonOnClickListener = secondButtonListener
                    ).show()
                }
            }
            is ChatLingualWebViewViewModel.ChatLingualWebViewChatState.CloseState.CallJsFuncEndChat -> {
                // JSI Call
                binding.webView.callJSFunction(screenState.endChatFunction)
            }
            is ChatLingualWebViewViewModel.ChatLingualWebViewChatState.CloseState.CloseChat -> {
                // Removes this fragment. onDestroy later puts back the saved orientation.
                parentFragmentManager.popBackStack()
            }
            is ChatLingualWebViewViewModel.ChatLingualWebViewChatState.LoadState.ErrorLoading -> {
                binding.infoViewError.show()
                binding.webView.hide()
            }
            is ChatLingualWebViewViewModel.ChatLingualWebViewChatState.LoadState.Loaded -> {
                binding.webView.show()
            }
            is ChatLingualWebViewViewModel.ChatLingualWebViewChatState.Idle, null -> {
                // Nothing to do
            }
        }
    }

    private fun onWebError(request: WebResourceRequest) {
        // A failure counts as a load error only for the chat URL or a main-frame request. For
        // example, a failed image from another host, with isForMainFrame false, is ignored.
        if (viewModel.isChatLingualUrl(request.url?.toString().orEmpty()) || request.isForMainFrame) {
            viewModel.errorLoading()
        }
    }

    private fun onWebSuccess(url: String) {
        // Results that arrive while the fragment is not added to an activity are dropped.
        if (!isAdded) {
            return
        }
        // Only finishing the chat URL ends loading, so a finished page at any other URL leaves the
        // state unchanged.
        if (viewModel.isChatLingualUrl(url)) {
            viewModel.loadFinished()
        }
    }

    private fun setupActionBar() {
        setupActionBarLocalized(
            "chat_lingual_screen_title",
            upNavigationStyle = UpNavigationStyle.Back
        )
    }

    private fun setupWebView() {
        binding.webView.let {
            // Clears the cache on every view creation so the chat page is fetched fresh.
            it.clearCache(true)
            it.settings.allowFileAccess = true
            it.settings.allowContentAccess = true
            it.setupUserAgent()
        }

        setupWebChromeClient()
        setupWebViewHandler()
    }

    private fun setupWebChromeClient() {
        binding.webView.webChromeClient = object : CustomWebChromeClient<ChatLingualWebViewFragment>(ChatLingualWebViewFragment::class.java) {
            // Removes any custom view that is still shown, tints the new one, makes the window
            // full screen, lays the view over the whole activity and forces landscape. The cast
            // assumes the old view's parent is a ViewGroup.
            override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
                activity?.let {
                    customView?.let { currentView ->
                        (currentView.parent as ViewGroup).removeView(currentView)
                    }
                    customView = view
                    customView?.setBackgroundColor(
                        requireContext().getThemedColor(com.ixvoza.smartlife.designsystem.R.attr.colorMain)
                    )
                    it.window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    it.window.addContentView(
                        customView,
                        FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                    )

                    it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            }

            // Undoes onShowCustomView. It returns to NOSENSOR rather than originalOrientation,
            // because the lock from onCreateView still applies.
            override fun onHideCustomView() {
                activity?.let {
                    customView?.let { currentView ->
                        it.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                        (currentView.parent as ViewGroup).removeView(currentView)
                    }
                    customView = null
                    it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ): Boolean {
                // Double check that we don't have any existing callbacks
                if (uploadMessageContent != null) {
                    // A WebView expects every file chooser callback to be invoked, so the older
                    // request is answered with null before it is replaced.
                    uploadMessageContent?.onReceiveValue(null)
                    uploadMessageContent = null
                }
                uploadMessageContent = filePathCallback
                val intent = fileChooserParams?.createIntent()
                if (intent != null) {
                    try {
                        startActivityForResult(intent, REQUEST_SELECT_FILE)
                    } catch (e: ActivityNotFoundException) {
                        // The callback is dropped and false is returned, so the WebView treats the
                        // chooser request as not handled.
                        uploadMessageContent = null
                        Logger.w("It was not possible to open the file chooser...")
                        return false
                    }
                }
                return true
            }

            // Keeps the single-URI callback and opens a system chooser for openable content of any
            // MIME type. Its result returns under FILE_CHOOSER_RESULT_CODE.
            fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
                uploadMessage = uploadMsg
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.type = "*/*"
                startActivityForResult(Intent.createChooser(i, ""), FILE_CHOOSER_RESULT_CODE)
            }

            // When the page closes its window, the chat ends through finishChat. The window title
            // is used only for logging.
            override fun onCloseWindow(window: WebView?) {
                super.onCloseWindow(window)
                val title = window?.title.orEmpty()
                Logger.d("onCloseWindow() - window.title: $title")
                viewModel.finishChat()
            }
        }
    }

    // The view model decides what a back press means and answers through chatState.
    override fun onBackPressed() {
        viewModel.closeChat()
    }

    private fun setupWebViewHandler() {
        // scope = this ties the handler's work to this coroutine, started in the view's
        // lifecycleScope.
        viewLifecycleOwner.lifecycleScope.launch {
            // The handler works in this coroutine's scope, so its work stops when the view's
            // lifecycleScope is cancelled.
            val baseWebViewHandler = BaseWebViewHandler(
                webView = binding.webView,
                lifecycleScope = this,
                shouldOverrideUrl = shouldOverrideUrlLoading()
            )
            // Register the handler with the fragment's view lifecycle
            viewLifecycleOwner.lifecycle.addObserver(baseWebViewHandler)
            // Wraps the base handler so the decorator can drive the loaderWeb view while pages
            // load.
            val loadingHandler = WebViewLoadingHandlerDecorator(
                webViewUiHandler = baseWebViewHandler,
                loader = binding.loaderWeb
            )
            loadingHandler.initialize()
            addWebViewStateFlow(loadingHandler, this)
            // The error view's retry button restarts the chat in the same way the first load does.
            binding.infoViewError.setOnPrimaryClick {
                viewModel.startChatLingual()
            }
            webViewHandler = loadingHandler
            // The chat starts only after the handler, the state collection and the retry action
            // are wired, so the load's own results are seen.
            viewModel.startChatLingual()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Copied to a local for the null check. Results other than FILE_CHOOSER_RESULT_CODE
        // return early when no array callback is pending.
        val uploadMessageContent = uploadMessageContent
        // Example: requestCode 100 with no pending array callback logs a warning and returns,
        // while requestCode 1 always goes on to the when.
        if (uploadMessageContent == null && requestCode != FILE_CHOOSER_RESULT_CODE) {
            Logger.w("Failed to upload image, somehow the upload message is null")
            return
        }

        when (requestCode) {
            REQUEST_SELECT_FILE -> {
                // parseResult turns the chooser result into URIs and yields null when the chooser
                // was cancelled. The field is then cleared so the next request starts fresh.
                uploadMessageContent?.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(resultCode, data)
                )
                this.uploadMessageContent = null
            }
            FILE_CHOOSER_RESULT_CODE -> {
                // The single picked URI, or null when nothing was returned.
                val result = data?.data

                if (uploadMessage != null) {
                    uploadMessage?.onReceiveValue(result)
                    uploadMessage = null
                }
            }
            else -> Logger.w("Failed to upload image")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow takes the same close path as the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}

/**
 * Calls the function through a javascript: URL and does not wait for a result.
 */
private fun WebView.callJSFunction(functionName: String) {
    Logger.d("callJSFunction - func = $functionName")
    loadUrl("javascript:$functionName();")
}

/**
 * evaluateJavascript returns the result as JSON, so a string result arrives quoted. For example,
 * "\"true\"" loses its first and last quote and becomes true before blockResult receives it.
 */
private fun WebView.callJSFunction(functionName: String, blockResult: (String) -> Unit) {
    Logger.d("callJSFunction - func = $functionName - with block result")
    evaluateJavascript("javascript:$functionName();") { result ->
        Logger.d("callJSFunction - func = $functionName - result = $result")
        // Strip the surrounding quotes of a JS string result
        val cleanResult = result.let { r ->
            if(r.first() == '"') {
                // Drops the leading quote.
                r.drop(1)
            } else {
                r
            }
        }.let { r ->
            if(r.last() == '"') {
                // Drops the trailing quote. A result with no quotes, such as false, passes through
                // unchanged.
                r.dropLast(1)
            } else {
                r
            }
        }
        blockResult(cleanResult)
    }
}
