/*
 * Shows the battery state of a bike light and a tracker and lets the user toggle a save-battery
 * mode, all driven by a BatteryViewModel. onViewCreated sets up the action bar and asks the view
 * model to subscribe to battery state. It then saves two of the layout's default texts and starts
 * observing view state and view events. Each view state passes through handleLight, handleTracker
 * and handleSaveBatterySwitch, which show, hide and retext views depending on whether each device
 * reports a percentage or a text status. Switch clicks go to the view model, and the info action
 * goes through the Router.
 */
package com.ixvoza.smartlife.vbike.battery.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.ixvoza.smartlife.appfoundation.fragments.BaseFragment
import com.ixvoza.smartlife.appfoundation.getNavigator
import com.ixvoza.smartlife.appfoundation.utils.setupActionBarLocalized
import com.ixvoza.smartlife.common.gone
import com.ixvoza.smartlife.common.show
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.navigation.CastDelegate
import com.ixvoza.smartlife.common.navigation.getCurrentRouter
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.commonui.utils.viewbinding.viewBinding
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.designsystem.R as DesignR
import com.ixvoza.smartlife.designsystem.components.snackbar.SmartLifeSnackbar
import com.ixvoza.smartlife.designsystem.extension.getThemedColor
import com.ixvoza.smartlife.translations.LocalisedStringV2
import com.ixvoza.smartlife.vbike.R
import com.ixvoza.smartlife.vbike.battery.viewmodel.BatteryViewModel
import com.ixvoza.smartlife.vbike.battery.viewmodel.BatteryViewModel.BatteryStatus
import com.ixvoza.smartlife.vbike.battery.viewmodel.BatteryViewModel.BatteryTextState
import com.ixvoza.smartlife.vbike.battery.viewmodel.BatteryViewModelFactory
import com.ixvoza.smartlife.vbike.databinding.FragmentBikeBatteryBinding
import com.ixvoza.smartlife.vbike.utils.DurationStringFactory
import com.ixvoza.smartlife.vbike.utils.appendPercentage
import javax.inject.Inject

class BatteryFragment @Inject constructor(
    private val viewModelFactory: BatteryViewModelFactory,
    private val getLocalisedString: LocalisedStringV2,
    private val durationStringFactory: DurationStringFactory
) : BaseFragment(R.layout.fragment_bike_battery) {

    /**
     * The view model is created lazily on first access. Before the factory is returned it is given
     * the fragment's arguments, so the fragment must be created with the bundle from arguments().
     * requireArguments throws if no arguments were set.
     */
    private val viewModel: BatteryViewModel by viewModels {
        viewModelFactory.bindBundle(requireArguments())
        viewModelFactory
    }

    private val binding: FragmentBikeBatteryBinding by viewBinding(FragmentBikeBatteryBinding::bind)

    /**
     * The Router comes from getCurrentRouter() through CastDelegate, with Router as the target
     * class. It is only used when the info action is tapped.
     */
    private val router: Router by CastDelegate(Router::class.java) { getCurrentRouter() }

    /**
     * Holds the header text from the layout, before any state is applied. handleLight puts it back
     * after a BatteryText state has replaced it with the last-reading text.
     */
    private var lightHeaderStatusText: CharSequence? = null
    /**
     * Holds the standby label from the layout. handleTracker and setTrackerBatteryStatus restore
     * it after a disconnected state has replaced it with the last-reading text.
     */
    private var trackerStandByLabelText: CharSequence? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBarLocalized(
            titleKey = BATTERY_FRAGMENT_TITLE_KEY,
            rightAction = {
                setIcon(DesignR.drawable.ic_info_circle_24dp)
                onAction { onBatteryInformation() }
            }
        )
        viewModel.subscribeToBatteryState()
        // Both texts are saved before observeState registers the handlers that overwrite them.
        // Saving them after that could capture a state-specific text instead of the layout
        // default.
        lightHeaderStatusText = binding.lightHeaderStatus.text
        trackerStandByLabelText = binding.trackerBatteryStandByTimeLabel.text
        observeState()
        setSwitchListener()
    }

    /**
     * The light's duration is always written first. In the BatteryText branch, the same
     * lightHeaderTime view is then overwritten with the last recorded percentage, so the detached
     * case shows the last reading rather than a duration.
     */
    private fun handleLight(viewState: BatteryViewModel.ViewState) =
        viewState.lightTrackerValues.let {
            setLightBatteryDuration(viewState)
            // A BatteryPercentage status is shown as attached to the tracker, with colorMain and
            // the saved header text. A BatteryText status is shown as detached, with colorError
            // and a last-reading header whose date placeholder is filled from
            // lastLightBatteryReading.
            when (it.lightPercentage) {
                is BatteryStatus.BatteryPercentage -> {
                    val batteryPercentage =
                        it.lightPercentage.value
                    binding.lightBatteryStatus.apply {
                        text = getLocalisedString(ATTACHED_TO_TRACKER_KEY)
                        setTextColor(requireContext().getThemedColor(DesignR.attr.colorMain))
                    }
                    binding.lightHeaderStatus.text = lightHeaderStatusText
                    binding.newLightAvatar.setUp(batteryPercentage, false, isTracker = false)
                }
                is BatteryStatus.BatteryText -> {
                    val batteryStatus =
                        it.lightPercentage.batteryTextState.value
                    val date = it.lastLightBatteryReading
                    val lastLightBatteryPercentage =
                        (it.lastLightBatteryPercentage).toString().appendPercentage()

                    binding.newLightAvatar.setUp(
                        batteryStateValue = batteryStatus,
                        isTracker = false
                    )
                    binding.lightHeaderStatus.text = getLocalisedString(
                        LAST_READING,
                        CopyTextReplacement(DATE, date)
                    )
                    binding.lightHeaderTime.text = lastLightBatteryPercentage
                    binding.lightBatteryStatus.apply {
                        text = getLocalisedString(DETACHED_BATTERY_KEY)
                        setTextColor(requireContext().getThemedColor(DesignR.attr.colorError))
                    }
                }
            }
        }

    private fun setLightBatteryDuration(viewState: BatteryViewModel.ViewState) =
        viewState.lightTrackerValues.let {
            binding.lightHeaderTime.text =
                durationStringFactory.createDurationString(it.lightBatteryDuration)
        }

    /**
     * Standby and ride times are filled before the branch runs. This matters because a
     * disconnected tracker then replaces the standby text with its last percentage, and hides the
     * ride-time views.
     */
    private fun handleTracker(viewState: BatteryViewModel.ViewState) {
        setTrackerStandbyDuration(viewState)
        setTrackerRideTime(viewState)

        viewState.lightTrackerValues.trackerPercentage.let {
            when (it) {
                is BatteryStatus.BatteryText -> {
                    val batteryPercentage = it.value
                    val trackerBatteryState = it.batteryTextState.value
                    binding.newTrackerAvatar.setUp(
                        batteryStateValue = trackerBatteryState,
                        chargingBatteryPercentage = batteryPercentage
                    )
                    setTrackerBatteryStatus(trackerBatteryState, viewState.lightTrackerValues)
                }
                is BatteryStatus.BatteryPercentage -> {
                    val batteryPercentage = (it.value)
                    // With a live percentage, the status row and icon are hidden and the default
                    // standby label and the ride-time views are shown again. This undoes whatever
                    // an earlier text state changed.
                    binding.newTrackerAvatar.setUp(batteryPercentage, false)
                    binding.trackerBatteryIcon.gone()
                    binding.trackerBatteryStatus.gone()
                    binding.trackerBatteryStandByTimeLabel.text = trackerStandByLabelText
                    binding.trackerBatteryRideTimeLabel.show()
                    binding.trackerBatteryRideTime.show()
                }
            }
        }
        // The icon resource is set after the branch for every state. Its visibility is still
        // decided by the branch and by setOfflineBatteryState.
        binding.trackerBatteryIcon.setImageResource(viewState.lightTrackerValues.trackerBatteryIcon)
    }

    private fun handleError() {
        SmartLifeSnackbar.makeError(
            context = requireContext(),
            view = requireView(),
            content = SmartLifeSnackbar.Content(
                titleTranslationKey = "generic_error_view_title",
                subtitleTranslationKey = "generic_error_view_info"
            )
        ).show()
    }

    /**
     * The state is matched by comparing strings against DISCONNECTED's value. Any other text state
     * takes the else branch, which shows the state as a translation key in colorMain.
     */
    private fun setTrackerBatteryStatus(
        batteryTextState: String,
        lightTrackerValues: BatteryViewModel.LightTrackerValues
    ) =
        if (batteryTextState == BatteryTextState.DISCONNECTED.value) {
            val batteryPercentage = lightTrackerValues.lastBatteryPercentage
            binding.trackerBatteryStandByTime.text =
                (batteryPercentage).toString().appendPercentage()
            binding.trackerBatteryStandByTimeLabel.text = getLocalisedString(
                LAST_READING,
                CopyTextReplacement(
                    key = DATE,
                    value = lightTrackerValues.lastBatteryReading.toString()
                )
            )
            binding.trackerBatteryRideTimeLabel.gone()
            binding.trackerBatteryRideTime.gone()
            // The view model judges the last known percentage, and the boolean it returns decides
            // whether the charge warning appears.
            setOfflineBatteryState(viewModel.checkLastBatteryLevel(batteryPercentage))
        } else {
            binding.trackerBatteryIcon.show()
            binding.trackerBatteryStatus.show()
            binding.trackerBatteryStandByTimeLabel.text = trackerStandByLabelText
            binding.trackerBatteryRideTimeLabel.show()
            binding.trackerBatteryRideTime.show()
            binding.trackerBatteryStatus.apply {
                translationKey = batteryTextState
                setTextColor(requireContext().getThemedColor(DesignR.attr.colorMain))
            }
        }

    private fun setTrackerStandbyDuration(viewState: BatteryViewModel.ViewState) {
        viewState.lightTrackerValues.batteryDurationStandby.let { batteryDurationStandby ->
            binding.trackerBatteryStandByTime.text = getLocalisedString(
                batteryDurationStandby.stringId,
                CopyTextReplacement(
                    key = NUMBER_OF_DAYS_STRING_KEY,
                    value = batteryDurationStandby.numberOfDays.toString()
                )
            )
        }
    }

    private fun setTrackerRideTime(viewState: BatteryViewModel.ViewState) {
        binding.trackerBatteryRideTime.text = durationStringFactory.createDurationString(
            viewState.lightTrackerValues.batteryDurationActive
        )
    }

    /**
     * A true value shows the icon and a charge-tracker message in colorError. A false value hides
     * both, so nothing warns about a low battery.
     */
    private fun setOfflineBatteryState(lastBatteryLevel: Boolean) =
        if (lastBatteryLevel) {
            binding.trackerBatteryIcon.show()
            binding.trackerBatteryStatus.show()
            binding.trackerBatteryStatus.apply {
                translationKey = CHARGE_TRACKER_BATTERY_KEY
                setTextColor(requireContext().getThemedColor(DesignR.attr.colorError))
            }
        } else {
            binding.trackerBatteryIcon.gone()
            binding.trackerBatteryStatus.gone()
        }

    /**
     * When save-battery is not supported this method makes no change. No branch here hides the
     * switch, so it keeps its layout visibility or whatever an earlier state set.
     */
    private fun handleSaveBatterySwitch(viewState: BatteryViewModel.ViewState) {
        if (viewState.saveBatterySupported) {
            binding.saveBatterySwitch.apply {
                isChecked = viewState.lightTrackerValues.saveBatteryEnabled
                // The switch is disabled while the view model reports loading. This keeps a second
                // toggle from being sent before the first one is settled.
                isSwitchEnabled = !viewState.isLoading
                visibility = View.VISIBLE
                titleTranslationKey = SAVE_BATTERY_SWITCH_TITLE_KEY
                subtitleTranslationKey = SAVE_BATTERY_SWITCH_SUBTITLE_KEY
            }
        }
    }

    private fun setSwitchListener() =
        with(binding) {
            // The click reads isChecked after the switch has toggled and sends that value. The
            // next view state then sets isChecked again from saveBatteryEnabled.
            saveBatterySwitch.setOnClickListener { viewModel.setSaveBattery(saveBatterySwitch.isChecked) }
        }

    private fun handleViewState(viewState: BatteryViewModel.ViewState) {
        handleLight(viewState)
        handleTracker(viewState)
        handleSaveBatterySwitch(viewState)
    }

    private fun handleViewEvent(viewEvent: BatteryViewModel.ViewEvent) =
        viewEvent.let {
            // ShowError is the only event handled. It is logged and then shown as a generic error
            // snackbar, which uses the current view and so needs the view to exist.
            when (viewEvent) {
                is BatteryViewModel.ViewEvent.ShowError -> {
                    Logger.e("BatteryFragment error")
                    handleError()
                }
            }
        }

    private fun observeState() {
        viewModel.apply {
            // Both observers are bound to the view's lifecycle, not the fragment's. Handlers stop
            // firing once the view is destroyed, so they never touch the binding without a view.
            viewState.observe(viewLifecycleOwner, ::handleViewState)
            viewEvent.observe(viewLifecycleOwner, ::handleViewEvent)
        }
    }

    private fun onBatteryInformation() {
        router.onBatteryInformation(navigator = getNavigator())
    }

    /**
     * Provided by the host navigation, which is reached through getCurrentRouter(). It opens the
     * battery information screen with the navigator passed in.
     */
    interface Router {
        fun onBatteryInformation(navigator: Navigator)
    }

    companion object {

        private const val ATTACHED_TO_TRACKER_KEY = "vbike_battery_attached_to_tracker"
        private const val CHARGE_TRACKER_BATTERY_KEY = "vbike_battery_charge_tracker"
        private const val LAST_READING = "vbike_battery_last_reading"
        /**
         * These placeholder tokens are written with backslash escapes. Each is passed as the key
         * of a CopyTextReplacement that puts a value into the localised text.
         */
        private const val DATE = "\\\$\\{date\\}"
        private const val NUMBER_OF_DAYS_STRING_KEY = "\\\$\\{day\\}"
        private const val DETACHED_BATTERY_KEY = "vbike_battery_detached"
        private const val SAVE_BATTERY_SWITCH_TITLE_KEY =
            "vbike_settings_save_battery_toggle_title"
        private const val SAVE_BATTERY_SWITCH_SUBTITLE_KEY =
            "vbike_battery_save_battery_subtitle"
        private const val BATTERY_FRAGMENT_TITLE_KEY = "vbike_settings_battery_title"

        /**
         * Builds the bundle that requireArguments returns and that bindBundle receives when the
         * view model is created. The device id is stored under KEY_DEVICE_DETAILS.
         */
        fun arguments(deviceId: String) =
            Bundle().apply {
                putString("KEY_DEVICE_DETAILS", deviceId)
            }
    }
}
