/*
 * Screen that asks its view model to check whether the router's device is activated, then forwards
 * the outcome to the plan-selection router for navigation. Observation of view events is set up
 * before the check is requested. Each event type maps to one router callback that receives the
 * shared navigator.
 */
package com.ixvoza.smartlife.onboarding.planselection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.onboarding.R
import javax.inject.Inject

class DeviceActivationFragment @Inject constructor(
    viewModelFactory: ViewModelProvider.Factory
) : BaseFragment(R.layout.fragment_device_activation) {

    private val viewModel: DeviceActivationViewModel by viewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so handling stops with the view; the !! throws if a null
        // event is delivered.
        viewModel.viewEvent.observe(viewLifecycleOwner) { handleViewEvent(it!!) }

        // When the current router is not a PlanSelectionRouter, device is null, and that null is
        // still passed to the check.
        val device = getRouter()?.device
        viewModel.checkActivationStatus(device)
    }

    private fun handleViewEvent(viewEvent: DeviceActivationViewModel.ViewEvent) {
        when (viewEvent) {
            is DeviceActivationViewModel.ViewEvent.OnDeviceActivationSuccess -> {
                getRouter()?.onDeviceActivationSuccess(navigator, viewEvent.computeIntentAndroid)
            }
            is DeviceActivationViewModel.ViewEvent.OnDeviceActivationFailure -> {
                getRouter()?.onDeviceActivationFailure(navigator)
            }
            is DeviceActivationViewModel.ViewEvent.OnInvalidDeviceFailure -> {
                getRouter()?.onInvalidDeviceFailure(navigator)
            }
        }
    }

    /**
     * A safe cast: if the current router is another type, every router call above is skipped and
     * no navigation happens.
     */
    private fun getRouter() = currentRouter as? PlanSelectionRouter
}
