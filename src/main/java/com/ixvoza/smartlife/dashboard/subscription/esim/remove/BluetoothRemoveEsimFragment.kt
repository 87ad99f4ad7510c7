/*
 * Shows a screen for removing an eSIM over a Bluetooth connection. It renders states from
 * BluetoothRemoveEsimViewModel and turns button taps and view-model events into navigation or
 * view-model calls. A connection check starts in onCreate, then onViewCreated observes the event
 * and state streams, both bound to the view lifecycle. Each Content state rewires the info view's
 * labels and click handlers, so the buttons act on the latest state. Navigation goes through an
 * optional router, and the device UID set by newInstance is read on every handled event.
 */
package com.ixvoza.smartlife.dashboard.subscription.esim.remove

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.appfoundation.utils.UpNavigationStyle
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.FragmentEsimBluetoothConnectionBinding
import com.ixvoza.smartlife.dashboard.subscription.esim.remove.BluetoothRemoveEsimViewModel.ViewEvent
import com.ixvoza.smartlife.dashboard.subscription.esim.remove.BluetoothRemoveEsimViewModel.ViewState
import javax.inject.Inject

class BluetoothRemoveEsimFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory
) : BaseFragment(R.layout.fragment_esim_bluetooth_connection) {

    companion object {
        private const val ARGUMENT_DEVICE_UID = "ARGUMENT_DEVICE_UID"
        private const val ARGUMENT_DEVICE_NAME = "ARGUMENT_DEVICE_NAME"

        /**
         * Builds the fragment through the Dagger factory so the constructor receives the
         * view-model factory, then attaches the UID and name as arguments; handleViewEvent later
         * requires the UID to be present.
         */
        fun newInstance(daggerFragmentFactory: DaggerFragmentFactory, deviceUID: String, deviceName: String) =
                (daggerFragmentFactory.instantiate(
                        daggerFragmentFactory.javaClass.classLoader!!,
                        BluetoothRemoveEsimFragment::class.java.name
                ) as BluetoothRemoveEsimFragment)
                .apply {
                    arguments = bundleOf(
                            ARGUMENT_DEVICE_UID to deviceUID,
                            ARGUMENT_DEVICE_NAME to deviceName
                    )
                }
    }

    private val viewModel: BluetoothRemoveEsimViewModel by viewModels { viewModelFactory }

    private val binding: FragmentEsimBluetoothConnectionBinding by viewBinding { FragmentEsimBluetoothConnectionBinding.bind(it) }

    /**
     * Null when the current router is not a BluetoothRemoveEsimRouter; the router calls in
     * handleViewEvent then do nothing.
     */
    private val router: BluetoothRemoveEsimRouter?
        get() = currentRouter as? BluetoothRemoveEsimRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate rather than onViewCreated, so the check is not repeated each time
        // the view is rebuilt, for example on returning from the back stack.
        viewModel.initialConnectionCheck()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiUtils.setupActionBarLocalized(this)
        observeViewEvents()
        observeViewState()

        binding.esimBluetoothConnectInfoView.run {
            // These handlers apply only until the first Content state replaces them with that
            // state's own button events.
            onPrimaryClick = { handleViewEvent(ViewEvent.RemoveConnection) }
            onSecondaryClick = { handleViewEvent(ViewEvent.Unpair) }
        }
    }

    private fun observeViewEvents() {
        viewModel.viewEvents.observe(viewLifecycleOwner) { handleViewEvent(it) }
    }

    private fun observeViewState() {
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            val isError = state is ViewState.Error
            val isLoading = state is ViewState.Loading

            UiUtils.setupActionBarLocalized(
                    this,
                    upNavigationStyle = UpNavigationStyle.Hidden.takeIf { isError } ?: UpNavigationStyle.Back
            )
            // While loading, only the loader is visible; every other state shows the info view
            // instead.
            binding.esimBluetoothConnectInfoView.isVisible = !isLoading
            binding.loader.isVisible = isLoading
            when (state) {
                is ViewState.Content -> {
                    binding.esimBluetoothConnectInfoView.run {
                        titleTranslationKey = state.title
                        // A missing subtitle becomes an empty key rather than null.
                        subtitleTranslationKey = state.subtitle ?: ""
                        style = state.style
                        badgeIconRes = state.icon
                        primaryCTATranslationKey = state.primaryButtonState.stringKey
                        onPrimaryClick = { handleViewEvent(state.primaryButtonState.event) }
                        secondaryCTATranslationKey = state.secondaryButtonState?.stringKey
                        // With no secondary button state, a secondary tap does nothing.
                        onSecondaryClick = { state.secondaryButtonState?.event?.let { handleViewEvent(it) } }
                    }
                }
                else -> Unit
            }
        }
    }

    private fun handleViewEvent(viewEvent: ViewEvent) {
        // Read before the when, so a missing UID argument throws for every event, including ones
        // that never use it.
        val deviceUID = requireArguments().getString(ARGUMENT_DEVICE_UID)!!
        when (viewEvent) {
            ViewEvent.Unpair -> router?.onUnpairClicked(navigator, deviceUID)
            ViewEvent.ContactSupport -> router?.onContactSupportClicked(navigator)
            // Retrying asks the view model to emit the remove-eSIM state again instead of
            // navigating.
            ViewEvent.TryAgain -> viewModel.emitRemoveEsimState()
            ViewEvent.RemoveConnection -> removeConnection()
            ViewEvent.Done -> router?.onRemoveEsimCompleted(navigator)
            // Opens the system prompt to enable Bluetooth; the result is not awaited here, since
            // startActivity is used rather than a result call.
            ViewEvent.AskForBluetooth -> {
                val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                startActivity(intent)
            }
            else -> Unit
        }
    }

    private fun removeConnection() {
        viewModel.removeConnection()
    }
}
