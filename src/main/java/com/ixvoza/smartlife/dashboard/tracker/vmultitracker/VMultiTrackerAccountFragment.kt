/*
 * Shows one linked tracker's account card: its name, its icon and an unlink button. The data comes
 * from a device-details view model that is scoped to the parent fragment. onViewCreated gets that
 * view model and then observes it, and each emitted device rebinds the whole card. An unlink tap
 * passes a navigator over the parent's fragment manager, this fragment and the device to the
 * dashboard router. A 301 result from a started activity shows an error bar that fades out after
 * two seconds or when tapped.
 */
package com.ixvoza.smartlife.dashboard.tracker.vmultitracker

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.common.hideWithFadeOut
import com.ixvoza.smartlife.common.hideWithFadeOutAfterDelay
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboard.DashboardRouter
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.FragmentVmultitrackerAccountBinding
import com.ixvoza.smartlife.dashboard.tracker.DashboardDeviceDetailsViewModel
import com.ixvoza.smartlife.data.devicedetails.TrackerDevice
import com.ixvoza.smartlife.images.load
import javax.inject.Inject

class VMultiTrackerAccountFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory
) : BaseFragment(R.layout.fragment_vmultitracker_account) {

    private val binding: FragmentVmultitrackerAccountBinding by viewBinding(FragmentVmultitrackerAccountBinding::bind)

    private fun getParentNavigator() = Navigator(parentFragmentManager, -1)
    /**
     * The safe cast yields null when the current router is not a DashboardRouter, and the unlink
     * tap then does nothing.
     */
    private fun getRouter(): DashboardRouter? = getCurrentRouter() as? DashboardRouter

    /**
     * Assigned in onViewCreated before anything reads it; reading it earlier throws.
     */
    private lateinit var detailsViewModel: DashboardDeviceDetailsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Using the parent fragment as owner returns the same instance that any other fragment
        // with that owner gets. This must run before observeDeviceDetails, which reads the
        // property.
        detailsViewModel = ViewModelProvider(
            requireParentFragment(),
            viewModelFactory
        ).get(DashboardDeviceDetailsViewModel::class.java)
        observeDeviceDetails()

    }

    /**
     * Observation is tied to the view's lifecycle, so updates stop when the view is destroyed and
     * start again on recreation.
     */
    private fun observeDeviceDetails() =
        detailsViewModel.deviceDetails.observe(viewLifecycleOwner) {
            setupAccountCard(it!!)
        }

    private fun setupAccountCard(device: TrackerDevice) {

        with(binding) {
            tvPartnerName.text = device.name
            // The listener captures the device from this emission and is replaced on every update,
            // so a tap always unlinks the latest device.
            btUnlink.setOnClickListener { getRouter()?.onUnlink(getParentNavigator(), this@VMultiTrackerAccountFragment, device) }
            // The URL is built for the view's current pixel width, which is 0 if the view has not
            // been laid out yet.
            ivIcon.load(device.imageUrl.invoke(ivIcon.width), com.ixvoza.smartlife.commonui.R.drawable.ic_device_linked)
        }
    }

    private fun showErrorSnackbar() {
        with(binding) {
            with(messageBarView) {
                messageBarView.showError("tracker_something_gone_wrong")
                // 2 * 1000L gives a 2000 ms delay before the fade.
                hideWithFadeOutAfterDelay(2 * 1000L)
                // A tap hides the bar at once, without waiting for the delay.
                setOnClickListener {
                    this.hideWithFadeOut()
                }
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 301 is the error result code returned by the started activity
        if (resultCode == 301) {
            showErrorSnackbar()
        }
    }
}
