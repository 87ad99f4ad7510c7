/*
 * Drives a screen that connects to a device's eSIM over Bluetooth by turning view-model output
 * into UI and navigation. The connection check starts in onCreate. onViewCreated then observes two
 * streams from the view model: view state, which toggles the loader, info view and action bar, and
 * view events. Button clicks and observed events both go through handleViewEvent, which calls back
 * into the view model, asks the router to navigate, or opens the system Bluetooth prompt. Device
 * UID and name come from the argument bundle set by newInstance, so the fragment must be created
 * through it.
 */
package com.ixvoza.smartlife.dashboard.subscription.esim.status

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.FragmentEsimBluetoothConnectionBinding
import javax.inject.Inject

/**
 * The purpose of this fragment is to establish an eSIM connection between the app and the device over Bluetooth.
 * Handles various connection steps like attempting to connect, displaying error messages, allowing
 * users to retry or unpair the device, contacting support, and navigating to the next steps upon
 * successful connection.
 * */
class BluetoothConnectionEsimFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory
) : BaseFragment(R.layout.fragment_esim_bluetooth_connection) {

    private val binding: FragmentEsimBluetoothConnectionBinding by viewBinding(
        FragmentEsimBluetoothConnectionBinding::bind
    )

    /**
     * Resolved on every access rather than cached, and null when the current router is not a
     * BluetoothConnectionEsimRouter, in which case the router calls below do nothing.
     */
    private val router: BluetoothConnectionEsimRouter? get() = currentRouter as? BluetoothConnectionEsimRouter
    /**
     * The viewModels delegate scopes the view model to the fragment, so it outlives a recreated
     * view.
     */
    private val viewModel: BluetoothConnectionEsimViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, not onViewCreated, so recreating only the view does not repeat the
        // check.
        viewModel.initialConnectionCheck()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBarLocalized()
        observeViewEvents()
        observeViewState()
        // Observed state is delivered only once the view lifecycle is started, so these default
        // handlers are set first and the first Content state overwrites both.
        binding.esimBluetoothConnectInfoView.onPrimaryClick = {
            handleViewEvent(BluetoothConnectionEsimViewModel.ViewEvent.Connect)
        }
        binding.esimBluetoothConnectInfoView.onSecondaryClick = {
            handleViewEvent(BluetoothConnectionEsimViewModel.ViewEvent.Unpair)
        }
    }

    private fun observeViewEvents() {
        // Null events are ignored, and every other event takes the same path as a button click.
        viewModel.viewEvents.observe(viewLifecycleOwner) { viewEvent ->
            viewEvent?.let(::handleViewEvent)
        }
    }

    private fun observeViewState() {
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            val isErrorState = viewState is BluetoothConnectionEsimViewModel.ViewState.Error
            val isLoading = viewState is BluetoothConnectionEsimViewModel.ViewState.Loading
            // In an Error state the up arrow is hidden, while Loading and Content both show Back.
            setupActionBarLocalized(
                upNavigationStyle = if (isErrorState) {
                    UpNavigationStyle.Hidden
                } else {
                    UpNavigationStyle.Back
                }
            )
            // Loading state
            binding.esimBluetoothConnectInfoView.isVisible = isLoading.not()
            binding.loader.isVisible = isLoading

            // Content state
            if (viewState is BluetoothConnectionEsimViewModel.ViewState.Content) {
                with(binding.esimBluetoothConnectInfoView) {
                    titleTranslationKey = viewState.title
                    // A null subtitle is passed as an empty key, which overwrites any subtitle
                    // from an earlier state.
                    subtitleTranslationKey = viewState.subtitle.orEmpty()
                    setStyle(viewState.style)
                    badgeIconRes = viewState.icon
                    primaryCTATranslationKey = viewState.primaryButtonState.stringKey
                    // The lambda captures this particular state, so each later Content state
                    // rebinds both buttons to its own events.
                    onPrimaryClick = { handleViewEvent(viewState.primaryButtonState.event) }
                    secondaryCTATranslationKey = viewState.secondaryButtonState.stringKey
                    onSecondaryClick = { handleViewEvent(viewState.secondaryButtonState.event) }
                }
            }
        }
    }

    private fun handleViewEvent(viewEvent: BluetoothConnectionEsimViewModel.ViewEvent) {
        // Both arguments are force-unwrapped and read for every event, so any event throws if the
        // fragment was built without newInstance.
        val deviceUID = requireArguments().getString(ARGUMENT_DEVICE_UID)!!
        val deviceName = requireArguments().getString(ARGUMENT_DEVICE_NAME)!!
        when (viewEvent) {
            BluetoothConnectionEsimViewModel.ViewEvent.Connect -> {
                viewModel.connectDevice()
            }
            BluetoothConnectionEsimViewModel.ViewEvent.Unpair -> {
                // Unpairing needs only the UID, while the name is passed only once the connection
                // has completed.
                router?.onUnpairClicked(getNavigator(this), deviceUID)
            }
            is BluetoothConnectionEsimViewModel.ViewEvent.OnConnected -> {
                router?.onConnectionToEsimCompleted(
                    getNavigator(this),
                    deviceUID,
                    deviceName,
                    viewEvent.bluetoothEsimStatus
                )
            }
            BluetoothConnectionEsimViewModel.ViewEvent.ContactSupport -> {
                router?.onContactSupportClicked(getNavigator(this))
            }
            BluetoothConnectionEsimViewModel.ViewEvent.TryAgain -> {
                // Unlike Connect, this does not call connectDevice but asks the view model to emit
                // its connect state again.
                viewModel.emitConnectEsimState()
            }
            BluetoothConnectionEsimViewModel.ViewEvent.AskForBluetooth -> {
                // Launched with startActivity rather than for a result, so the user's answer does
                // not come back through this call.
                startActivity(Intent(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE))
            }
        }
    }

    companion object {

        private const val ARGUMENT_DEVICE_UID = "ARGUMENT_DEVICE_UID"
        private const val ARGUMENT_DEVICE_NAME = "ARGUMENT_DEVICE_NAME"

        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            deviceUID: String,
            deviceName: String
        ): BluetoothConnectionEsimFragment {
            // Goes through the Dagger factory so the @Inject constructor receives its view model
            // factory, using the factory's own class loader.
            return (daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                BluetoothConnectionEsimFragment::class.java.name
            ) as BluetoothConnectionEsimFragment)
            .apply {
                // These are the only writes of the keys that handleViewEvent force-unwraps.
                arguments = bundleOf(
                    ARGUMENT_DEVICE_UID to deviceUID,
                    ARGUMENT_DEVICE_NAME to deviceName
                )
            }
        }
    }
}
