/*
 * Shows a bottom sheet with three bike controls (alarm arming, light, sound) and a Bluetooth
 * status row, all driven by VBikeControlsViewModel. Once the view exists, the fragment observes
 * the view model's state and one-off events, sends button taps back to it, and then calls
 * initialise(). Each state redraws the buttons and Bluetooth row and tells the target fragment
 * whether the bike is armed. Events either report errors through a snackbar and the target
 * fragment, or leave the sheet for Bluetooth settings, the app-details screen or the Bluetooth
 * enable prompt. It also uses the parent fragment's DashboardDeviceDetailsViewModel to close the
 * navigation drawer.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.controls.view

import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixvoza.smartlife.appfoundation.navigator
import com.ixvoza.smartlife.common.ViewPostDelayHandler
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.hide
import com.ixvoza.smartlife.common.navigation.CastDelegate
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboard.databinding.FragmentVbikeControlsBinding
import com.ixvoza.smartlife.dashboard.tracker.DashboardDeviceDetailsViewModel
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.ControlState
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.view.VBikeControlsViewModel.BluetoothStatus
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.view.VBikeControlsViewModel.ViewState
import com.ixvoza.smartlife.dashboard.tracker.vbike.view.VBikeControlsListener
import com.ixvoza.smartlife.designsystem.R
import com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbar
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

/**
 * Dependencies come through the constructor, so instances must be built by the fragment factory,
 * as newInstance does, and not by a no-argument constructor.
 */
class VBikeControlsFragment @Inject constructor(
    private val viewModelFactory: VBikeControlsViewModelFactory,
    private val getLocalisedString: LocalisedStringV2,
) : BottomSheetDialogFragment() {

    /**
     * The factory is handed the arguments bundle before it is returned. The first read of
     * viewModel therefore throws if arguments were never set.
     */
    private val viewModel: VBikeControlsViewModel by viewModels {
        viewModelFactory.bindBundle(requireArguments())
        viewModelFactory
    }

    /**
     * Scoped to the parent fragment, so this is the parent's own instance. It is created lazily on
     * first use, and requireParentFragment() throws if the sheet has no parent fragment.
     */
    private val detailsViewModel by lazy {
        ViewModelProvider(
            requireParentFragment(),
            viewModelFactory
        )[DashboardDeviceDetailsViewModel::class.java]
    }

    private val router: Router by CastDelegate(Router::class.java) { getCurrentRouter() }

    private val binding by viewBinding(FragmentVbikeControlsBinding::bind)

    override fun getTheme() = R.style.TransparentBottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the transparent bottom-sheet theme from getTheme() with the normal dialog style.
        setStyle(STYLE_NORMAL, theme)
    }

    /**
     * Dragging the sheet while the message bar is visible dismisses it at once. State changes are
     * ignored.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            (dialog as BottomSheetDialog).behavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) = Unit
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    if (binding.messageBarView.isVisible) {
                        dialog.dismiss()
                    }
                }
            })
        }
    }

    /**
     * Inflates from the fragment's own context with no container. The viewBinding delegate later
     * binds to this root view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = FragmentVbikeControlsBinding.inflate(LayoutInflater.from(requireContext())).root

    /**
     * Observers and click handlers are in place before initialise() starts the view model. The 300
     * ms delayed handler is tied to the view lifecycle and then closes the shared nav drawer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewModelListeners()
        viewModel.initialise()
        viewLifecycleOwner.lifecycle.addObserver(ViewPostDelayHandler(delay = 300L) {
            detailsViewModel.closeNavDrawer()
        })
    }

    private fun setupViewModelListeners() {
        viewModel.viewState.observe(viewLifecycleOwner, ::updateState)
        viewModel.viewEvent.observe(viewLifecycleOwner, ::updateEvent)
        binding.run {
            controlButtonArm.clickListener = viewModel::toggleAlarmModeState
            controlButtonLight.clickListener = viewModel::toggleLightState
            controlButtonSound.clickListener = { viewModel.playSound() }
        }
    }

    @VisibleForTesting
    internal fun updateEvent(viewEvent: VBikeControlsViewModel.ViewEvent) {
        // All six error events share one path: notify the target fragment, if it implements
        // VBikeControlsListener, then show the generic error snackbar in the sheet's coordinator
        // layout.
        when (viewEvent) {
            VBikeControlsViewModel.ViewEvent.ErrorSettingAlarmMode,
            VBikeControlsViewModel.ViewEvent.ErrorSettingLight,
            VBikeControlsViewModel.ViewEvent.ErrorSettingSound,
            VBikeControlsViewModel.ViewEvent.ErrorFetchingAlarmMode,
            VBikeControlsViewModel.ViewEvent.ErrorFetchingIsLightAttached,
            VBikeControlsViewModel.ViewEvent.ErrorFetchingLightError -> {
                (targetFragment as? VBikeControlsListener)?.onControlsError()
                SmartLifeSnackbar.makeError(
                    requireContext(),
                    binding.coordinatorLayout,
                    SmartLifeSnackbar.Content(
                        titleTranslationKey = "generic_error_view_title",
                        subtitleTranslationKey = "generic_error_view_info"
                    )
                ).show()
            }
            is VBikeControlsViewModel.ViewEvent.PairDevice -> {
                // Passes the event's device ID, hardware UID and name to the host's Router. The
                // sheet is then dismissed, so it does not stay open over the settings flow.
                router.goToBluetoothSettings(
                    requireActivity().navigator,
                    viewEvent.deviceId,
                    viewEvent.hardwareUid,
                    viewEvent.deviceName
                )
                dismiss()
            }
            VBikeControlsViewModel.ViewEvent.GoToAppInfo -> {
                // Opens the system app-details screen for this app, using a URI such as "package:"
                // plus the app's package name, started in a new task.
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:${requireActivity().packageName}")
                ).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
            }
            VBikeControlsViewModel.ViewEvent.TurnBluetoothOn -> {
                // Started with startActivity rather than for a result, so whether Bluetooth was
                // enabled is not reported back to this fragment.
                val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                startActivity(intent)
            }
        }.exhaustive
    }

    /**
     * Only On and Off reach the listener, for example On calls onBikeArmed(true). Every other
     * alarm state leaves the map untouched.
     */
    private fun updateMap(state: ControlState) {
        when (state) {
            ControlState.On, ControlState.Off -> {
                (targetFragment as? VBikeControlsListener)?.onBikeArmed(state == ControlState.On)
            }
            else -> {
                // No need to update the map
            }
        }
    }

    @VisibleForTesting
    internal fun updateState(state: ViewState) {
        binding.run {
            controlButtonArm.state = state.alarmModeState
            controlButtonLight.state = state.lightState
            controlButtonSound.state = state.soundState

            updateMap(state.alarmModeState)

            // With an unknown status the whole row uses gone(). With a title-only status the
            // action text and icon use hide(). With a full status the title, subtitle and icon are
            // shown.
            when (val bleStatus = state.bleStatus) {
                is BluetoothStatus.BluetoothUnknown -> {
                    bluetoothStatusText.gone()
                    bluetoothActionText.gone()
                    bluetoothActionIcon.gone()
                }
                is BluetoothStatus.BluetoothWithoutStatus -> {
                    bluetoothStatusText.show()
                    bluetoothActionText.hide()
                    bluetoothActionIcon.hide()
                    bluetoothStatusText.text = getLocalisedString(bleStatus.titleKey)
                }
                is BluetoothStatus.BluetoothWithStatus -> {
                    bluetoothStatusText.show()
                    bluetoothActionText.show()
                    bluetoothActionIcon.show()
                    bluetoothStatusText.text = getLocalisedString(bleStatus.titleKey)
                    bluetoothActionText.text = getLocalisedString(bleStatus.subtitleKey)
                    // The listener is replaced on each state, so a tap always forwards the action
                    // from the latest status.
                    bluetoothActionText.setOnClickListener {
                        viewModel.onAction(bleStatus.action)
                    }
                }
            }.exhaustive
        }
    }

    /**
     * Implemented by whatever getCurrentRouter() returns. The CastDelegate above casts that result
     * to this interface.
     */
    interface Router {
        fun goToBluetoothSettings(
            navigator: Navigator,
            deviceId: String,
            hardwareUid: String,
            deviceName: String,
        )
    }

    companion object {
        const val BUNDLE_ARG_DEVICE_ID = "deviceId"
        const val BUNDLE_ARG_DEVICE_HARDWARE_UID = "hardwareUid"
        const val BUNDLE_ARG_DEVICE_NAME = "deviceName"

        /**
         * Throws IllegalStateException when the bundle is null or has no device ID string.
         */
        fun Bundle?.deviceId() =
            this?.getString(BUNDLE_ARG_DEVICE_ID) ?: throw IllegalStateException(
                "Device ID required by ${VBikeControlsFragment::class.java.simpleName}"
            )

        /**
         * Builds the fragment through the Dagger factory so its constructor dependencies are
         * injected. The classLoader!! throws if the factory's class loader is null.
         */
        @JvmStatic
        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            deviceId: String,
            deviceName: String,
            hardwareUid: String,
        ): DialogFragment = (daggerFragmentFactory.instantiate(
            daggerFragmentFactory.javaClass.classLoader!!,
            VBikeControlsFragment::class.java.name
        ) as VBikeControlsFragment).apply {
            // Stores the three values under the companion's keys; deviceId() reads the ID back
            // from here.
            arguments = bundleOf(
                BUNDLE_ARG_DEVICE_ID to deviceId,
                BUNDLE_ARG_DEVICE_NAME to deviceName,
                BUNDLE_ARG_DEVICE_HARDWARE_UID to hardwareUid
            )
        }
    }
}
