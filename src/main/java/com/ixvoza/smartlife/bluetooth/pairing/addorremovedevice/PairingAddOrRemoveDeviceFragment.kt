/*
 * Shows the Bluetooth settings screen for one device. It either lists the devices already paired
 * to it, each row with an unpair action, or hands off to the router to start pairing.
 * onViewCreated first checks the router's pairing stage, and unless pairing is in progress it sets
 * up the list and observers and then calls viewModel.initialise(). View states decide which UI is
 * shown, while view events drive the single confirmation dialog held in popupDialog, which a row
 * tap creates, deletion updates and dismissal clears. Arguments must be set through newInstance
 * before the view model is first read.
 */
package com.ixvoza.smartlife.bluetooth.pairing.addorremovedevice

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.bluetooth.R
import com.ixvoza.smartlife.bluetooth.databinding.FragmentPairingAddOrRemoveDeviceBinding
import com.ixvoza.smartlife.bluetooth.pairing.BUNDLE_ARG_DEVICE_ID
import com.ixvoza.smartlife.bluetooth.pairing.BUNDLE_ARG_DEVICE_NAME
import com.ixvoza.smartlife.bluetooth.pairing.PairingRouter
import com.ixvoza.smartlife.bluetooth.pairing.PairingStage
import com.ixvoza.smartlife.bluetooth.pairing.addorremovedevice.PairingAddOrRemoveDeviceViewModel.ViewEvent
import com.ixvoza.smartlife.bluetooth.pairing.addorremovedevice.PairingAddOrRemoveDeviceViewModel.ViewState
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.navigation.currentRouter
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.dialogs.StackedButtonPopupDialog
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbar
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

class PairingAddOrRemoveDeviceFragment @Inject constructor(
    private val viewModelFactory: PairingAddOrRemoveDeviceViewModelFactory,
    private val getLocalisedStringV2: LocalisedStringV2
) : BaseFragment(R.layout.fragment_pairing_add_or_remove_device) {

    private val binding by viewBinding(FragmentPairingAddOrRemoveDeviceBinding::bind)
    /**
     * The lambda runs only on first access and binds the fragment's arguments into the factory
     * before the view model is created, so requireArguments() throws if no arguments were set.
     */
    private val viewModel: PairingAddOrRemoveDeviceViewModel by viewModels { viewModelFactory.also { it.bindBundle(requireArguments()) } }
    /**
     * Null when the current router is not a PairingRouter, in which case every router call below
     * is skipped.
     */
    private val router get() = currentRouter as? PairingRouter

    /**
     * Holds the open unpair confirmation, if any. It is set in showUnpairingDialog and reset to
     * null by its dismiss listener, so events that arrive with no dialog open do nothing.
     */
    private var popupDialog: StackedButtonPopupDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val router = router
        // While the router reports PAIRING, the flow is finished instead of building the screen,
        // so no observers are attached and initialise is never called.
        if (router != null && router.pairingStage == PairingStage.PAIRING) {
            router.finish(navigator, Unit)
        } else {
            setupActionBarLocalized("vbike_settings_bluetooth_title")

            binding.list.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // Each row's unpair tap opens the confirmation dialog for that row's device.
                adapter = PairedDeviceAdapter(::showUnpairingDialog)
            }

            setupViewModelListeners()
            viewModel.initialise()
        }
    }

    private fun setupViewModelListeners() {
        // Observers are bound to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        viewModel.viewState.observe(viewLifecycleOwner) { updateState(it) }
        viewModel.viewEvent.observe(viewLifecycleOwner) { updateEvent(it) }
    }

    private fun updateState(viewState: ViewState) {
        when (viewState) {
            ViewState.Loading -> showLoading()
            is ViewState.DeviceAlreadyPaired -> showAlreadyPairedDeviceUi(viewState)
            is ViewState.NoDevicePaired -> pairNewDevice()
        }.exhaustive
    }

    private fun showLoading() = binding.apply {
        loaderPairing.isVisible = true
        pairedGroup.gone()
    }

    private fun showAlreadyPairedDeviceUi(viewState: ViewState.DeviceAlreadyPaired) = binding.apply {
        loaderPairing.isVisible = false
        title.text = getLocalisedStringV2("bluetooth_paired_device_list_title", CopyTextReplacement("<deviceName>", viewModel.deviceName))
        pairedGroup.show()
        (list.adapter as? PairedDeviceAdapter)?.submitList(viewState.devices)

        val router = router
        // Resetting the stage before showing the snackbar means it appears once per completed
        // pairing; later DeviceAlreadyPaired states, such as after an unpair, do not repeat it.
        if (router != null && router.pairingStage == PairingStage.PAIRED) {
            router.resetPairingStage()
            SmartLifeSnackbar.makeSuccess(
                context = requireContext(),
                view = root,
                content = SmartLifeSnackbar.Content(titleTranslationKey = "bluetooth_pairing_process_successful_title", subtitleTranslationKey = "bluetooth_pairing_process_successful")
            ).show()
        }
    }

    private fun pairNewDevice() = binding.apply {
        // Dismisses any open confirmation before navigating away, for example when deleting the
        // last paired device yields NoDevicePaired.
        popupDialog?.dismiss()
        router?.navigateToEnableBluetoothFragment(navigator)
        loaderPairing.isVisible = false
        pairedGroup.gone()
    }

    private fun updateEvent(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ViewEvent.DeletingInProgress -> popupDialog?.apply {
                // The dialog stays open with a loading primary action until DeletingSucceeded or
                // DeletingFailed dismisses it.
                setPrimaryActionLoading()
                setSubtitle("bluetooth_unpairing_confirmation_subtitle")
            }
            is ViewEvent.DeletingSucceeded -> popupDialog?.dismiss()
            is ViewEvent.DeletingFailed -> {
                // On failure the dialog closes and the error is reported through a snackbar on the
                // fragment root.
                popupDialog?.dismiss()
                SmartLifeSnackbar.makeError(
                    context = requireContext(),
                    view = binding.root,
                    content = SmartLifeSnackbar.Content(
                        titleTranslationKey = "bluetooth_unpairing_process_failed_title",
                        subtitleTranslationKey = "bluetooth_unpairing_process_failed"
                    )
                ).show()
            }
        }
    }

    private fun showUnpairingDialog(device: PairedDevice) {
        // The subtitle uses viewModel.deviceName, the device this screen belongs to, not the name
        // of the tapped PairedDevice.
        val subtitle = getLocalisedStringV2("bluetooth_unpairing_confirmation_subtitle_first_prompt", CopyTextReplacement("<deviceName>", viewModel.deviceName))
        // Only the primary action starts deletion, keyed by device.key. Cancel just dismisses, and
        // any dismissal clears popupDialog through the listener.
        popupDialog = StackedButtonPopupDialog(requireContext())
            .setTitle("bluetooth_unpairing_confirmation_title")
            .setSubtitle(subtitle)
            .addPrimaryAction("bluetooth_unpair", listener = { viewModel.deleteDeviceClicked(device.key) })
            .addSecondaryAction("global_dialog_cancel") { it.dismiss() }
            .apply { setOnDismissListener { popupDialog = null } }
            .also { it.show() }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            deviceId: String,
            deviceName: String
        ): Fragment {
            // Instantiating through the factory lets it supply the constructor dependencies; the
            // cast holds because the requested class name is this fragment's.
            val fragment = daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                PairingAddOrRemoveDeviceFragment::class.java.name
            ) as PairingAddOrRemoveDeviceFragment
            // These two arguments are the bundle that bindBundle receives in the viewModel
            // delegate.
            fragment.arguments = Bundle().apply {
                putString(BUNDLE_ARG_DEVICE_ID, deviceId)
                putString(BUNDLE_ARG_DEVICE_NAME, deviceName)
            }
            return fragment
        }
    }
}
