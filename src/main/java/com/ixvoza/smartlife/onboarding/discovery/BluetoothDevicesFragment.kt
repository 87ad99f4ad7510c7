/*
 * Runs the Bluetooth step of device onboarding: it scans for nearby devices and lets the user pick
 * one to link. onViewCreated sets up the list and observes the view model. startScan then checks
 * the location permissions, whether location is on and, on Android S and above, the nearby-device
 * permissions. Only then does it register a broadcast receiver and start adapter discovery, and
 * each scan broadcast is passed to the view model. View events drive the loading button,
 * navigation through the router, and the refresh item, which is redrawn through
 * invalidateOptionsMenu and onPrepareOptionsMenu. The receiver field is the shared scan state:
 * registerBroadcastReceiver sets it, and stopScan unregisters and clears it.
 */
package com.ixvoza.smartlife.onboarding.discovery

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.PermissionResolver
import com.ixvoza.smartlife.common.checkPermissions
import com.ixvoza.smartlife.common.disable
import com.ixvoza.smartlife.common.enable
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.isAndroidSAndAbove
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.commonui.dialogs.AppSettingsDialogFactory
import com.ixvoza.smartlife.commonui.dialogs.StackedButtonPopupDialog
import com.ixvoza.smartlife.commonui.utils.setDebouncedOnClickListener
import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import com.ixvoza.smartlife.designsystem.extension.getThemedColor
import com.ixvoza.smartlife.onboarding.R
import com.ixvoza.smartlife.onboarding.databinding.FragmentSelectDeviceBinding
import com.ixvoza.smartlife.onboarding.discovery.BluetoothDevicesViewModel.BluetoothAlertAction
import com.ixvoza.smartlife.onboarding.discovery.BluetoothDevicesViewModel.ViewEvent
import com.ixvoza.smartlife.onboarding.discovery.BluetoothDevicesViewModel.ViewState
import javax.inject.Inject
import com.ixvoza.smartlife.appfoundation.R as AppFoundationR
import com.ixvoza.smartlife.designsystem.R as DesignR

/**
 * Built by the Dagger fragment factory through constructor injection; use newInstance so the
 * catalog argument is attached.
 */
class BluetoothDevicesFragment @Inject constructor(
    private val viewModelFactory: BluetoothDevicesViewModelFactory,
    private val appSettingsDialogFactory: AppSettingsDialogFactory,
    private val permissionsAnalyticsSender: PermissionsAnalyticsSender
) : BaseFragment(R.layout.fragment_select_device) {

    /**
     * The view model is created lazily on first access, so bindBundle in onViewCreated must run
     * before the first use, which is the adapter setup.
     */
    private val viewModel by viewModels<BluetoothDevicesViewModel> { viewModelFactory }
    private val permissionResolver = PermissionResolver(this)
    /**
     * Set in onCreateView and cleared in onDestroyView, so callbacks that may run without a view
     * reach it through safe calls.
     */
    private var binding: FragmentSelectDeviceBinding? = null
    private lateinit var adapter: SelectDeviceRecyclerViewAdapter
    /**
     * Non-null only while a receiver is registered with the activity; it must be unregistered
     * through stopScan before it is replaced or dropped.
     */
    private var receiver: BroadcastReceiver? = null
    /**
     * Kept so onResume can dismiss the dialog once the user has granted nearby-device permissions
     * in settings.
     */
    private var goToSettingsPopup: StackedButtonPopupDialog? = null

    /**
     * Receives isScanActive as enabled: during a scan the icon takes colorShade4, otherwise
     * colorMain. With no context the icon is returned untinted.
     */
    private fun applyTint(icon: Drawable, enabled: Boolean): Drawable {
        context?.let {
            val attrRes = if (enabled) DesignR.attr.colorShade4 else DesignR.attr.colorMain
            it.getThemedColor(attrRes).let { color ->
                icon.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
                icon.setTint(color)
            }
        }
        return icon
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSelectDeviceBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // The adapter field outlives the view, so it is detached from the RecyclerView being
        // destroyed.
        binding?.bluetoothDeviceList?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so onPrepareOptionsMenu is called to update the refresh item.
        setHasOptionsMenu(true)
        viewModelFactory.bindBundle(arguments)

        // The refresh action reruns the whole permission and location check chain, not just
        // discovery.
        setupActionBarLocalized(
            "bluetooth_devices_title", rightAction = {
                setIcon(DesignR.drawable.ic_refresh_24dp)
                onAction { startScan() }
            }
        )
        adapter = SelectDeviceRecyclerViewAdapter(viewModel::onDeviceSelected)
        binding?.apply {
            bluetoothDeviceList.adapter = adapter
            viewModel.viewEvent.observe(viewLifecycleOwner) { viewEvent ->
                when (viewEvent) {
                    is ViewEvent.ScanStarts -> {
                        connectToDevice.setLoading(true)
                        // Triggers onPrepareOptionsMenu, which reads the latest view event to
                        // disable and tint the refresh item.
                        requireActivity().invalidateOptionsMenu()
                    }
                    is ViewEvent.StopScan -> {
                        // Unregisters the scan receiver before the loading state is cleared.
                        stopScan()
                        connectToDevice.setLoading(false)
                        requireActivity().invalidateOptionsMenu()
                    }
                    is ViewEvent.ScanCompleted -> {
                        connectToDevice.setLoading(false)
                        requireActivity().invalidateOptionsMenu()
                    }
                    is ViewEvent.BluetoothAlertViewEvent -> router?.pushDeviceDiscoveryError(
                        navigator,
                        viewEvent.alertAction
                    )

                    // Re-enabled because ConnectingToDevice disabled this button.
                    ViewEvent.IdentificationError -> {
                        cantFindDevice.enable()
                        router?.navigateToDeviceConnectionError(navigator)
                    }
                    ViewEvent.VideoVerificationError -> {
                        cantFindDevice.enable()
                        router?.onVideoVerificationError(navigator)
                    }
                    is ViewEvent.IdentificationSuccess -> {
                        connectToDevice.setLoading(false)
                        cantFindDevice.enable()
                        // The device is stored on the router before navigating, so later steps can
                        // read it.
                        router?.device = viewEvent.device
                        router?.navigateToIdentificationSuccess(navigator, viewEvent.device)
                    }
                    is ViewEvent.ConnectingToDevice -> {
                        // Stops adapter discovery while linking, but the receiver stays registered
                        // until stopScan runs.
                        cancelBluetoothDiscovery()
                        connectToDevice.setLoading(true)
                        cantFindDevice.disable()
                        requireActivity().invalidateOptionsMenu()
                    }
                    ViewEvent.CantFindDevice -> {
                        cancelBluetoothDiscovery()
                        router?.navigateToIMEIFlow(navigator)
                    }
                }
            }

            viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
                when (viewState) {
                    is ViewState.Content -> { adapter.items = viewState.content.toMutableList() }
                    is ViewState.Loading -> connectToDevice.setLoading(true)
                    is ViewState.Error -> Unit
                }.exhaustive
            }

            connectToDevice.setDebouncedOnClickListener {
                viewModel.onStartDeviceLink()
            }

            cantFindDevice.setOnClickListener {
                viewModel.onCantFindDevice()
            }
        }
        // A scan starts as soon as the view is set up, without the user pressing refresh.
        startScan()
    }

    private fun startScan() {
        // Each failed step ends in a different alert: a denied location permission, location
        // services off, or Bluetooth off.
        checkPermissions(
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            onPermissionGranted = {
                if (isLocationEnabled(requireContext())) {
                    requestBluetoothPermissions(
                        { intent -> viewModel.onBroadcastEvent(intent) },
                        { viewModel.showAlert(BluetoothAlertAction.BluetoothOffAlert) }
                    )
                } else {
                    viewModel.showAlert(BluetoothAlertAction.LocationOffAlert)
                }
            },
            onPermissionDenied = {
                viewModel.showAlert(BluetoothAlertAction.LocationPermissionAlert)
            }
        )
    }

    @SuppressLint("MissingPermission")
    private fun cancelBluetoothDiscovery() {
        // getDefaultAdapter returns null on devices without Bluetooth, so nothing happens there.
        BluetoothAdapter.getDefaultAdapter()?.cancelDiscovery()
    }

    private fun registerBroadcastReceiver(
        onReceiveActionFound: (intent: Intent?) -> Unit,
        onError: () -> Unit
    ) {
        // Clears any earlier receiver first, so pressing refresh again never leaves two receivers
        // registered.
        stopScan()
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                onReceiveActionFound(intent)
            }
        }
        // The returned adapter state decides the error. STATE_OFF or STATE_TURNING_OFF raises the
        // Bluetooth-off alert, while null (no adapter) or STATE_ON raises nothing.
        startDiscovery().also {
            if (it == BluetoothAdapter.STATE_OFF || it == BluetoothAdapter.STATE_TURNING_OFF) {
                onError()
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun startDiscovery(): Int? {
        // The receiver is registered before discovery starts, so ACTION_DISCOVERY_STARTED is
        // delivered to it.
        activity?.registerReceiver(receiver, getScanIntentFilter())
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // A discovery already running is cancelled and restarted, so each refresh begins a new
        // discovery cycle.
        if (bluetoothAdapter?.isDiscovering == true) {
            cancelBluetoothDiscovery()
        }
        bluetoothAdapter?.startDiscovery()
        return bluetoothAdapter?.state
    }

    private fun isLocationEnabled(context: Context): Boolean {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    /**
     * Covers found devices, discovery start and finish, and adapter on/off changes, all passed
     * unchanged to the view model.
     */
    private fun getScanIntentFilter() = IntentFilter().apply {
        addAction(BluetoothDevice.ACTION_FOUND)
        addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
        addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
    }

    private fun requestBluetoothPermissions(
        onReceiveActionFound: (intent: Intent?) -> Unit,
        onError: () -> Unit
    ) {
        // Below Android S there are no runtime nearby-device permissions to request, so the
        // receiver is registered at once.
        if (isAndroidSAndAbove())
            permissionResolver.checkForBluetoothPermissions(
                onPermissionGranted = {
                    registerBroadcastReceiver(onReceiveActionFound, onError)
                },
                onPermissionDenied = {
                    binding?.connectToDevice?.setLoading(false)
                    goToSettingsPopup = createGoToSettingsDialog(requireActivity())
                    goToSettingsPopup?.show()
                    permissionsAnalyticsSender.sendAnalyticsForPermissionDenied(
                        this.toString(),
                        "bluetooth_permission",
                        0
                    )
                }
            )
        else
            registerBroadcastReceiver(onReceiveActionFound, onError)
    }

    /**
     * Unregisters only when a receiver exists, since unregistering one that is not registered
     * throws IllegalArgumentException.
     */
    private fun stopScan() {
        receiver?.let {
            activity?.unregisterReceiver(it)
        }
        receiver = null
    }

    /**
     * Scan broadcasts stop once the fragment is no longer visible. onResume does not restart the
     * scan; refresh does.
     */
    override fun onStop() {
        stopScan()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        checkForNearByDevicesPermissions()
    }

    // NearBy Devices Permissions Flow
    private fun checkForNearByDevicesPermissions() {
        // Checked only while the settings dialog is up, usually as the user returns from system
        // settings. If the permissions were granted the dialog is dismissed, otherwise it stays
        // open.
        if (goToSettingsPopup?.isShowing == true) {
            checkPermissions(
                listOf(
                    android.Manifest.permission.BLUETOOTH_SCAN,
                    android.Manifest.permission.BLUETOOTH_CONNECT
                ),
                onPermissionGranted = {
                    goToSettingsPopup?.dismiss()
                },
                onPermissionDenied = { }
            )
        }
    }

    /**
     * The dialog's callback sends the user back to the Bluetooth discovery screen through the
     * router.
     */
    private fun createGoToSettingsDialog(activity: Activity): StackedButtonPopupDialog {
        return appSettingsDialogFactory.createGoToSettingsDialog(
            activity,
            "settings_nearby_devices_permission"
        ) {
            router?.navigateBackToBluetoothDiscovery(navigator)
        }
    }

    @Suppress("DEPRECATION")
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(AppFoundationR.id.right_action).apply {
            icon?.also {
                // The scan counts as active only when the last event was ScanStarts or
                // ConnectingToDevice. After ScanCompleted, for example, the item is enabled again
                // and tinted colorMain.
                val isScanActive = viewModel.viewEvent.value is ViewEvent.ScanStarts ||
                            viewModel.viewEvent.value is ViewEvent.ConnectingToDevice
                icon = applyTint(it, isScanActive)
                isEnabled = !isScanActive
            }
        }
    }

    /**
     * Looked up on every access, so it is null when the current router is not a
     * BluetoothDiscoveryRouter, and the navigation calls are then skipped.
     */
    private val router: BluetoothDiscoveryRouter?
        get() = currentRouter as? BluetoothDiscoveryRouter

    companion object {
        /**
         * Bundle key under which newInstance stores the DeviceCatalog parcelable.
         */
        const val BUNDLE_ARG_BLUETOOTH_INPUT_TYPE_KEY = "bluetooth-catalog-input-type"

        /**
         * Builds the fragment through the Dagger factory so its constructor dependencies are
         * injected, then attaches the catalog as its arguments.
         */
        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            catalog: DeviceCatalog
        ): BluetoothDevicesFragment =
            (daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                BluetoothDevicesFragment::class.java.name
            ) as BluetoothDevicesFragment).apply {
                Bundle().also {
                    it.putParcelable(BUNDLE_ARG_BLUETOOTH_INPUT_TYPE_KEY, catalog)
                    this.arguments = it
                }
            }
    }
}
