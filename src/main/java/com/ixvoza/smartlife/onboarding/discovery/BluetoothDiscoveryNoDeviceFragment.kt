/*
 * Shows an information screen in Bluetooth device discovery when discovery cannot go on. The alert
 * passed in the arguments chooses the texts and the primary action: no device found, Bluetooth
 * off, location services off, or location permission missing. onCreate reads the alert, and
 * onViewCreated sets the texts and binds the primary click to the matching handler, which ends by
 * asking the router to navigate. For the Bluetooth-off case, onViewCreated creates a state-change
 * receiver, and onStart and onStop then register and unregister it. The secondary button takes its
 * text from the view model's state and always opens the IMEI flow.
 */
package com.ixvoza.smartlife.onboarding.discovery

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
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
import com.ixvoza.smartlife.designsystem.components.button.SmartLifeButton
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentBluetoothDiscoveryNoDeviceBinding
import com.ixvoza.smartlife.onboarding.discovery.BluetoothDevicesViewModel.BluetoothAlertAction
import com.ixvoza.smartlife.onboarding.discovery.BluetoothDiscoveryNoDeviceViewModel.ViewState
import javax.inject.Inject

/**
 * Built through DaggerFragmentFactory in newInstance so that the factory and the analytics sender
 * can be injected into the constructor.
 */
class BluetoothDiscoveryNoDeviceFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val permissionsAnalyticsSender: PermissionsAnalyticsSender,
) : BaseFragment(R.layout.fragment_bluetooth_discovery_no_device) {

    /**
     * Assigned once in onCreate, which runs before onViewCreated reads it in the when branch.
     */
    private lateinit var alertType: BluetoothAlertAction
    private lateinit var requestBluetoothEnable: ActivityResultLauncher<Intent>

    /**
     * Set only in the BluetoothOffAlert branch of onViewCreated. For every other alert it stays
     * null, so onStart and onStop do nothing.
     */
    private var receiver: BroadcastReceiver? = null

    private val permissionResolver = PermissionResolver(this)

    private val viewModel: BluetoothDiscoveryNoDeviceViewModel by viewModels { viewModelFactory }
    private val binding: FragmentBluetoothDiscoveryNoDeviceBinding by viewBinding(FragmentBluetoothDiscoveryNoDeviceBinding::bind)

    /**
     * Looked up again on each access. If the current router is not a BluetoothDiscoveryRouter,
     * this is null and every navigation call below is skipped.
     */
    private val router: BluetoothDiscoveryRouter? get() = currentRouter as? BluetoothDiscoveryRouter

    companion object {
        private const val BUNDLE_ARG_BLUETOOTH_ALERT_TYPE = "bluetooth-alert-type"

        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            bluetoothAction: BluetoothAlertAction,
        ) = daggerFragmentFactory.instantiate(
            daggerFragmentFactory::class.java.classLoader!!,
            BluetoothDiscoveryNoDeviceFragment::class.java.name
        ).apply {
            // The alert is stored as a Serializable under the key that onCreate reads back.
            arguments = bundleOf(BUNDLE_ARG_BLUETOOTH_ALERT_TYPE to bluetoothAction)
        } as BluetoothDiscoveryNoDeviceFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument, or one of another type, falls back to NoDeviceAlert.
        alertType = arguments?.getSerializable(BUNDLE_ARG_BLUETOOTH_ALERT_TYPE) as? BluetoothAlertAction
            ?: BluetoothAlertAction.NoDeviceAlert
        // Registered in onCreate because activity-result launchers must be registered before the
        // fragment is started. The callback clears the spinner whatever the result, so dismissing
        // the system enable dialog also ends loading.
        requestBluetoothEnable = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            binding.infoView.setLoading(false)
        }
    }

    override fun onStart() {
        super.onStart()
        receiver?.let {
            activity?.registerReceiver(
                it,
                IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED),
            )
        }
    }

    /**
     * The receiver is registered on every start and unregistered on every stop, so a stop never
     * unregisters the same receiver twice. Unregistering twice throws.
     */
    override fun onStop() {
        super.onStop()
        receiver?.let {
            activity?.unregisterReceiver(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        UiUtils.setupActionBarLocalized(this)

        // The input is null when no discovery router is current.
        viewModel.setupSecondaryCTATranslationKey(router?.deviceCatalog?.input)

        // Each branch sets the texts and the primary click. LocationOffAlert is matched by
        // equality and the others by type.
        when (alertType) {
            BluetoothAlertAction.LocationOffAlert -> {
                handleLocationOffAlert(BluetoothDeviceAlert.LocationOffAlert) {
                    router?.navigateBackToBluetoothDiscovery(navigator)
                }
            }

            is BluetoothAlertAction.LocationPermissionAlert -> {
                handleLocationPermissionAlert(BluetoothDeviceAlert.LocationPermissionAlert, {
                    router?.navigateBackToBluetoothDiscovery(navigator)
                }, {
                    router?.navigateToTurnOnDeviceLocation(navigator)
                })
            }

            is BluetoothAlertAction.NoDeviceAlert -> {
                handleNoDevicesAvailable(BluetoothDeviceAlert.NoDeviceAlert) {
                    router?.navigateBackToBluetoothDiscovery(navigator)
                }
            }

            is BluetoothAlertAction.BluetoothOffAlert -> {
                handleBluetoothOffAlert(BluetoothDeviceAlert.BluetoothOffAlert) {
                    router?.navigateBackToBluetoothDiscovery(navigator)
                }
            }
        }
        // The secondary action is the same for every alert type.
        binding.infoView.setOnSecondaryClick {
            router?.navigateToIMEIFlow(navigator)
        }
        observeViewState()
    }

    private fun bluetoothStateChangeBroadcastReceiver(onBluetoothStateOn: () -> Unit) =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action
                if (action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                    val state: Int =
                        intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Int.MIN_VALUE)
                    if (state == BluetoothAdapter.STATE_ON) {
                        // When the fragment has no activity, the callback is dropped and no
                        // navigation happens.
                        activity?.runOnUiThread {
                            onBluetoothStateOn()
                        }
                    }
                }
            }
        }

    private fun handleBluetoothOffAlert(
        bluetoothAlert: BluetoothDeviceAlert.BluetoothOffAlert,
        onGoBack: () -> Unit,
    ) {
        updateTexts(bluetoothAlert)
        // The receiver clears the spinner set by the primary click before leaving the screen.
        // It is registered in onStart, which always follows view creation.
        receiver = bluetoothStateChangeBroadcastReceiver {
            binding.infoView.setLoading(false)
            onGoBack()
        }
        binding.infoView.setOnPrimaryClick {
            // A device without an adapter counts as disabled, so the enable request is still
            // launched. If Bluetooth is already on, the click does nothing.
            val isBluetoothEnabled = BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false
            if (!isBluetoothEnabled) {
                (it as SmartLifeButton).setLoading(true)
                requestBluetoothEnable.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            }
        }
    }

    private fun handleLocationOffAlert(
        locationOffAlert: BluetoothDeviceAlert.LocationOffAlert,
        onComplete: () -> Unit,
    ) {
        updateTexts(locationOffAlert)
        binding.infoView.setOnPrimaryClick {
            // On success onComplete navigates back to discovery. The failure callback is empty, so
            // the user stays on this screen and can tap again.
            permissionResolver.checkForLocationServices(
                requireContext(),
                onComplete,
                {}
            )
        }
    }

    private fun handleLocationPermissionAlert(
        permissionAlert: BluetoothDeviceAlert.LocationPermissionAlert,
        onGranted: () -> Unit,
        onRejected: () -> Unit,
    ) {
        updateTexts(permissionAlert)

        binding.infoView.setOnPrimaryClick {
            activity?.let {
                val areCoarseLocationPermsGranted = ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                val areFineLocationPermsGranted = ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                // Both permissions must be granted. For example, coarse granted with fine denied
                // falls through to the rationale check.
                if (areCoarseLocationPermsGranted == PackageManager.PERMISSION_GRANTED &&
                    areFineLocationPermsGranted == PackageManager.PERMISSION_GRANTED
                ) {
                    onGranted()
                } else if (
                    shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) ||
                    shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
                ) {
                    onRejected()
                } else {
                    // Otherwise the permissions are requested. Both outcomes return to discovery,
                    // and a denial also sends a permission-denied analytics event with this
                    // fragment's toString as its first argument.
                    permissionResolver.checkForLocationPermissions(
                        {
                            router?.navigateBackToBluetoothDiscovery(navigator)
                        },
                        {
                            router?.navigateBackToBluetoothDiscovery(navigator)
                            permissionsAnalyticsSender.sendAnalyticsForPermissionDenied(
                                toString(),
                                "location_permission",
                                0
                            )
                        }
                    )
                }
            }
        }
    }

    private fun handleNoDevicesAvailable(
        noDeviceAlert: BluetoothDeviceAlert.NoDeviceAlert,
        onGoBack: () -> Unit,
    ) {
        updateTexts(noDeviceAlert)
        binding.infoView.setOnPrimaryClick {
            // Navigation is posted to the UI thread. If the fragment is detached, activity is null
            // and the click is ignored.
            activity?.runOnUiThread {
                onGoBack()
            }
        }
    }

    /**
     * Sets only the title, subtitle and primary caption. The secondary caption comes from the view
     * state in handleViewState.
     */
    private fun updateTexts(
        alert: BluetoothDeviceAlert
    ) {
        binding.infoView.run {
            setTitleTranslationKey(alert.errorTitle)
            setSubtitleTranslationKey(alert.errorSubtitle)
            setPrimaryCTATranslationKey(alert.buttonCaption)
        }
    }

    private fun observeViewState() {
        // Observed with the view lifecycle, so updates stop once the view, and with it the
        // binding, is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
    }

    private fun handleViewState(viewState: ViewState) {
        // Each emitted state overwrites the secondary caption.
        binding.infoView.setSecondaryCTATranslationKey(viewState.secondaryCTATranslationKey)
    }
}
