/*
 * Builds the battery screen state for one device by merging the repository's device events, its
 * firmware details and a local toggle status into one ViewState, which is posted to LiveData.
 * subscribeToBatteryState must be called before any state is emitted. setSaveBattery writes the
 * toggle status before and after its repository call, so the merged flow emits again with the
 * loading flag and the pending switch value. Only the tracker-on branch reads live percentages and
 * durations. Both branches attach the last readings stored in BatteryPreferences, and a failed
 * toggle is reported once through ViewEvent.
 */
package com.ixvoza.smartlife.vbike.battery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.cache.shared.StorageData
import com.ixvoza.smartlife.common.VBikeFeatureFirmware
import com.ixvoza.smartlife.common.VBikeFirmware
import com.ixvoza.smartlife.data.firmware.FirmwareDetails
import com.ixvoza.smartlife.firmware.FirmwareRepository
import com.ixvoza.smartlife.localstorage.BatteryPreferences
import com.ixvoza.smartlife.vbike.battery.repository.BatteryRepository
import com.ixvoza.smartlife.vbike.utils.MinuteConverter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BatteryViewModel(
    private val deviceId: String,
    private val batteryRepository: BatteryRepository,
    private val firmwareRepository: FirmwareRepository,
    private val batteryIconManager: BatteryIconManager,
    private val minuteConverter: MinuteConverter,
    private val batteryPreferences: BatteryPreferences,
) : BaseViewModel() {


    private val viewStateEmitter = MutableLiveData<ViewState>()
    val viewState = viewStateEmitter as LiveData<ViewState>

    private val viewEventEmitter = MutableLiveData<ViewEvent>()
    val viewEvent = viewEventEmitter as LiveData<ViewEvent>


    /**
     * Shared between setSaveBattery and the combine in subscribeToBatteryState. Any value other
     * than Idle makes isLoading true and makes the shown saveBatteryEnabled equal to the requested
     * value until the repository call returns.
     */
    private val actionStatus = MutableStateFlow<ToggleActionStatus>(ToggleActionStatus.Idle)

    fun subscribeToBatteryState() {
        viewModelScope.launch {
            // combine emits only after all three sources have emitted at least once. After that,
            // every new value from any source rebuilds the whole ViewState from the latest values
            // of the other two.
            combine(
                batteryRepository.getDeviceEvents(deviceId),
                firmwareRepository.getFirmwareDetails(deviceId),
                actionStatus,
            ) { lightTrackerState, firmwareDetails, toggleActionStatus ->
                ViewState(
                    lightTrackerValues = lightTrackerState.toLightTrackerValues(toggleActionStatus),
                    saveBatterySupported = firmwareDetails.isSaveBatterySupported(),
                    isLoading = toggleActionStatus != ToggleActionStatus.Idle,
                )
            }
                .onEach { viewStateEmitter.postValue(it) }
                .launchIn(this@BatteryViewModel.viewModelScope)
        }
    }

    /**
     * A null or zero level both mean the battery is not reporting. For example, 0 gives
     * DISCONNECTED text and 57 gives BatteryPercentage("57").
     */
    private fun batteryPercentage(percentage: Int?) =
        if (percentage == null || percentage == 0) {
            BatteryStatus.BatteryText(BatteryTextState.DISCONNECTED)
        } else {
            BatteryStatus.BatteryPercentage(percentage.toString())
        }

    fun checkBatteryConnection(batteryText: BatteryStatus.BatteryText) =
        batteryText.batteryTextState == BatteryTextState.DISCONNECTED


    /**
     * True only for a stored level of 10 or less. For example, 10 gives true, 11 gives false and
     * null gives false.
     */
    fun checkLastBatteryLevel(lastPercentage: Int?): Boolean {
        return (lastPercentage !== null) && (lastPercentage < 11)
    }

    fun setSaveBattery(saveBatteryEnabled: Boolean) {
        viewModelScope.launch {
            // Set before the suspending call so the UI switches to loading and shows the requested
            // value at once, without waiting for the device.
            actionStatus.value = ToggleActionStatus.Switching(saveBatteryEnabled)

            // The repository takes the active-tracking flag, which is the inverse of save battery.
            // Enabling save battery therefore sends false.
            val deviceEvent =
                batteryRepository.toggleActiveTrackingEnable(deviceId, !saveBatteryEnabled)

            // Reset before the error check, so loading ends whether the call succeeded or not.
            // From then on the toggle again reflects the repository's activeTrackingEnable.
            actionStatus.value = ToggleActionStatus.Idle

            if (deviceEvent.isError)
                viewEventEmitter.postValue(ViewEvent.ShowError)
        }
    }

    private fun BatteryRepository.LightTrackerState.toLightTrackerValues(
        actionStatus: ToggleActionStatus,
    ) =
        if (trackerIsOn) {
            lightTrackerValuesWhenTrackerIsOn(
                lightTrackerState = this,
                isLightAttached = lightIsAttached,
                actionStatus = actionStatus,
            )
        } else {
            // Tracker-off branch. Both percentages show DISCONNECTED, the tracker icon comes from
            // the last stored percentage, and the three durations keep their data-class defaults.
            LightTrackerValues(
                trackerBatteryIcon = batteryIconManager.batteryLevelIconResource(
                    batteryPercentage = getLastBatteryPercentage()
                ),
                saveBatteryEnabled =
                    when (actionStatus) {
                        // While idle, save battery is shown as the negation of the device's active
                        // tracking. During a switch, the pending value wins so the toggle does not
                        // flicker back.
                        ToggleActionStatus.Idle -> !activeTrackingEnable
                        is ToggleActionStatus.Switching -> actionStatus.newValue
                    },
                trackerPercentage = BatteryStatus.BatteryText(BatteryTextState.DISCONNECTED),
                lightPercentage = BatteryStatus.BatteryText(BatteryTextState.DISCONNECTED),
                lightBatteryIcon = batteryIconManager.batteryLevelIconResource(),
                lastBatteryPercentage = getLastBatteryPercentage(),
                lastBatteryReading = getLastBatteryReading(),
                lastLightBatteryPercentage =  getLastLightBatteryPercentage(),
                lastLightBatteryReading = getLastLightBatteryReading(),
            )
        }


    private fun lightTrackerValuesWhenTrackerIsOn(
        lightTrackerState: BatteryRepository.LightTrackerState,
        isLightAttached: Boolean,
        actionStatus: ToggleActionStatus,
    ): LightTrackerValues {
        // While charging, the CHARGING text carries the raw percentage. Otherwise the level goes
        // through batteryPercentage, so a level of 0 reads as disconnected.
        val trackerStatus = trackerPercentageValue(
            isCharging = lightTrackerState.trackerIsCharging,
            percentage = lightTrackerState.trackerBattery
        )

        val trackerIconResource = batteryIconManager.batteryLevelIconResource(
            batteryIsCharging = lightTrackerState.trackerIsCharging,
            batteryPercentage = lightTrackerState.trackerBattery

        )

        // An attached light with a null or zero level still ends up as DISCONNECTED through
        // batteryPercentage.
        val lightStatus = if (isLightAttached) {
            batteryPercentage(lightTrackerState.lightBattery)
        } else {
            BatteryStatus.BatteryText(
                BatteryTextState.DISCONNECTED
            )
        }

        val lightIconResource =
            if (isLightAttached)
                // The light icon is always requested as not charging, since the state carries no
                // charging flag for the light.
                batteryIconManager.batteryLevelIconResource(
                    batteryIsCharging = false,
                    batteryPercentage = lightTrackerState.lightBattery
                )
            else
                batteryIconManager.batteryLevelIconResource()

        val lightBatteryDuration =
            minuteConverter.getDuration(lightTrackerState.batteryDuration)

        // Standby time is converted to days, while light and active durations use getDuration.
        val batteryDurationStandby =
            minuteConverter.convertMinutesToDays(lightTrackerState.batteryDurationStandby)

        val batteryDurationActive =
            minuteConverter.getDuration(lightTrackerState.batteryDurationActive)


        return LightTrackerValues(
            trackerPercentage = trackerStatus,
            trackerBatteryIcon = trackerIconResource,
            lightPercentage = lightStatus,
            lightBatteryIcon = lightIconResource,
            lightBatteryDuration = lightBatteryDuration,
            batteryDurationStandby = batteryDurationStandby,
            batteryDurationActive = batteryDurationActive,
            lastBatteryPercentage = getLastBatteryPercentage(),
            lastBatteryReading = getLastBatteryReading(),
            lastLightBatteryPercentage = getLastLightBatteryPercentage(),
            lastLightBatteryReading = getLastLightBatteryReading(),
            saveBatteryEnabled = actionStatus.let {
                when (it) {
                    // Same rule as the tracker-off branch: an idle status mirrors the inverted
                    // activeTrackingEnable.
                    ToggleActionStatus.Idle -> !lightTrackerState.activeTrackingEnable
                    is ToggleActionStatus.Switching -> it.newValue
                }
            }
        )
    }

    private fun getLastBatteryPercentage() = batteryPreferences.getLastBatteryPercentage(deviceId)

    private fun getLastBatteryReading() = batteryPreferences.getLastBatteryReading(deviceId)

    private fun getLastLightBatteryPercentage() = batteryPreferences.getLastLightBatteryPercentage(deviceId)

    private fun getLastLightBatteryReading() = batteryPreferences.getLastLightBatteryReading(deviceId)

    private fun trackerPercentageValue(isCharging: Boolean, percentage: Int) =
        if (isCharging)
            BatteryStatus.BatteryText(BatteryTextState.CHARGING, percentage)
        else
            batteryPercentage(percentage)

    /**
     * True only for loaded Data with a non-empty currentVersion that compares at or above the
     * save-battery feature version. Any other StorageData state gives false, which hides the
     * option.
     */
    private fun StorageData<FirmwareDetails>.isSaveBatterySupported() =
        this is StorageData.Data &&
                data.currentVersion.isNotEmpty() &&
                VBikeFirmware(data.currentVersion) >= VBikeFirmware(VBikeFeatureFirmware.SAVE_BATTERY_FIRMWARE_VERSION.value)

    /**
     * Either a text state with an optional number, used for the charging percentage and 0
     * otherwise, or an already formatted percentage string.
     */
    sealed class BatteryStatus {
        data class BatteryText(
            val batteryTextState: BatteryTextState,
            val value: Int = 0,
        ) : BatteryStatus()

        data class BatteryPercentage(
            val value: String,
        ) : BatteryStatus()
    }

    /**
     * The duration defaults are what the tracker-off branch shows, because it never sets those
     * fields.
     */
    data class LightTrackerValues(
        val trackerPercentage: BatteryStatus,
        val trackerBatteryIcon: Int,
        val lightPercentage: BatteryStatus,
        val lightBatteryIcon: Int,
        val lightBatteryDuration: MinuteConverter.Duration = MinuteConverter.Duration(),
        val batteryDurationStandby: MinuteConverter.Day = MinuteConverter.Day(),
        val batteryDurationActive: MinuteConverter.Duration = MinuteConverter.Duration(),
        val lastBatteryPercentage: Int?,
        val lastBatteryReading: String?,
        val lastLightBatteryPercentage: Int?,
        val lastLightBatteryReading: String?,
        val saveBatteryEnabled: Boolean,
    )

    enum class BatteryTextState(val value: String) {
        CHARGING("tracker_charging"),
        DISCONNECTED("device_disconnected")
    }

    data class ViewState(
        val lightTrackerValues: LightTrackerValues,
        val saveBatterySupported: Boolean,
        val isLoading: Boolean,
    )

    /**
     * One-shot events kept apart from ViewState so a failed toggle does not change the rendered
     * state.
     */
    sealed class ViewEvent {
        object ShowError : ViewEvent()
    }

    /**
     * Switching holds the save-battery value the user asked for while the repository call is in
     * flight.
     */
    private sealed class ToggleActionStatus {
        object Idle : ToggleActionStatus()
        class Switching(val newValue: Boolean) : ToggleActionStatus()
    }
}
