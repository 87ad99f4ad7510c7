/*
 * Shows a confirmation screen for removing one device. The device name and id arrive in the
 * arguments bundle that newInstance builds, and the name fills the action bar title. The remove
 * button passes the id to RemoveDeviceViewModel. The fragment observes that view model's state to
 * show or hide a loading overlay, and its events to push a success or error screen. Cancel pops
 * back.
 */
package com.ixvoza.smartlife.devicedetails.ui.removedevice

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.setupActionBar
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.fragmentfactory.getDaggerFragmentFactory
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.devicedetails.R
import com.ixvoza.smartlife.devicedetails.databinding.FragmentDeviceRemoveBinding
import com.ixvoza.smartlife.devicedetails.ui.removedevice.RemoveDeviceViewModel.ViewEvent
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider

/**
 * The constructor takes injected dependencies, so the fragment is created through
 * DaggerFragmentFactory rather than a no-argument constructor.
 */
class RemoveDeviceFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val getLocalisedString: LocalisedStringV2
) : BaseFragment(R.layout.fragment_device_remove) {

    private val binding by viewBinding(FragmentDeviceRemoveBinding::bind)
    private val viewModel: RemoveDeviceViewModel by viewModels { viewModelFactory }

    /**
     * Lazy, so the arguments are read on first use, after newInstance has set them.
     * requireArguments throws if no bundle was attached, and a missing key gives an empty string.
     */
    private val deviceDisplayName: String by lazy {
        requireArguments().getString(DEVICE_NAME, "")
    }

    private val deviceID: String by lazy {
        requireArguments().getString(DEVICE_UID, "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBar(
            getLocalisedString("toolbar_title_device_details_remove_device", CopyTextReplacement("<deviceName>", deviceDisplayName))
        )
        setupView()
        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so binding is not
        // touched after the view is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner) {
            binding.loadingOverlay.root.isVisible = it.isLoading
        }

        // The when covers both ViewEvent cases. Each pushes a screen built through the Dagger
        // factory so that its injected constructor gets its arguments.
        viewModel.viewEvents.observe(viewLifecycleOwner, {
            when (it) {
                ViewEvent.Success ->
                    navigator.push(RemoveDeviceSuccessFragment.newInstance(getDaggerFragmentFactory()))
                ViewEvent.Error ->
                    navigator.push(RemoveDeviceErrorFragment.newInstance(getDaggerFragmentFactory()))
            }
        })
    }

    private fun setupView() {
        binding.removeDeviceButton.setOnClickListener {
            // The id comes from the arguments and is an empty string if none was supplied.
            viewModel.removeDevice(deviceID)
        }

        binding.cancelButton.setOnClickListener {
            navigator.pop()
        }
    }

    companion object {
        private const val DEVICE_NAME = "DEVICE_NAME"
        private const val DEVICE_UID = "DEVICE_UID"

        /**
         * The argument keys are private, so this is how callers supply the name and id the
         * fragment reads.
         */
        fun newInstance(
            factory: DaggerFragmentFactory,
            deviceDisplayName: String,
            deviceID: String
        ) = factory.instantiate(RemoveDeviceFragment::class.java).apply {
            arguments = Bundle().apply {
                putString(DEVICE_NAME, deviceDisplayName)
                putString(DEVICE_UID, deviceID)
            }
        }
    }
}
