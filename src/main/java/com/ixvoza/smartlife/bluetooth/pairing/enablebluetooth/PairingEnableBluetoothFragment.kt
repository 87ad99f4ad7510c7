/*
 * Shows the pairing screen for one device and leads the user through Bluetooth permissions and
 * enabling the adapter before moving on to the pairing step. The view model drives the screen
 * through two LiveData streams. A view state either fills in the pairing texts and button or swaps
 * to a location error panel. A view event can trigger a runtime request for location permission. A
 * tap on the pair button runs requestBluetoothPermissions, then startPairingFlow, which either
 * navigates through the PairingRouter or asks the system to turn Bluetooth on. onViewCreated
 * attaches both observers before calling initialise on the view model.
 */
package com.ixvoza.smartlife.bluetooth.pairing.enablebluetooth

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.analytics.PermissionsAnalyticsSender
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.UiUtils
import com.ixvoza.smartlife.bluetooth.R
import com.ixvoza.smartlife.bluetooth.databinding.FragmentPairingBinding
import com.ixvoza.smartlife.bluetooth.pairing.BUNDLE_ARG_DEVICE_DETAILS
import com.ixvoza.smartlife.bluetooth.pairing.BUNDLE_ARG_DEVICE_HARDWARE_UID
import com.ixvoza.smartlife.bluetooth.pairing.BUNDLE_ARG_DEVICE_ID
import com.ixvoza.smartlife.bluetooth.pairing.BUNDLE_ARG_DEVICE_NAME
import com.ixvoza.smartlife.bluetooth.pairing.PairingRouter
import com.ixvoza.smartlife.bluetooth.pairing.enablebluetooth.PairingEnableBluetoothViewModel.ViewEvent
import com.ixvoza.smartlife.bluetooth.pairing.enablebluetooth.PairingEnableBluetoothViewModel.ViewState
import com.ixvoza.smartlife.common.PermissionResolver
import com.ixvoza.smartlife.common.checkPermissions
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.isAndroidSAndAbove
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.R as CommonUiR
import com.ixvoza.smartlife.commonui.customviews.CommonInfoOrErrorView
import com.ixvoza.smartlife.commonui.dialogs.AppSettingsDialogFactory
import com.ixvoza.smartlife.commonui.dialogs.StackedButtonPopupDialog
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetailsMetadata
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

/**
 * Dependencies come in through constructor injection, so the fragment has to be built by the
 * DaggerFragmentFactory, as newInstance does, rather than by the default no-argument fragment
 * instantiation.
 */
class PairingEnableBluetoothFragment @Inject constructor(
    private val viewModelFactory: PairingEnableBluetoothViewModelFactory,
    private val appSettingsDialogFactory: AppSettingsDialogFactory,
    private val getLocalisedStringV2: LocalisedStringV2,
    internal val permissionsAnalyticsSender: PermissionsAnalyticsSender,
) : BaseFragment(R.layout.fragment_pairing) {

    /**
     * The factory lambda runs lazily on first access of viewModel and binds the fragment arguments
     * to it. requireArguments throws if no arguments were set, so the Bundle must be in place
     * before the view model is first touched.
     */
    private val viewModel by viewModels<PairingEnableBluetoothViewModel> {
        viewModelFactory.bindBundle(requireArguments())
        viewModelFactory
    }
    private val binding by viewBinding(FragmentPairingBinding::bind)
    /**
     * Holds the most recent go-to-settings dialog and is replaced each time the refused-permission
     * path builds a new one.
     */
    private var goToSettingsPopup: StackedButtonPopupDialog? = null
    /**
     * Built during field initialisation with this fragment as its owner.
     */
    private val permissionResolver = PermissionResolver(this)

    /**
     * Registering in a property initializer happens while the fragment is constructed, which meets
     * the rule that activity-result launchers be registered before the fragment is created. The
     * result is only logged, and the screen is not refreshed from it.
     */
    private val locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        Logger.d("Request location permission result: $isGranted")
    }

    /**
     * Launches the request only when the permission is not already granted, so a granted
     * permission makes this a no-op.
     */
    private fun checkAndEnableLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED) {
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Only the MissingLocationPermission event is acted on, and any other event type is ignored.
     */
    private fun handleViewEvent(viewEvent: ViewEvent) {
        (viewEvent as? ViewEvent.MissingLocationPermission)?.let { checkAndEnableLocationPermission() }
    }

    /**
     * exhaustive turns the when into an expression, so adding a ViewState subtype without a branch
     * here fails to compile.
     */
    private fun handleViewState(state: ViewState) {
        when (state) {
            is ViewState.Pair -> setupPairUi(binding, state)
            ViewState.MissingLocationPermission -> setupMissingLocationUi(binding)
        }.exhaustive
    }

    private fun requestBluetoothPermissions() {
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions only from Android 12 (S)
        // on, so older versions go straight to the pairing flow.
        if (isAndroidSAndAbove()) {
            checkPermissions(
                listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT),
                {
                    startPairingFlow()
                },
                {
                    // Permission was refused before: send the user to the app settings instead
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_SCAN)) {
                        // Only BLUETOOTH_SCAN is checked for the rationale. The dialog's own
                        // callback just dismisses it, so any return from settings happens outside
                        // this code.
                        goToSettingsPopup = appSettingsDialogFactory.createGoToSettingsDialog(
                            requireActivity(),
                            "settings_nearby_devices_permission_pairing",
                        ) {
                            it.dismiss()
                        }
                        goToSettingsPopup?.show()
                    } else {
                        // When a rationale may still be shown, the permissions are asked for again
                        // through the PermissionResolver. A second refusal is only reported to
                        // analytics, using this fragment's toString as the screen identifier.
                        permissionResolver.checkForBluetoothPermissions(
                            {
                                startPairingFlow()
                            },
                            {
                                permissionsAnalyticsSender.sendAnalyticsForPermissionDenied(
                                    toString(),
                                    "bluetooth_permission",
                                    0,
                                )
                            },
                        )
                    }
                },
            )
        } else {
            startPairingFlow()
        }
    }

    /**
     * Hides the pairing content and shows the error panel, so only one of the two groups is
     * visible at a time.
     */
    private fun setupMissingLocationUi(binding: FragmentPairingBinding) {
        binding.pairingGroup.gone()

        // The button opens this app's details page in system settings, in a new task, so the user
        // can grant location there. Coming back does not re-run any permission check here.
        binding.errorGroup.setup(
            icon = CommonUiR.drawable.ic_warning_circle_black,
            titleKey = "pairing_failed",
            subtitleKey = "pairing_failed_location",
            primaryButtonInfo = CommonInfoOrErrorView.ButtonInfo(
                labelKey = "pairing_enable_location",
                onClick = {
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:${requireActivity().packageName}"),
                    )
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                },
            ),
        )
        binding.errorGroup.show()
    }

    @SuppressLint("MissingPermission")
    private fun setupPairUi(binding: FragmentPairingBinding, state: ViewState.Pair) {
        binding.pairingTitle.setText(
            getLocalisedStringV2(
                "bluetooth_pairing_with_device_title",
                CopyTextReplacement("<deviceName>", state.name),
            ),
        )
        // VBIKE shows the second subtitle and CURVE hides it. Any other model leaves both
        // subtitles untouched, so a later state for a different model keeps whatever text an
        // earlier VBIKE state set.
        when (state.model) {
            com.ixvoza.smartlife.bluetooth.pairing.DeviceModel.VBIKE -> {
                binding.pairingSubTitle.text = getLocalisedStringV2("bluetooth_pairing_with_device_subtitle_vbike")
                binding.pairingSubTitle2.text =
                    getLocalisedStringV2(
                        "bluetooth_pairing_permissions_title",
                        CopyTextReplacement("<deviceName>", state.name),
                    )
                binding.pairingSubTitle2.show()
            }
            com.ixvoza.smartlife.bluetooth.pairing.DeviceModel.CURVE -> {
                binding.pairingSubTitle.text = getLocalisedStringV2("bluetooth_pairing_with_device_subtitle_curve")
                binding.pairingSubTitle2.gone()
            }
            else -> {
                // nothing to do
            }
        }
        // When allowPair is false the button is disabled, but its click listener is still set, so
        // re-enabling it in a later state needs no rewiring.
        binding.pairingButton.isEnabled = state.allowPair
        binding.pairingButton.setOnClickListener {
            requestBluetoothPermissions()
        }

        // Mirrors setupMissingLocationUi, so switching states always flips which group is visible.
        binding.pairingGroup.show()
        binding.errorGroup.gone()
    }

    private fun setupViewModelListeners() {
        with(viewModel) {
            viewState.observe(viewLifecycleOwner) {
                handleViewState(it)
            }
            viewEvent.observe(viewLifecycleOwner) { handleViewEvent(it) }
        }
    }

    /**
     * Internal rather than private, so it can be called from outside this class within the module.
     */
    internal fun startPairingFlow() {
        // getDefaultAdapter returns null on hardware without Bluetooth, and that case falls into
        // the enable-request branch, the same as a switched-off adapter.
        val adapter = BluetoothAdapter.getDefaultAdapter()
        if (adapter != null && adapter.isEnabled) {
            (currentRouter as PairingRouter).navigateToPairingFragment(navigator)
        } else {
            val enableIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            // Started with startActivity instead of a result launcher, so this fragment gets no
            // callback when Bluetooth is turned on, and the user has to tap pair again to
            // navigate.
            startActivity(enableIntent)
        }
    }

    /**
     * Observers are attached to viewLifecycleOwner before initialise runs, so they stop at
     * onDestroyView and are not duplicated when the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiUtils.setupActionBarLocalized(this, "bluetooth_pairing")
        setupViewModelListeners()
        viewModel.initialise()
    }

    companion object {
        /**
         * Throws IllegalStateException when the Bundle is null, or when the entry is missing or
         * not a DeviceDetailsMetadata.
         */
        fun deviceDetails(bundle: Bundle?): DeviceDetailsMetadata =
            (bundle?.getParcelable(BUNDLE_ARG_DEVICE_DETAILS) as? DeviceDetailsMetadata)
                ?: throw IllegalStateException(
                    "DeviceDetails required by ${PairingEnableBluetoothFragment::class.java.simpleName}",
                )

        /**
         * Creating the fragment through the factory keeps constructor injection in place. The
         * three strings become its arguments.
         */
        @JvmStatic
        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            deviceId: String,
            deviceName: String,
            hardwareUid: String,
        ): Fragment {
            return (
                daggerFragmentFactory.instantiate(
                    daggerFragmentFactory.javaClass.classLoader!!,
                    PairingEnableBluetoothFragment::class.java.name,
                ) as PairingEnableBluetoothFragment
                ).apply {
                    // Arguments are set before the fragment is attached, which is what
                    // requireArguments in the view model factory depends on.
                    arguments = Bundle().apply {
                        putString(BUNDLE_ARG_DEVICE_ID, deviceId)
                        putString(BUNDLE_ARG_DEVICE_NAME, deviceName)
                        putString(BUNDLE_ARG_DEVICE_HARDWARE_UID, hardwareUid)
                    }
                }
        }
    }
}
