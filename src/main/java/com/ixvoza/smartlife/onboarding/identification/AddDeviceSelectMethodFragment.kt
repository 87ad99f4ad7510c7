/*
 * Screen where the user picks between scanning a QR code and typing an identification by hand.
 * Once the view exists, it sets up a localized action bar and two click listeners. Each listener
 * hands the choice, with the navigator, to requiredQrOnboardingRouter, which decides where to go
 * next. Instances are built through a DaggerFragmentFactory.
 */
package com.ixvoza.smartlife.onboarding.identification

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentAddDeviceSelectMethodBinding
import com.ixvoza.smartlife.onboarding.requiredQrOnboardingRouter
import javax.inject.Inject

class AddDeviceSelectMethodFragment @Inject constructor() : BaseFragment(R.layout.fragment_add_device_select_method) {

    /**
     * Bound to the fragment's view, so it may only be read between view creation and destruction.
     */
    private val binding: FragmentAddDeviceSelectMethodBinding by viewBinding(FragmentAddDeviceSelectMethodBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActionBarLocalized()

        with(binding) {
            scanButton.setOnClickListener {
                // Checked on every click rather than once, so a camera permission granted or
                // revoked since the screen opened is reflected.
                val isPermissionNeeded = ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
                // Passes true when the camera permission is not yet granted.
                requiredQrOnboardingRouter.onScanIdentificationSelected(navigator, isPermissionNeeded)
            }
            manuallyEnterIdButton.setOnClickListener {
                requiredQrOnboardingRouter.onManualIdentificationSelected(navigator)
            }
        }
    }

    companion object {
        /**
         * Obtains the fragment from the given factory instead of calling the injected constructor
         * directly.
         */
        fun newInstance(factory: DaggerFragmentFactory): AddDeviceSelectMethodFragment =
            factory.instantiate(AddDeviceSelectMethodFragment::class.java)
    }
}
