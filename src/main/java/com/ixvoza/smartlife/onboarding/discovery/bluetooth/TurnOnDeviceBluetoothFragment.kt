/*
 * Shows the screen that asks the user to turn on Bluetooth during device onboarding, with the view
 * model deciding what happens. View state sets the info view's texts and click handlers, and view
 * events either navigate through the current router or launch the system Bluetooth-enable request,
 * whose result goes back to the view model. On Android S and above, the primary button first asks
 * for the nearby-device permissions before telling the view model. The catalog device travels in
 * the fragment arguments, which onViewCreated hands to the view model factory before the observers
 * first touch the view model.
 */
package com.ixvoza.smartlife.onboarding.discovery.bluetooth

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.common.PermissionResolver
import com.ixvoza.smartlife.common.checkPermissions
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.isAndroidSAndAbove
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.commonui.dialogs.AppSettingsDialogFactory
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentTurnOnDeviceBluetoothBinding
import com.ixvoza.smartlife.onboarding.discovery.BluetoothDiscoveryRouter
import javax.inject.Inject

class TurnOnDeviceBluetoothFragment @Inject constructor(
    private val viewModelFactory: TurnOnDeviceBluetoothViewModelFactory,
    private val appSettingsDialogFactory: AppSettingsDialogFactory
) : BaseFragment(R.layout.fragment_turn_on_device_bluetooth) {
    private val viewModel by viewModels<TurnOnDeviceBluetoothViewModel> { viewModelFactory }
    private val permissionResolver = PermissionResolver(this)

    /**
     * Registered at construction because activity result launchers must exist before the fragment
     * reaches CREATED; result codes other than OK and CANCELED are ignored.
     */
    private var requestBluetoothEnable = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> viewModel.onBluetoothEnabled()
            Activity.RESULT_CANCELED -> viewModel.onRequestBluetoothEnableError()
        }
    }

    private val binding by viewBinding(FragmentTurnOnDeviceBluetoothBinding::bind)

    /**
     * Null when the current router is not a BluetoothDiscoveryRouter, in which case the navigation
     * events below do nothing.
     */
    private val router: BluetoothDiscoveryRouter?
        get() = currentRouter as? BluetoothDiscoveryRouter

    /**
     * Only reached through the function reference passed in setupObservers.
     */
    @Suppress("UnusedPrivateMember")
    private fun handleViewEvent(viewEvent: TurnOnDeviceBluetoothViewModel.ViewEvent) {
        when (viewEvent) {
            is TurnOnDeviceBluetoothViewModel.ViewEvent.NavigateToEnterIMEI -> router?.navigateToIMEIFlow(navigator)
            is TurnOnDeviceBluetoothViewModel.ViewEvent.NavigateToSelectDevice -> router?.navigateToSelectDevice(navigator)
            is TurnOnDeviceBluetoothViewModel.ViewEvent.NavigateToError -> router?.navigateToError(navigator)
            is TurnOnDeviceBluetoothViewModel.ViewEvent.RequestBluetoothEnable -> requestBluetoothEnable.launch(
                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            )
        }
    }

    @Suppress("UnusedPrivateMember")
    private fun handleViewState(viewState: TurnOnDeviceBluetoothViewModel.ViewState) {
        binding
            .infoView
            .apply {
                setTitle(viewState.title)
                setSubtitle(viewState.subtitle)

                setSecondaryCTATranslationKey(viewState.secondaryCTATranslationKey)
                // Both click handlers are set again on every state emission, so the latest one
                // replaces the earlier one.
                setOnPrimaryClick { requestBluetoothPermissions() }
                setOnSecondaryClick { viewModel.onEnterIMEIClicked() }
            }
    }

    /**
     * Below Android S no runtime permission is requested here and the view model is told at once;
     * on S and above both BLUETOOTH_SCAN and BLUETOOTH_CONNECT must be granted first.
     */
    private fun requestBluetoothPermissions() {
        if (isAndroidSAndAbove()) {
            checkPermissions(
                listOf(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                ),
                { viewModel.onTurnOnBluetoothClicked() },
                {
                    // Only BLUETOOTH_SCAN is checked for a rationale; when it should be shown the
                    // user is sent to the settings dialog, otherwise the permission resolver gets
                    // another chance to grant or fall back to the same dialog.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_SCAN)) {
                        showSettingsDialog()
                    } else {
                        permissionResolver.checkForBluetoothPermissions(
                            { viewModel.onTurnOnBluetoothClicked() },
                            { showSettingsDialog() }
                        )
                    }
                }
            )
        } else {
            viewModel.onTurnOnBluetoothClicked()
        }
    }

    private fun setupObservers() {
        // Bound to viewLifecycleOwner so updates stop when the view, and with it the binding, is
        // destroyed.
        viewModel.viewState.observe(
            viewLifecycleOwner,
            ::handleViewState
        )

        viewModel.viewEvent.observe(
            viewLifecycleOwner,
            ::handleViewEvent
        )
    }

    private fun showSettingsDialog() {
        // The dialog's callback only dismisses it; any navigation to settings is left to the
        // factory's dialog.
        appSettingsDialogFactory.createGoToSettingsDialog(
            requireActivity(),
            "settings_nearby_devices_permission",
            { dialog -> dialog.dismiss() }
        )
            .show()
    }

    companion object {

        const val ARG_CATALOG_DEVICE = "ARG_CATALOG_DEVICE"

        /**
         * Built through DaggerFragmentFactory so the injected constructor is used, and the catalog
         * device is stored under ARG_CATALOG_DEVICE for the view model factory to read.
         */
        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            deviceCatalog: DeviceCatalog
        ): TurnOnDeviceBluetoothFragment {
            val fragment: TurnOnDeviceBluetoothFragment =
                daggerFragmentFactory.instantiate(
                    daggerFragmentFactory.javaClass.classLoader!!,
                    TurnOnDeviceBluetoothFragment::class.java.name
                ) as TurnOnDeviceBluetoothFragment

            fragment.arguments = bundleOf(ARG_CATALOG_DEVICE to deviceCatalog)

            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before setupObservers because the viewModels delegate creates the view model lazily
        // on first access, so the factory receives the arguments before it is asked for an
        // instance; arguments may be null and are passed unchanged.
        viewModelFactory.bindBundle(arguments)

        UiUtils.setupActionBarLocalized(this)
        setupObservers()
    }
}

private const val requestBluetoothEnableDeclined = 0

private const val requestBluetoothEnableAccepted = -1
