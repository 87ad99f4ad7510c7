/*
 * Shows a Bluetooth pairing screen for one device and reacts to the outcome of a pairing attempt
 * run by PairingViewModel. The view model posts a progress state, which fills the titles and puts
 * the button into loading, and one-off events, which switch between the pairing group and the
 * error group. On success it starts the BLE service and moves on through the pairing router. On
 * failure it offers a retry or a route to location settings. The companion builds the fragment
 * through the Dagger factory and packs the device id, name and hardware uid into its arguments.
 */
package com.ixvoza.smartlife.bluetooth.pairing.pairing

import android.Manifest
import android.animation.AnimatorInflater
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.bluetooth.R
import com.ixvoza.smartlife.bluetooth.databinding.FragmentPairingBinding
import com.ixvoza.smartlife.bluetooth.pairing.BUNDLE_ARG_DEVICE_DETAILS
import com.ixvoza.smartlife.bluetooth.pairing.BUNDLE_ARG_DEVICE_HARDWARE_UID
import com.ixvoza.smartlife.bluetooth.pairing.BUNDLE_ARG_DEVICE_ID
import com.ixvoza.smartlife.bluetooth.pairing.BUNDLE_ARG_DEVICE_NAME
import com.ixvoza.smartlife.bluetooth.pairing.DeviceModel
import com.ixvoza.smartlife.bluetooth.pairing.PairingRouter
import com.ixvoza.smartlife.bluetooth.service.BleServiceStarter
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.customviews.CommonInfoOrErrorView
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetailsMetadata
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class PairingFragment @Inject constructor(
    private val viewModelFactory: PairingViewModelFactory,
    private val getLocalisedStringV2: LocalisedStringV2,
    private val bleServiceStarter: BleServiceStarter
) : BaseFragment(R.layout.fragment_pairing) {

    // The factory needs the fragment arguments before it creates the view model
    private val viewModel: PairingViewModel by viewModels {
        // This lambda runs only on the first access to viewModel, in onViewCreated, so the
        // arguments must already be set by then.
        viewModelFactory.also { it.bindBundle(requireArguments()) }
    }

    private val binding by viewBinding(FragmentPairingBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBarLocalized("bluetooth_pairing")
        setupViewModelListeners()
        startAnimation()
        // A view model that has already posted its state has pairing running or done.
        if (viewModel.viewState.value == null) {
            // The view model survives configuration changes, so calling pair() again after a
            // rotation would start a second attempt over one already running.
            beginPairing()
        } else {
            showPairingUi()
        }
    }

    private fun beginPairing() {
        showPairingUi()
        viewModel.pair()
    }

    private fun setupViewModelListeners() {
        viewModel.viewState.observe(viewLifecycleOwner) { updateState(binding, it) }
        viewModel.viewEvent.observe(viewLifecycleOwner, ::updateEvent)
    }

    private fun updateState(fragmentBinding: FragmentPairingBinding, viewState: PairingViewModel.ViewState) {
        // Every posted state is treated as PairingInProgress, and the cast throws for any other
        // ViewState subtype.
        val state = viewState as PairingViewModel.ViewState.PairingInProgress

        // The <deviceName> placeholder in the localised title is replaced with the name carried in
        // the state.
        fragmentBinding.pairingTitle.text = getLocalisedStringV2(
            "bluetooth_pairing_with_device_title",
            CopyTextReplacement("<deviceName>", state.name)
        )

        // VBIKE fills and shows the second subtitle with a permissions text naming the device.
        // CURVE hides it. Any other model leaves both subtitles as they were.
        when (viewState.model) {
            DeviceModel.VBIKE -> {
                binding.pairingSubTitle.text = getLocalisedStringV2("bluetooth_pairing_with_device_subtitle_vbike")

                fragmentBinding.pairingSubTitle2.text = getLocalisedStringV2(
                    "bluetooth_pairing_permissions_title",
                    CopyTextReplacement("<deviceName>", state.name)
                )

                fragmentBinding.pairingSubTitle2.show()
            }

            DeviceModel.CURVE -> {
                fragmentBinding.pairingSubTitle.text = getLocalisedStringV2("bluetooth_pairing_with_device_subtitle_curve")
                fragmentBinding.pairingSubTitle2.gone()
            }

            else -> Unit
        }

        // Each progress update leaves the button in its loading state, so no manual action is
        // possible while pairing runs.
        binding.pairingButton.setLoading(true)
    }

    private fun updateEvent(viewEvent: PairingViewModel.ViewEvent) {
        when (viewEvent) {
            PairingViewModel.ViewEvent.BondingRequestFailed -> {
                showConnectionErrorUi("pairing_failed_device_error")
            }
            PairingViewModel.ViewEvent.BluetoothError -> {
                showConnectionErrorUi("pairing_failed_device_error")
            }
            PairingViewModel.ViewEvent.PairedWithBluetoothSuccess -> {
                // Order on success: the BLE service starter gets the context, then a short toast
                // appears, then the current router is cast to PairingRouter to navigate. That cast
                // throws if the router is of another type.
                bleServiceStarter.startServiceIfBondedDevices(requireContext())

                showToast("PAIRED OK!")

                (getCurrentRouter() as PairingRouter).navigateToAddOrRemoveDeviceFragment(getNavigator())
            }
            PairingViewModel.ViewEvent.UnknownError -> {
                showConnectionErrorUi("pairing_failed_device_error")
            }
            PairingViewModel.ViewEvent.LocationPermissionNotEnabledError -> {
                // Either location branch routes through showLocationError. Only the action behind
                // its button differs: a runtime permission request, or the system location
                // settings screen.
                showLocationError { requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 4) }
            }
            PairingViewModel.ViewEvent.LocationServicesNotEnabledError -> {
                showLocationError { startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
            }
            PairingViewModel.ViewEvent.NetworkError -> {
                showConnectionErrorUi("pairing_failed_network_error")
            }
        }
    }

    /**
     * The retry button calls beginPairing, which swaps back to the pairing group and asks the view
     * model to pair again.
     */
    private fun showConnectionErrorUi(errorMessageKey: String) = binding.apply {
        pairingGroup.gone()
        errorGroup.show()
        errorGroup.setup(
            icon = com.ixvoza.smartlife.commonui.R.drawable.ic_warning_circle_black,
            titleKey = "pairing_failed",
            subtitleKey = errorMessageKey,
            primaryButtonInfo = CommonInfoOrErrorView.ButtonInfo("common_translations_try_again") { beginPairing() }
        )
    }

    private fun showLocationError(methodToCall: () -> Unit) = binding.apply {
        pairingGroup.gone()

        errorGroup.setup(
            icon = com.ixvoza.smartlife.commonui.R.drawable.ic_warning_circle_black,
            titleKey = "pairing_failed",
            subtitleKey = "pairing_failed_location",
            primaryButtonInfo = CommonInfoOrErrorView.ButtonInfo("pairing_enable_location") {
                // The location action runs first. onBackPressed then leaves this screen, so
                // pairing is not retried here automatically.
                methodToCall()
                onBackPressed()
            }
        )

        errorGroup.show()
    }

    /**
     * Keeps exactly one of the two groups visible at a time.
     */
    private fun showPairingUi() = binding.apply {
        pairingGroup.show()
        errorGroup.gone()
    }

    private fun showToast(string: String) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show()
    }

    private fun startAnimation() {
        // The animator is loaded with the activity as context and restarted on every view
        // creation, including after rotation.
        val anim = AnimatorInflater.loadAnimator(activity, R.animator.anim_expand_and_fade)

        anim.setTarget(binding.pairingImageBackground)
        anim.start()
    }

    companion object {

        /**
         * Throws IllegalStateException naming this class when the bundle is null or lacks the
         * details parcelable.
         */
        fun deviceDetails(bundle: Bundle?): DeviceDetailsMetadata =
            bundle?.getParcelable<DeviceDetailsMetadata>(BUNDLE_ARG_DEVICE_DETAILS)
                ?: error("DeviceDetails required by ${PairingFragment::class.java.simpleName}")

        @JvmStatic
        fun newInstance(daggerFragmentFactory: DaggerFragmentFactory,
                        deviceId: String,
                        deviceName: String,
                        hardwareUid: String): Fragment {

            // Going through the Dagger fragment factory lets the injected constructor receive its
            // dependencies. The factory's own class loader is used, and the result is cast back to
            // PairingFragment.
            val fragment = PairingFragment::class.java.name
                .let { daggerFragmentFactory.instantiate(daggerFragmentFactory.javaClass.classLoader!!, it) } as PairingFragment

            val args = Bundle().apply {
                putString(BUNDLE_ARG_DEVICE_ID, deviceId)
                putString(BUNDLE_ARG_DEVICE_NAME, deviceName)
                putString(BUNDLE_ARG_DEVICE_HARDWARE_UID, hardwareUid)
            }

            // The arguments are attached before the fragment is returned, so requireArguments in
            // the view model factory finds them when the view is created.
            fragment.arguments = args
            return fragment
        }
    }
}
