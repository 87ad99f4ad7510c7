/*
 * Shows a screen that asks the user to turn on location, then moves onboarding on according to the
 * outcome. Button taps go to the view model. The fragment reacts to the view events the model
 * posts: it runs the permission and location-services checks and reports the result back to the
 * model, or it asks the current router to open device selection or an error screen. Observers are
 * registered in onViewCreated against the view lifecycle.
 */
package com.ixvoza.smartlife.onboarding.discovery.location

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.PermissionResolver
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentTurnOnDeviceLocationBinding
import com.ixvoza.smartlife.onboarding.discovery.BluetoothDiscoveryRouter
import com.ixvoza.smartlife.onboarding.discovery.location.TurnOnDeviceLocationViewModel.ViewEvent.EnableLocation
import com.ixvoza.smartlife.onboarding.discovery.location.TurnOnDeviceLocationViewModel.ViewEvent.NavigateToError
import com.ixvoza.smartlife.onboarding.discovery.location.TurnOnDeviceLocationViewModel.ViewEvent.NavigateToSelectDevice
import javax.inject.Inject

class TurnOnDeviceLocationFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val permissionsAnalyticsSender: PermissionsAnalyticsSender
) : BaseFragment(R.layout.fragment_turn_on_device_location) {

    private val permissionResolver = PermissionResolver(this)

    /**
     * The view model is created by the injected factory and scoped to this fragment.
     */
    internal val viewModel: TurnOnDeviceLocationViewModel by viewModels { viewModelFactory }
    private val binding by viewBinding(FragmentTurnOnDeviceLocationBinding::bind)

    private fun checkLocationPermissions() {
        // Location services are checked only once permission is granted; because the trailing
        // lambda is empty, a failed services check leaves the view model uninformed.
        permissionResolver.checkForLocationPermissions(
            onPermissionGranted = {
                permissionResolver.checkForLocationServices(
                    ctx = requireContext(),
                    onActivated = { viewModel.onLocationEnabled() }) { }
            },
            onPermissionDenied = { onLocationPermissionDenied() }
        )
    }

    /**
     * Returns null when the current router is not a BluetoothDiscoveryRouter, and the navigation
     * events below then do nothing.
     */
    private fun getRouter() = currentRouter as? BluetoothDiscoveryRouter

    internal fun handleViewEvent(viewEvent: TurnOnDeviceLocationViewModel.ViewEvent) {
        when (viewEvent) {
            is NavigateToSelectDevice -> getRouter()?.navigateToSelectDevice(navigator)
            is EnableLocation -> checkLocationPermissions()
            is NavigateToError -> getRouter()?.navigateToError(navigator)
        }
    }

    /**
     * The view model hears of the denial first, then analytics records it under a fixed permission
     * name with requestCode 0.
     */
    private fun onLocationPermissionDenied() {
        viewModel.onLocationDisabled()
        permissionsAnalyticsSender.sendAnalyticsForPermissionDenied(
            activityOrFragment = this.toString(),
            permission = "location_permission",
            requestCode = 0
        )
    }

    private fun setupActionButton() {
        binding.locationPermissionCTA.setOnClickListener { viewModel.onTurnOnLocationClicked() }
    }

    private fun setupObservers() {
        // Tying the observer to viewLifecycleOwner stops event delivery once the view is
        // destroyed, so handlers never use a stale binding.
        viewModel.viewEvent.observe(viewLifecycleOwner) { handleViewEvent(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiUtils.setupActionBarLocalized(this)
        setupObservers()
        setupActionButton()
    }

    companion object {
        /**
         * Instantiating through the Dagger factory supplies the constructor's injected arguments;
         * the cast assumes the factory returns this exact type.
         */
        fun newInstance(daggerFragmentFactory: DaggerFragmentFactory): TurnOnDeviceLocationFragment =
            daggerFragmentFactory.instantiate(
                daggerFragmentFactory::class.java.classLoader!!,
                TurnOnDeviceLocationFragment::class.java.name
            ) as TurnOnDeviceLocationFragment
    }
}
