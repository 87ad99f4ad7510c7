/*
 * Builds the screen state for a bike's light, alarm and sound controls and a Bluetooth status
 * banner, and turns user taps into control commands or one-off view events. After initialise, four
 * flows (the controls state re-emitted on BLE connection changes, the phone's BLE state, the
 * device's connection flag and its paired keys) are combined into one ViewState posted to
 * viewState. Controls error events are mapped one-to-one to ViewEvent errors on viewEvent. Toggle
 * and sound methods launch suspend calls on VBikeControls in viewModelScope, and onAction turns
 * banner actions into navigation events.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.controls.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.bluetooth.pairing.usecase.BleState
import com.ixvoza.smartlife.bluetooth.pairing.usecase.BleState.DeviceBleReady
import com.ixvoza.smartlife.bluetooth.pairing.usecase.BleState.LocationPermissionNotGranted
import com.ixvoza.smartlife.bluetooth.pairing.usecase.GetBleStateUseCase
import com.ixvoza.smartlife.bluetooth.pairing.usecase.PairingUseCase
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.ControlState
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.ControlState.Disabled
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.ControlState.Off
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.ControlState.Setting
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.ControlState.Unavailable
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.VBikeControls
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.VBikeControls.ErrorEvent.FetchAlarmModeError
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.VBikeControls.ErrorEvent.FetchIsLightAttachedError
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.VBikeControls.ErrorEvent.FetchLightError
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.VBikeControls.ErrorEvent.PlaySoundError
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.VBikeControls.ErrorEvent.SetAlarmModeError
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.VBikeControls.ErrorEvent.SetLightError
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.usecase.IsBleConnectedUseCase
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.view.VBikeControlsViewModel.BluetoothStatus.BluetoothConnected
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.view.VBikeControlsViewModel.BluetoothStatus.BluetoothDisabled
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.view.VBikeControlsViewModel.BluetoothStatus.BluetoothLocationPermission
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.view.VBikeControlsViewModel.BluetoothStatus.BluetoothNotInRange
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.view.VBikeControlsViewModel.BluetoothStatus.BluetoothNotPaired
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.view.VBikeControlsViewModel.BluetoothStatus.BluetoothUnknown
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.view.VBikeControlsViewModel.ViewAction.GoToAppInfo
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.view.VBikeControlsViewModel.ViewAction.PairDevice
import com.ixvoza.smartlife.dashboard.tracker.vbike.controls.view.VBikeControlsViewModel.ViewAction.TurnBluetoothOn
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.AlarmModeStatus
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.LightState
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class VBikeControlsViewModel(
    private val deviceUid: String,
    private val deviceName: String,
    private val hardwareUid: String,
    private val vBikeControls: VBikeControls,
    private val getBleStateUseCase: GetBleStateUseCase,
    private val isBleConnectedUseCase: IsBleConnectedUseCase,
    private val pairingUseCase: PairingUseCase
) : BaseViewModel() {

    /**
     * Starts with the all-default ViewState (every control Disabled, status BluetoothUnknown)
     * until the combined flow emits, and is exposed read-only through viewState.
     */
    private val viewStateEmitter = MutableLiveData(ViewState())
    val viewState: LiveData<ViewState> = viewStateEmitter

    /**
     * Carries both navigation events from onAction and error events from subscribeToUpdates
     * through the same emitter.
     */
    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    private fun combineBleStatesWithViewState(
        vBikeControlsState: VBikeControls.State,
        bleState: BleState,
        isBleConnected: Boolean,
        pairedDevices: List<String>
    ): ViewState {
        // Any paired key for deviceUid counts as paired; an empty list means not paired.
        val isDevicePaired = pairedDevices.isNotEmpty()
        val isBleStateDeviceBleReady = bleState == DeviceBleReady
        val isBleStateLocationPermissionNotGranted = bleState == LocationPermissionNotGranted

        // The first unmet requirement decides the Bluetooth status shown
        val bikeBluetoothStatus = when {
            !isDevicePaired -> BluetoothNotPaired(
                titleKey = "vbike_control_bluetooth_not_pair_title",
                subtitleKey = "vbike_control_bluetooth_pair_subtitle",
                action = PairDevice
            )
            isBleStateLocationPermissionNotGranted -> BluetoothLocationPermission(
                titleKey = "vbike_control_bluetooth_location_permission_title",
                subtitleKey = "vbike_control_bluetooth_app_permissions_subtitle",
                action = GoToAppInfo
            )
            !isBleStateDeviceBleReady -> BluetoothDisabled(
                titleKey = "vbike_control_bluetooth_not_on_title",
                subtitleKey = "vbike_control_bluetooth_turn_on_subtitle",
                action = TurnBluetoothOn
            )
            !isBleConnected -> BluetoothNotInRange(
                titleKey = "vbike_control_bluetooth_not_in_range_title"
            )
            else -> BluetoothConnected(
                titleKey = "vbike_control_bluetooth_connected_title"
            )
        }.exhaustive

        // The Bluetooth status worked out above is only used for Loaded; a Loading state always
        // shows BluetoothUnknown.
        return when (vBikeControlsState) {
            is VBikeControls.State.Loading -> createLoadingViewState(vBikeControlsState.playSound)
            is VBikeControls.State.Loaded -> createLoadedViewState(vBikeControlsState, bikeBluetoothStatus)
        }.exhaustive
    }

    /**
     * Every ViewState field is set from the arguments, so the copy and the fallback give the same
     * contents; the fallback only covers a null current value.
     */
    private fun createLoadedViewState(controlsState: VBikeControls.State.Loaded, bleStatus: BluetoothStatus): ViewState =
        viewStateEmitter.value?.copy(
            lightState = controlsState.light,
            alarmModeState = controlsState.alarmMode,
            soundState = controlsState.playSound,
            bleConnected = controlsState.bleConnected,
            bleStatus = bleStatus
        ) ?: ViewState(
            lightState = controlsState.light,
            alarmModeState = controlsState.alarmMode,
            soundState = controlsState.playSound,
            bleConnected = controlsState.bleConnected,
            bleStatus = bleStatus
        )

    /**
     * Light and alarm show Setting while loading. Sound stays Unavailable if the loading state
     * says so and becomes Disabled for any other value, so a Loading state carrying Off yields
     * Disabled.
     */
    private fun createLoadingViewState(state: ControlState): ViewState =
        ViewState(
            lightState = Setting,
            alarmModeState = Setting,
            soundState = if (state == Unavailable) state else Disabled,
            bleConnected = false,
            bleStatus = BluetoothUnknown
        )

    // Re-emits the latest controls state whenever the BLE connection changes
    private fun observeBleConnectionFlow() =
        vBikeControls.observeBleConnection().combine(vBikeControls.state) { _, bikeControlsState ->
            bikeControlsState
        }

    /**
     * Each call starts a new pair of collectors in viewModelScope that feed the same emitters, so
     * calling initialise twice gives duplicate events and state posts.
     */
    private fun subscribeToUpdates() {
        // Each controls error maps to exactly one ViewEvent; the when has no else, so a new
        // ErrorEvent type must be added here.
        vBikeControls.errorEvents.map {
            when (it) {
                SetLightError -> ViewEvent.ErrorSettingLight
                SetAlarmModeError -> ViewEvent.ErrorSettingAlarmMode
                PlaySoundError -> ViewEvent.ErrorSettingSound
                FetchAlarmModeError -> ViewEvent.ErrorFetchingAlarmMode
                FetchIsLightAttachedError -> ViewEvent.ErrorFetchingIsLightAttached
                FetchLightError -> ViewEvent.ErrorFetchingLightError
            }
        }
            .onEach(viewEventEmitter::postValue)
            .launchIn(viewModelScope)

        // No ViewState is posted until all four flows have emitted at least once; after that, a
        // new value from any of them rebuilds the whole state.
        combine(
            observeBleConnectionFlow(),
            getBleStateUseCase(),
            isBleConnectedUseCase(deviceUid),
            pairingUseCase.getAggregatedPairedKeys(deviceUid),
            ::combineBleStatesWithViewState
        )
            .onEach(viewStateEmitter::postValue)
            .launchIn(viewModelScope)
    }

    fun initialise() {
        subscribeToUpdates()
        // This flow is only collected here and its values are not used; collection stops when
        // viewModelScope is cancelled.
        vBikeControls.observeDeviceEvent().launchIn(viewModelScope)
    }

    /**
     * Maps a banner action to the matching navigation event; only PairDevice carries data, the
     * device ids and name given to the constructor.
     */
    fun onAction(action: ViewAction) {
        when (action) {
            PairDevice -> ViewEvent.PairDevice(deviceUid, deviceName, hardwareUid)
            TurnBluetoothOn -> ViewEvent.TurnBluetoothOn
            GoToAppInfo -> ViewEvent.GoToAppInfo
        }.also { event ->
            viewEventEmitter.update { event }
        }
    }

    /**
     * The call runs in viewModelScope, so it is cancelled with the view model; a failure is not
     * reported from this method.
     */
    fun playSound() {
        viewModelScope.launch {
            vBikeControls.playSound()
        }
    }

    /**
     * Only Off arms the alarm; every other state, including Setting, Disabled or Unavailable,
     * sends UNARMED. For example, passing Setting while loading sends UNARMED.
     */
    fun toggleAlarmModeState(currentState: ControlState) {
        val newState = if (currentState == Off) AlarmModeStatus.ARMED else AlarmModeStatus.UNARMED

        viewModelScope.launch {
            vBikeControls.setAlarmMode(newState)
        }
    }

    /**
     * Same rule as the alarm: Off sends LightState.ON and any other state sends LightState.OFF.
     */
    fun toggleLightState(currentState: ControlState) {
        val newState = if (currentState == Off) LightState.ON else LightState.OFF

        viewModelScope.launch {
            vBikeControls.setLightState(newState)
        }
    }

    /**
     * The defaults are the state shown before the first combined emission.
     */
    data class ViewState(
        val lightState: ControlState = Disabled,
        val alarmModeState: ControlState = Disabled,
        val soundState: ControlState = Disabled,
        val bleConnected: Boolean = false,
        val bleStatus: BluetoothStatus = BluetoothUnknown
    )

    /**
     * TurnBluetoothOn, GoToAppInfo and PairDevice answer banner actions; the Error objects each
     * come from one VBikeControls error event.
     */
    sealed class ViewEvent {
        object TurnBluetoothOn : ViewEvent()
        object GoToAppInfo : ViewEvent()
        data class PairDevice(
            val deviceId: String,
            val deviceName: String,
            val hardwareUid: String
        ) : ViewEvent()

        object ErrorSettingLight : ViewEvent()
        object ErrorSettingAlarmMode : ViewEvent()
        object ErrorSettingSound : ViewEvent()
        object ErrorFetchingAlarmMode : ViewEvent()
        object ErrorFetchingIsLightAttached : ViewEvent()
        object ErrorFetchingLightError : ViewEvent()
    }

    /**
     * Attached to BluetoothWithStatus values so the banner can send them back through onAction;
     * the same names exist in ViewEvent, and the imports here refer to these.
     */
    sealed class ViewAction {
        object PairDevice : ViewAction()
        object TurnBluetoothOn : ViewAction()
        object GoToAppInfo : ViewAction()
    }

    sealed class BluetoothStatus {
        /**
         * Statuses that only show a title, used for connected and not-in-range.
         */
        abstract class BluetoothWithoutStatus(open val titleKey: String) : BluetoothStatus()
        /**
         * Statuses that also show a subtitle and an action the user can take to clear the problem.
         */
        abstract class BluetoothWithStatus(
            open val titleKey: String,
            open val subtitleKey: String,
            open val action: ViewAction
        ) : BluetoothStatus()

        data class BluetoothConnected(override val titleKey: String) : BluetoothWithoutStatus(titleKey)
        data class BluetoothNotInRange(override val titleKey: String) : BluetoothWithoutStatus(titleKey)
        data class BluetoothNotPaired(
            override val titleKey: String,
            override val subtitleKey: String,
            override val action: ViewAction
        ) : BluetoothWithStatus(titleKey, subtitleKey, action)

        data class BluetoothDisabled(
            override val titleKey: String,
            override val subtitleKey: String,
            override val action: ViewAction
        ) : BluetoothWithStatus(titleKey, subtitleKey, action)

        data class BluetoothLocationPermission(
            override val titleKey: String,
            override val subtitleKey: String,
            override val action: ViewAction
        ) : BluetoothWithStatus(titleKey, subtitleKey, action)

        /**
         * Has no keys; shown at start and whenever the controls state is Loading.
         */
        object BluetoothUnknown : BluetoothStatus()
    }
}
