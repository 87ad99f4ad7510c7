/*
 * Shows an add-on plan's terms-and-conditions HTML in a dialog with accept and decline buttons,
 * taking the plan from the hosting Router. Links tapped inside the summary are caught and opened
 * in a separate web view dialog through a DialogManager. The URL of that open dialog is saved in
 * the state bundle so it can be reopened after the fragment is recreated. Pressing accept only
 * sets a flag, and the Router callback runs later from onDismiss, once the dialog closes. The
 * Router must already hold a plan with a summary by onViewCreated, or the view setup throws.
 */
package com.ixvoza.smartlife.addons.subscribe

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.ixvoza.smartlife.addons.R
import com.ixvoza.smartlife.addons.databinding.FragmentTermsConditionsDialogBinding
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.DialogAdvanceUtils
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.dialogs.DialogManager
import com.ixvoza.smartlife.commonui.dialogs.DialogTypes
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.addons.core.AddonPricePlan

class AddonsTermsConditionsDialogFragment : DialogFragment(R.layout.fragment_terms_conditions_dialog) {

    companion object {
        /**
         * Key under which the open link's URL is saved; it is also removed from arguments when the
         * link dialog closes.
         */
        private const val BUNDLE_OPEN_URL = "bundle_open_url"

        fun newInstance() = AddonsTermsConditionsDialogFragment()
    }

    /**
     * Transform [currentRouter] into [Router]
     *
     * @throws IllegalStateException If our current router does not implement [Router].
     */
    private val requiredRouter: Router
        get() = currentRouter as? Router
                ?: throw IllegalStateException("Expected ${Router::class.java.simpleName}, got $currentRouter")

    private val binding: FragmentTermsConditionsDialogBinding by viewBinding(FragmentTermsConditionsDialogBinding::bind)

    private lateinit var dialogManager: DialogManager

    /**
     * Holds current state if the user accepted terms or not.
     * It is used to trigger the [Router.onTermsAndConditionsAccepted] callback
     * from [DialogFragment.onDismiss] and not in dialog accepted click listener.
     */
    private var accepted: Boolean = false

    /**
     * Holds current url that is opened on the dialog.
     */
    private var openedUrl: String? = null

    /**
     * Interface that handles router responsibility related to this fragment.
     */
    interface Router {

        fun onTermsAndConditionsAccepted(navigator: Navigator)

        var addonPricePlan: AddonPricePlan?
    }

    /**
     * Stores the URL first so onSaveInstanceState can persist it; the close callback clears it so
     * a closed link dialog is not reopened after recreation.
     */
    private fun showWebviewFullscreenDialog(url: String) {
        openedUrl = url
        val alertDialog = AlertDialog.Builder(requireContext()).create()
        val webViewDialog = DialogAdvanceUtils.getCustomDialogWithWebView(alertDialog, url) {
            openedUrl = null
            arguments?.remove(BUNDLE_OPEN_URL)
        }
        // Relies on dialogManager, which is only set in onViewCreated, so this must not run before
        // the view exists.
        dialogManager.addDialog(DialogTypes.ADDONS_WEBVIEW, webViewDialog)
        dialogManager.showDialog(DialogTypes.ADDONS_WEBVIEW)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawableResource(com.ixvoza.smartlife.commonui.R.drawable.alert_dialog_round_corners)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The decline button and any other dismiss path leave accepted false, so the Router is
        // called only after the positive button.
        if (accepted) {
            requiredRouter.onTermsAndConditionsAccepted(navigator)
        }
        super.onDismiss(dialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes null when no link dialog is open; on restore getString then returns the ""
        // default, and the empty check skips reopening.
        outState.putString(BUNDLE_OPEN_URL, openedUrl)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialogManager = DialogManager(lifecycle)

        // requireNotNull throws if the Router has no plan or the plan has no summary.
        val termsAndConditions = requireNotNull(requiredRouter.addonPricePlan?.termsAndConditionsSummary)
        binding.webView.loadUrl("about:blank")
        binding.webView.loadDataWithBaseURL(null, termsAndConditions, "text/html", "utf-8", null)
        binding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING

        // Both the String and the WebResourceRequest overloads are overridden so links are
        // redirected whichever one the WebView calls; returning true stops the WebView from
        // navigating itself.
        binding.webView.webViewClient = object : WebViewClient() {

            @Suppress("OVERRIDE_DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // open links in a separate dialog instead of this WebView
                showWebviewFullscreenDialog(url)
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                showWebviewFullscreenDialog(url)
                return true
            }
        }

        binding.positiveButton.setOnClickListener {
            accepted = true
            dismiss()
        }

        binding.negativeButton.setOnClickListener {
            dismiss()
        }

        // Reopens a link dialog that was showing before recreation; posting to the web view defers
        // the call to a later message on the UI thread.
        if (savedInstanceState != null && savedInstanceState.containsKey(BUNDLE_OPEN_URL)) {
            val url = savedInstanceState.getString(BUNDLE_OPEN_URL, "")
            if (url.isNotEmpty()) {
                binding.webView.post {
                    showWebviewFullscreenDialog(url)
                }
            }
        }
    }
}
