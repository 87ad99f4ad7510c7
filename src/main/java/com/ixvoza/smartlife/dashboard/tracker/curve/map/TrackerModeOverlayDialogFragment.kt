/*
 * Shows a bottom sheet where the user picks a tracker mode and hands the choice back to the
 * hosting fragment. newInstance builds the dialog through the Dagger factory and packs the current
 * mode and device status into its arguments. onViewCreated reads them back, wires the four options
 * and marks the current state. Every pick goes through onResult, which passes a result to the
 * parent navigator, counts a screen for app review and dismisses.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixvoza.smartlife.appreview.AppReviewViewModel
import com.ixvoza.smartlife.common.ViewPostDelayHandler
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.dashboard.DashboardRouter
import com.ixvoza.smartlife.dashboard.R
import com.ixvoza.smartlife.dashboard.databinding.FragmentTrackerModeOverlayBinding
import com.ixvoza.smartlife.dashboard.tracker.DashboardDeviceDetailsViewModel
import com.ixvoza.smartlife.dashboard.tracker.DeviceStatus
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.TrackerMode
import javax.inject.Inject

class TrackerModeOverlayDialogFragment @Inject constructor(
    private val viewModelFactory: ViewModelProvider.Factory
) : BottomSheetDialogFragment() {

    /**
     * A new Navigator is built on each access over parentFragmentManager, so results go to the
     * fragment manager that hosts this dialog.
     */
    private val parentNavigator: Navigator get() = Navigator(parentFragmentManager, -1)

    private val appReviewViewModel: AppReviewViewModel by viewModels { viewModelFactory }

    /**
     * Resolved from the parent fragment's ViewModel store so it is the same instance the parent
     * uses; requireParentFragment throws if this dialog is not nested in a fragment.
     */
    private val detailsViewModel: DashboardDeviceDetailsViewModel by lazy {
        val parent = requireParentFragment()
        ViewModelProvider(parent, viewModelFactory)[DashboardDeviceDetailsViewModel::class.java]
    }

    private val binding: FragmentTrackerModeOverlayBinding by viewBinding(FragmentTrackerModeOverlayBinding::bind)

    /**
     * Both stay null until onViewCreated reads the arguments; a null leaves the matching views at
     * their layout defaults.
     */
    private var trackerMode: TrackerMode? = null

    private var deviceStatus: DeviceStatus? = null

    companion object {
        const val DEVICE_STATUS_DATA = "device_status_data"
        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            trackerMode: TrackerMode,
            deviceStatus: DeviceStatus
        ): DialogFragment {
            // Going through the factory lets it supply viewModelFactory to the constructor; the
            // cast throws if the factory returns another type.
            return (daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                TrackerModeOverlayDialogFragment::class.java.name
            ) as TrackerModeOverlayDialogFragment)
                .apply {
                    arguments = Bundle().apply {
                        // The mode uses the key defined on TrackerMapViewFragment, and
                        // onViewCreated reads it back with that same key.
                        putParcelable(TrackerMapViewFragment.TRACKER_MODE_DATA, trackerMode)
                        putParcelable(DEVICE_STATUS_DATA, deviceStatus)
                    }
                }
        }
    }

    private fun setupOnClickListeners() {
        binding.powerSavingMode.setOnClickListener { trackingModeClicked(TrackerMode.POWER_SAVE) }
        binding.everydayMode.setOnClickListener { trackingModeClicked(TrackerMode.EVERY_DAY) }
        binding.performanceMode.setOnClickListener { trackingModeClicked(TrackerMode.PERFORMANCE) }
        binding.realtimeMode.setOnClickListener { realtimeModeClicked() }
    }

    private fun setupViews() {
        // A null status matches neither branch, so the realtime option keeps its layout enabled
        // state.
        when (deviceStatus) {
            DeviceStatus.ONLINE -> binding.realtimeMode.isEnabled = true
            DeviceStatus.OFFLINE -> binding.realtimeMode.isEnabled = false
            else -> {}
        }
        // At most one of the three options is selected; null or any other mode selects none.
        when (trackerMode) {
            TrackerMode.POWER_SAVE -> binding.powerSavingMode.isSelected = true
            TrackerMode.EVERY_DAY -> binding.everydayMode.isSelected = true
            TrackerMode.PERFORMANCE -> binding.performanceMode.isSelected = true
            else -> {}
        }
    }

    private fun trackingModeClicked(trackerMode: TrackerMode) {
        // A standard mode is sent under TRACKER_MODE_KEY, with the chosen mode in the bundle under
        // TRACKER_MODE_TYPE_KEY.
        onResult(DashboardRouter.TRACKER_MODE_KEY, bundleOf(DashboardRouter.TRACKER_MODE_TYPE_KEY to trackerMode))
    }

    private fun realtimeModeClicked() {
        // Realtime uses its own key and carries an empty bundle.
        onResult(DashboardRouter.TRACKER_MODE_REALTIME)
    }

    /**
     * The result is set before dismiss, while parentFragmentManager can still be reached.
     */
    private fun onResult(key: String, result: Bundle = bundleOf()) {
        parentNavigator.setResult(key, result)
        appReviewViewModel.increaseScreenCount()
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run in onCreate, before the dialog is created, for the rounded bottom
        // sheet style to apply.
        setStyle(STYLE_NORMAL, com.ixvoza.smartlife.designsystem.R.style.RoundCornerBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated here and the binding delegate binds to it later, so binding is
        // usable only from onViewCreated on.
        return inflater.inflate(R.layout.fragment_tracker_mode_overlay, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing arguments bundle or key gives null rather than an exception.
        trackerMode = arguments?.getParcelable(TrackerMapViewFragment.TRACKER_MODE_DATA)

        deviceStatus = arguments?.getParcelable(DEVICE_STATUS_DATA)

        setupOnClickListeners()
        setupViews()

        // Close the navigation drawer shortly after the view is shown
        viewLifecycleOwner.lifecycle.addObserver(ViewPostDelayHandler(delay = 300L) {
            detailsViewModel.closeNavDrawer()
        })
    }
}
