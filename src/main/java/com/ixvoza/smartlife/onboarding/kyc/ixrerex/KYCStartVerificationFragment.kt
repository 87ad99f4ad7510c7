/*
 * Runs the identity-scan start screen of the KYC flow. The view model publishes view states and
 * one-off events. A Content state carries localSub, which wires up the scan and FAQ controls and
 * may start the IxrerexHelper scan once on its own. The scan button checks camera permission.
 * Without it, the router takes over; with it, the helper starts. A scan result for
 * NetverifySDK.REQUEST_CODE posts an in-progress status, and any result for that code tears the
 * SDK down. While the FAQ dialog is open, the buttons and back navigation are blocked.
 */
package com.ixvoza.smartlife.onboarding.kyc.ixrerex

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.ixrerex.nv.NetverifySDK
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.commonui.dialogs.DialogUtils
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.onboarding.kyc.R
import com.ixvoza.smartlife.onboarding.kyc.databinding.FragmentStartVerificationBinding
import com.ixvoza.smartlife.onboarding.kyc.getRequiredKycRouter
import javax.inject.Inject

class KYCStartVerificationFragment @Inject constructor(
    private val factory: KYCStartVerificationViewModel.Factory,
    private val ixrerexHelper: IxrerexHelper
) : BaseFragment(R.layout.fragment_start_verification) {

    companion object {
        /**
         * Public so callers can read the flag; arguments() stores it. A missing key and false both
         * suppress the automatic start.
         */
        const val BUNDLE_KEY_IS_PERMISSION_GRANTED = "KEY_IS_PERMISSION_GRANTED"
        private const val STATE_KEY_IS_AUTO_START_DONE = "KEY_IS_AUTO_START_DONE"

        /**
         * Builds the argument bundle for this fragment, for example arguments(true) to scan
         * straight away.
         */
        fun arguments(isPermissionGranted: Boolean): Bundle {
            return Bundle().apply {
                putBoolean(BUNDLE_KEY_IS_PERMISSION_GRANTED, isPermissionGranted)
            }
        }
    }

    private val binding by viewBinding(FragmentStartVerificationBinding::bind)
    private val viewModel: KYCStartVerificationViewModel by viewModels {
        // The factory receives the fragment's arguments. The delegate is lazy, so the view model
        // is created on first access in onViewCreated.
        factory.bindBundle(arguments)
    }

    /**
     * Set only while the FAQ dialog is showing, and checked by onBackPressed.
     */
    private var isBackDisabled = false

    /**
     * Saved in onSaveInstanceState so a recreated fragment does not launch the scan a second time.
     */
    private var isAutoStartDone = false

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_KEY_IS_AUTO_START_DONE, isAutoStartDone)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = FragmentStartVerificationBinding.inflate(inflater, container, false).run {
        // Returns a separately inflated root. The binding delegate later binds to this view
        // through bind.
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no saved state, keeps the current value, which is false on a new instance.
        isAutoStartDone = savedInstanceState?.getBoolean(STATE_KEY_IS_AUTO_START_DONE, isAutoStartDone) ?: isAutoStartDone

        UiUtils.setupActionBarLocalized(this, "toolbar_kyc_scan_id")

        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            handleViewState(viewState)
        }

        viewModel.viewEvent.observe(viewLifecycleOwner) { viewEvent ->
            handleViewEvent(viewEvent)
        }

        // The resulting Content state supplies the localSub that the scan button and the automatic
        // start need.
        viewModel.fetchLocalSub()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for the Netverify request code are handled. The helper is destroyed whether
        // the scan succeeded or was cancelled.
        if (requestCode == NetverifySDK.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The overlay stays visible until the next non-Loading view state hides it in
                // handleViewState.
                binding.loadingOverlay.visibility = View.VISIBLE
                onIxrerexVerificationDone()
            }
            ixrerexHelper.destroyNetverifySDK()
        }
    }

    private fun onIxrerexVerificationDone() {
        // Navigation is not done here. Complete and Error events are routed in handleViewEvent.
        viewModel.postKycStatusInProgress()
        Logger.d(KYCStartVerificationFragment::class.java, "result code: ok")
    }

    private fun setupButtons(localSub: String) {
        // Runs on each Content state. setOnClickListener replaces the earlier listener, so clicks
        // never stack.
        binding.scanButton.setOnClickListener {
            checkPermissionAndStartIxrerex(localSub)
        }
        // The bitwise OR adds underlining and keeps the existing paint flags.
        binding.faqLink.paintFlags = binding.faqLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.faqLink.setOnClickListener {
            viewModel.onLinkClicked()
        }
    }

    private fun handleViewState(viewState: KYCStartVerificationViewModel.ViewState) {
        binding.loadingOverlay.visibility =
            if (viewState is KYCStartVerificationViewModel.ViewState.Loading) View.VISIBLE else View.GONE

        // Only Content carries localSub, so the controls are wired only for that state.
        if (viewState != KYCStartVerificationViewModel.ViewState.Loading &&
            viewState is KYCStartVerificationViewModel.ViewState.Content
        ) {
            // Runs on every Content state, but the automatic start happens only once per
            // fragment while the argument flag is true.
            automaticallyStartIxrerexIfPermissionsGranted(viewState.localSub)
            setupButtons(viewState.localSub)
        }
    }

    private fun showFaq(url: String) {
        with(binding) {
            // Interaction is disabled before the dialog is shown and re-enabled by the dismiss
            // listener.
            faqLink.isEnabled = false
            scanButton.isEnabled = false
            isBackDisabled = true

            val alertDialog = AlertDialog.Builder(requireContext()).create()
            DialogUtils.showCustomDialogWithWebView(
                alertDialog,
                requireContext(),
                url
            )
            alertDialog.setOnDismissListener {
                faqLink.isEnabled = true
                scanButton.isEnabled = true
                isBackDisabled = false
            }
        }
    }

    private fun handleViewEvent(viewEvent: KYCStartVerificationViewModel.ViewEvent) {
        when (viewEvent) {
            is KYCStartVerificationViewModel.ViewEvent.Complete -> {
                // Both Complete and Error hand navigation to the KYC router through the shared
                // navigator.
                getRequiredKycRouter()
                    .onIxrerexVerificationDone(navigator)
            }

            is KYCStartVerificationViewModel.ViewEvent.ShowFaq -> {
                showFaq(viewEvent.url)
            }

            KYCStartVerificationViewModel.ViewEvent.Error -> {
                getRequiredKycRouter()
                    .onGenericError(navigator)
            }
        }
    }

    /** Starts Ixrerex right away when the arguments say the camera permission was granted. */
    private fun automaticallyStartIxrerexIfPermissionsGranted(localSub: String) {
        // A local copy lets the compiler smart-cast it after the null-safe check. Example: flag
        // true and not yet done starts the scan once, while false or a missing key never
        // auto-starts.
        val arguments = arguments
        if (!isAutoStartDone &&
            arguments?.containsKey(BUNDLE_KEY_IS_PERMISSION_GRANTED) == true &&
            arguments.getBoolean(BUNDLE_KEY_IS_PERMISSION_GRANTED)
        ) {
            isAutoStartDone = true
            ixrerexHelper.start(this, localSub)
        }
    }

    override fun onBackPressed() {
        // Back presses are swallowed while the FAQ dialog is open.
        if (!isBackDisabled) {
            super.onBackPressed()
        }
    }

    /// ---- PERMISSIONS ----
    private fun checkAndRequestCameraPermissions(localSub: String) {
        // If the fragment has no activity, the click does nothing.
        activity?.let {
            if (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Without camera permission, the router takes over instead of Ixrerex starting here.
                getRequiredKycRouter()
                    .onIxrerexPermissionStart(navigator)
            } else {
                ixrerexHelper.start(this, localSub)
            }
        }
    }

    /**
     * Entry point for the scan button; the permission decision happens in
     * checkAndRequestCameraPermissions.
     */
    private fun checkPermissionAndStartIxrerex(localSub: String) {
        checkAndRequestCameraPermissions(localSub)
    }
}
