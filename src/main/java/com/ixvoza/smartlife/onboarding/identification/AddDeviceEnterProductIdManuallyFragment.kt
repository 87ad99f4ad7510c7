/*
 * Lets the user type a device ID by hand or switch to QR scanning, and hands both paths to the QR
 * onboarding router along with the fragment's navigator. The submit button starts disabled and
 * turns on only while the field has text, and each edit hides the error label. On submit, the ID
 * is validated and either the error is shown or the value is passed on. The soft keyboard is
 * hidden on submit, on pause and when the container gains focus.
 */
package com.ixvoza.smartlife.onboarding.identification

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.ixvoza.smartlife.appfoundation.NavigationUtils
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.disable
import com.ixvoza.smartlife.common.enableIf
import com.ixvoza.smartlife.commonui.utils.DefaultTextWatcher
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.onboarding.OnboardingStringUtils
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentAddDeviceEnterProductIdManuallyBinding
import com.ixvoza.smartlife.onboarding.getRequiredQrOnboardingRouter

class AddDeviceEnterProductIdManuallyFragment :
    BaseFragment(R.layout.fragment_add_device_enter_product_id_manually) {

    private val binding by viewBinding(FragmentAddDeviceEnterProductIdManuallyBinding::bind)

    /**
     * Passes the router the camera permission state, which is checked at click time rather than
     * cached.
     */
    private fun onScanClicked() {
        // true when the camera permission has not been granted yet
        val isCameraPermissionMissing = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_GRANTED
        getRequiredQrOnboardingRouter()
            .onScanIdentificationSelectedFromManualEntryFragment(navigator, isCameraPermissionMissing)
    }

    private fun onSubmitClicked() = binding.apply {
        imeiEditText.clearFocus()
        NavigationUtils.hideSoftKeyboard(requireContext(), view)
        val imeiValue = imeiEditText.text.toString()
        // Invalid input keeps the user on this screen with the error label shown, and the label is
        // hidden again on the next text change.
        if (!OnboardingStringUtils.isValidDeviceID(imeiValue)) {
            imeiEditTextError.visibility = View.VISIBLE
        } else {
            getRequiredQrOnboardingRouter().onImeiEntered(navigator, imeiValue)
        }
    }

    private fun setupView() = binding.apply {
        // The button stays disabled until the text watcher sees input, so an empty ID cannot be
        // submitted.
        imeiSubmitButton.disable()
        imeiSubmitButton.setOnClickListener {
            onSubmitClicked()
        }

        scanButton.setOnClickListener {
            onScanClicked()
        }

        imeiEditText.addTextChangedListener(object : DefaultTextWatcher() {
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // The button state depends only on whether the text is non-empty, and the ID
                // format is checked only on submit.
                imeiSubmitButton.enableIf { text.isNotEmpty() }
                imeiEditTextError.visibility = View.INVISIBLE
            }
        })

        container.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                NavigationUtils.hideSoftKeyboard(requireContext(), view)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        NavigationUtils.hideSoftKeyboard(requireContext(), view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        UiUtils.setupActionBarLocalized(this, "toolbar_title_add_device_manual")
        setupView()
    }
}
