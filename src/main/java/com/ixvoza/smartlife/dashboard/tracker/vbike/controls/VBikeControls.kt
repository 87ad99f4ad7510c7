/*
 * Drives the vBike dashboard controls (play sound, light and alarm mode) by publishing one State
 * through stateEmitter and one-off ErrorEvents through errorEventsEmitter. observeBleConnection
 * chooses a Source from the BLE connection flag and stores it in source, so playSound,
 * setAlarmMode and setLightState go to it. It also writes every state from that source's observe
 * flow into stateEmitter. Network builds states from stored and polled device events combined with
 * playSoundState; Bluetooth reads three characteristics and writes commands over BLE. Both sources
 * also patch stateEmitter in place through updateIfLoaded or updateIfType, so those patches and
 * the observed states overwrite each other in whatever order they arrive.
 */
package com.ixvoza.smartlife.dashboard.tracker.vbike.controls

import com.ixvoza.smartlife.bluetooth.characteristics.VBikeCharacteristic
import com.ixvoza.smartlife.bluetooth.service.BleManager
import com.ixvoza.smartlife.bluetooth.service.BleRepository
import com.ixvoza.smartlife.bluetooth.service.TimestampedValue
import com.ixvoza.smartlife.common.constants.DeviceEventType
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.coroutines.launchWhenCollected
import com.ixvoza.smartlife.dashboard.tracker.usecases.PlaySoundEvent
import com.ixvoza.smartlife.dashboard.tracker.usecases.PlaySoundUseCase
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.AlarmModeStatus
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.LightState
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceEventRepository
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext
import org.threeten.bp.Clock
import timber.log.Timber

/**
 * Passed as the name of the network device-event poll.
 */
const val VBIKE_CONTROLS_TAG = "VBikeControls"

/**
 * Milliseconds the network poll waits after any failure before it is retried.
 */
const val NETWORK_POLL_ERROR_RETRY_DELAY = 5000L

const val FIRE_AND_FORGET_MINIMUM_UX_DURATION_MILLIS = 2000L

/**
 * Shows light or alarm mode as Setting while isWaitingForDesired reports a pending desired change,
 * and otherwise uses the event's own conversions; bleConnected is always false here.
 */
fun DeviceEvent.createControlsState(playSoundState: ControlState): VBikeControls.State.Loaded {
    // Wall-clock now, used only to age the desired timestamps.
    val now = Date(Clock.systemDefaultZone().millis())
    val securityModeWaiting = isWaitingForDesired(metadataReported?.alarmModeTimestamp, metadataDesired?.alarmModeTimestamp, now)
    val lightControlState = if (isWaitingForDesired(metadataReported?.lightPowerTimestamp, metadataDesired?.lightPowerTimestamp, now))
        ControlState.Setting else toLightControlState()
    val securityModeControlState = if (securityModeWaiting) ControlState.Setting else toSecurityModeControlState()
    val soundControlState = toSoundControlState(playSoundState)
    // The constant is on the left so a null lightState simply counts as not attached.
    val lightAttached = DeviceEvent.LightStatus.ATTACHED == lightState
    return VBikeControls.State.Loaded(soundControlState, lightControlState, securityModeControlState, false, lightAttached)
}

// A desired value newer than the reported one counts as pending for up to 60 seconds.
fun isWaitingForDesired(reportedTimestamp: Date?, desiredTimestamp: Date?, now: Date): Boolean {
    // A missing reported or desired timestamp means nothing is pending.
    if (desiredTimestamp == null || reportedTimestamp == null) return false
    val isDesiredNewer = desiredTimestamp.time > reportedTimestamp.time
    // Seconds are truncated; for example, with reported=0 ms, desired=5000 and now=64999, the age
    // is 59 s, so the result is true; at now=65000 it is 60 s, so the result is false.
    return isDesiredNewer && TimeUnit.MILLISECONDS.toSeconds(now.time - desiredTimestamp.time) < 60L
}

/**
 * deviceId scopes every repository and BLE call, and isPlaySoundSupported decides whether the
 * sound control starts as Off or Unavailable.
 */
class VBikeControls(
    private val deviceEventRepository: DeviceEventRepository,
    private val deviceControlSystemRepository: DeviceControlSystemRepository,
    private val playSound: PlaySoundUseCase,
    private val bleManager: BleManager,
    internal val bleRepository: BleRepository,
    private val dispatchers: DispatcherProvider,
    internal val deviceId: String,
    private val isPlaySoundSupported: Boolean,
) {
    /**
     * Play-sound state combined into every Network state and used for Loading placeholders;
     * Network.playSound moves it through Setting, On and Off.
     */
    internal val playSoundState = MutableStateFlow(if (isPlaySoundSupported) ControlState.Off else ControlState.Unavailable)

    /**
     * Failure notices published through errorEventsEmitter.
     */
    sealed class ErrorEvent {
        object PlaySoundError : ErrorEvent()
        object SetAlarmModeError : ErrorEvent()
        object SetLightError : ErrorEvent()
        object FetchAlarmModeError : ErrorEvent()
        object FetchLightError : ErrorEvent()
        object FetchIsLightAttachedError : ErrorEvent()
    }

    /**
     * Active control path. It starts as Network, so commands go over the network until
     * observeBleConnection is collected, and it is replaced on every value that flow receives.
     */
    private val source = MutableStateFlow<Source>(
        Network()
    )
    /**
     * The one writable state shared by observeBleConnection, both sources and the command methods;
     * it starts as Loading with the initial sound state.
     */
    internal val stateEmitter = MutableStateFlow<State>(
        State.Loading(playSoundState.value)
    )
    val state: StateFlow<State> = stateEmitter

    /**
     * Has no replay or buffer, so emit suspends until every current subscriber takes the event,
     * and an event sent with no subscriber is lost.
     */
    internal val errorEventsEmitter = MutableSharedFlow<ErrorEvent>()
    val errorEvents: SharedFlow<ErrorEvent> = errorEventsEmitter

    // Switches between Bluetooth and network control depending on the BLE connection.
    fun observeBleConnection(): Flow<State> = bleManager.observeConnected(deviceId)
        .onStart { emit(bleManager.isConnectedToDevice(deviceId)) }
        .map { bleConnected ->
            if (bleConnected) Bluetooth() else Network()
        }
        .onEach { source.value = it }
        .flatMapLatest { it.observe() }
        .onEach { stateEmitter.value = it }

    /**
     * Passes each device event through unchanged after converting the repository stream to a Flow;
     * an error-typed event first emits SetLightError and then resets stateEmitter.
     */
    fun observeDeviceEvent(): Flow<DeviceEvent> = deviceControlSystemRepository
        .getDeviceEvents()
        .asFlow()
        .onEach { deviceEvent ->
            if (deviceEvent.type == DeviceEventType.error) {
                errorEventsEmitter.emit(ErrorEvent.SetLightError)
                // The default Loaded has sound, light and alarm mode Off, bleConnected false and
                // isLightAttached true.
                stateEmitter.emit(
                    State.Loaded()
                )
            }
        }

    /**
     * Each command goes to whichever source is current at call time; a source switch while a
     * command is running does not redirect that command.
     */
    suspend fun playSound() = source.value.playSound()
    suspend fun setAlarmMode(targetState: AlarmModeStatus) = source.value.setSecurityMode(targetState)
    suspend fun setLightState(targetState: LightState) = source.value.setLight(targetState)

    /**
     * Loading carries only the sound state; Loaded carries every control plus the connection and
     * attachment flags.
     */
    sealed class State {
        data class Loading(
            val playSound: ControlState,
        ) : State()

        data class Loaded(
            val playSound: ControlState = ControlState.Off,
            val light: ControlState = ControlState.Off,
            val alarmMode: ControlState = ControlState.Off,
            val bleConnected: Boolean = false,
            val isLightAttached: Boolean = true,
        ) : State()
    }

    /**
     * observe supplies full states while this path is active, and the three commands change the
     * device and patch stateEmitter.
     */
    interface Source {
        suspend fun observe(): Flow<State>
        suspend fun playSound()
        suspend fun setLight(targetState: LightState)
        suspend fun setSecurityMode(targetState: AlarmModeStatus)

        /**
         * A detached light is Disabled whatever the on flag says; for example, (isLightOn=true,
         * isLightAttached=false) gives Disabled, (true, true) gives On and (false, true) gives
         * Off.
         */
        fun getLightState(isLightOn: Boolean, isLightAttached: Boolean): ControlState {
            return when {
                isLightAttached -> when {
                    isLightOn -> ControlState.On
                    else -> ControlState.Off
                }
                else -> ControlState.Disabled
            }
        }
    }

    /**
     * Network path: its states come from stored device events merged with a poll that runs every 5
     * seconds.
     */
    @DelicateCoroutinesApi
    @ExperimentalCoroutinesApi
    inner class Network : Source {
        /**
         * Consecutive duplicates are dropped before nulls are filtered out. Because playSoundState
         * is combined in, a change in sound state re-emits the last event's state with the new
         * sound value.
         */
        override suspend fun observe(): Flow<State> = merge(
            deviceControlSystemRepository.getDeviceEventStorage(deviceId),
            deviceEventRepository
                .observeDeviceEvents(
                    deviceId = deviceId,
                    intervalSeconds = 5,
                    name = VBIKE_CONTROLS_TAG
                )
                .retry { e ->
                    Timber.e(e)
                    // Returning true retries every upstream failure after a 5-second wait, so the
                    // poll keeps restarting.
                    delay(NETWORK_POLL_ERROR_RETRY_DELAY)
                    true
                }
                .catch { e -> Timber.e(e) }
        ).distinctUntilChanged()
            .filterNotNull()
            .combine(playSoundState) { event, playSound ->
                Timber.d("$event from network")

                // Unlike createControlsState, a pending desired value is not shown as Setting
                // here; light and alarm mode come directly from the event's conversions.
                State.Loaded(
                    playSound = playSound,
                    light = event.toLightControlState(),
                    alarmMode = event.toSecurityModeControlState(),
                    bleConnected = false,
                    isLightAttached = event.lightState == DeviceEvent.LightStatus.ATTACHED
                )
            }
            .onStart<State> {
                // Loading is emitted before any event arrives, so switching to Network first shows
                // a loading state.
                Timber.v("state: load from network")
                // The explicit State type argument on onStart widens the flow from Loaded, so that
                // Loading can be emitted.
                emit(
                    State.Loading(
                        playSound = playSoundState.value
                    )
                )
            }

        /**
         * flowOn runs the request on the io dispatcher while this collect block runs in the
         * caller's context. Failure reports PlaySoundError and returns to Off; success shows On
         * and schedules a reset to Off.
         */
        override suspend fun playSound() {
            playSoundState.emit(ControlState.Setting)
            playSound.playSound(deviceId)
                .asFlow()
                .flowOn(dispatchers.io())
                .collect {
                    when (it) {
                        is PlaySoundEvent.PlaySoundRequestFailed -> {
                            errorEventsEmitter.emit(ErrorEvent.PlaySoundError)
                            playSoundState.emit(ControlState.Off)
                        }
                        is PlaySoundEvent.PlaySoundSuccess -> {
                            playSoundState.emit(ControlState.On)
                            // GlobalScope is not tied to the caller's job, so cancelling the
                            // caller does not cancel the one-minute reset.
                            GlobalScope.launch {
                                delay(1.minutes)
                                playSoundState.value = ControlState.Off
                                // Patching stateEmitter directly updates a Loaded state even when
                                // no Network observe is being collected to re-derive it from
                                // playSoundState.
                                updateIfLoaded(stateEmitter) { it.copy(playSound = ControlState.Off) }
                            }
                        }
                        else -> Unit
                    }
                }
        }

        /**
         * Light is marked Setting only if the state is Loaded; it changes again only when a later
         * event produces a new state. Errors from the request propagate to the caller.
         */
        override suspend fun setLight(targetState: LightState) {
            updateIfLoaded(stateEmitter) { it.copy(light = ControlState.Setting) }
            deviceControlSystemRepository.updateLightStateSuspend(deviceId, targetState)
        }

        /**
         * Works the same way as setLight, but for alarm mode and the alarm-mode request.
         */
        override suspend fun setSecurityMode(targetState: AlarmModeStatus) {
            updateIfLoaded(stateEmitter) { it.copy(alarmMode = ControlState.Setting) }
            deviceControlSystemRepository.updateAlarmModeStatusSuspend(deviceId, targetState)
        }
    }

    /**
     * BLE path: reads the light, alarm-mode and light-attached characteristics and writes commands
     * directly to the device.
     */
    inner class Bluetooth : Source {
        /**
         * Each onEach patches one field of a Loaded state as its characteristic changes. combine
         * then rebuilds the whole state through updateState, and observeBleConnection writes that
         * result over stateEmitter, replacing the patch.
         */
        override suspend fun observe(): Flow<State> = combine(
            bleRepository.state(deviceId, VBikeCharacteristic.Light)
                .launchWhenCollected { observeLightState() }.onEach { value ->
                    value?.let { Timber.d(it.toString()) }
                    // The known attached flag is kept, so a detached light stays Disabled; a null
                    // value reads as off.
                    updateIfType(stateEmitter, State.Loaded::class) {
                        it.copy(
                            light = getLightState (
                                isLightOn = value?.value == LightState.ON,
                                isLightAttached = it.isLightAttached,
                            )
                        )
                    }
                },
            bleRepository.state(deviceId, VBikeCharacteristic.AlarmMode)
                .launchWhenCollected { observeAlarmMode() }.onEach { value ->
                    value?.let { Timber.d(it.toString()) }
                    updateIfType(stateEmitter, State.Loaded::class) {
                        // Only ARMED maps to On; any other status, or null, gives Off.
                        it.copy(alarmMode = if (value?.value == AlarmModeStatus.ARMED) ControlState.On else ControlState.Off)
                    }
                },
            bleRepository.state(deviceId, VBikeCharacteristic.LightAttached)
                .launchWhenCollected { observeLightAttached() }.onEach { value ->
                    value?.let { Timber.d(it.toString()) }
                    // A change in attachment recomputes light from the current light field. If
                    // attached, On stays On and Off, Disabled or Setting become Off; if detached,
                    // every value becomes Disabled.
                    updateIfType(stateEmitter, State.Loaded::class) {
                        it.copy(
                            isLightAttached = value?.value == VBikeCharacteristic.LightAttached.State.ATTACHED,
                            light = getLightState (
                                isLightOn = it.light == ControlState.On,
                                isLightAttached = value?.value == VBikeCharacteristic.LightAttached.State.ATTACHED,
                            )
                        )
                    }
                }
        ) { light, alarmMode, lightAttached ->
            updateState(light, alarmMode, lightAttached)
        }

        // Loaded only once all three characteristics have been read.
        internal fun updateState(
            light: TimestampedValue<LightState>?,
            alarm: TimestampedValue<AlarmModeStatus>?,
            lightAttached: TimestampedValue<VBikeCharacteristic.LightAttached.State>?,
        ): State = if (light != null && alarm != null && lightAttached != null) {
            // Play sound is reset to Off or Unavailable on every rebuild, so a Setting from
            // Bluetooth.playSound is replaced when any characteristic changes.
            State.Loaded(
                playSound = if (isPlaySoundSupported) ControlState.Off else ControlState.Unavailable,
                light = getLightState (light.value == LightState.ON, lightAttached.value == VBikeCharacteristic.LightAttached.State.ATTACHED),
                alarmMode = if (alarm.value == AlarmModeStatus.ARMED) ControlState.On else ControlState.Off,
                bleConnected = true,
                isLightAttached = lightAttached.value == VBikeCharacteristic.LightAttached.State.ATTACHED,
            )
        } else {
            // Any missing characteristic gives Loading; for example, light and alarm mode read but
            // attachment still null.
            State.Loading(if (isPlaySoundSupported) ControlState.Off else ControlState.Unavailable)
        }

        /**
         * After a successful write, Setting remains until a characteristic change makes
         * updateState rebuild the state.
         */
        override suspend fun playSound() {
            withContext(dispatchers.io()) {
                // Captured before Setting is applied; it is null when the state is not Loaded, and
                // then nothing is restored on failure.
                val previousPlaySound = (stateEmitter.value as? State.Loaded)?.playSound
                try {
                    updateIfType(stateEmitter, State.Loaded::class) { it.copy(playSound = ControlState.Setting) }
                    bleRepository.write(
                        VBikeCharacteristic.PlaySound.State.ACTIVE,
                        VBikeCharacteristic.PlaySound,
                        deviceId
                    )
                } catch (e: CancellationException) {
                    // Cancellation is rethrown, so cancelling the caller is not reported as a
                    // write failure.
                    throw e
                } catch (e: Throwable) {
                    Timber.e(e)
                    updateIfType(stateEmitter, State.Loaded::class) {
                        // Restores the previous value only if the field is still Setting; if
                        // another update already changed it, the block returns null and the state
                        // is left as is.
                        if (it.playSound == ControlState.Setting && previousPlaySound != null) it.copy(playSound = previousPlaySound) else null
                    }
                    // Emitted after the restore, so by the time a subscriber gets the error the
                    // control already shows its old value.
                    errorEventsEmitter.emit(ErrorEvent.PlaySoundError)
                }
            }
        }

        /**
         * Same pattern as Bluetooth.playSound: it writes the target state to the light
         * characteristic, restores the previous light value on failure and reports SetLightError.
         */
        override suspend fun setLight(targetState: LightState) {
            withContext(dispatchers.io()) {
                val previousLight = (stateEmitter.value as? State.Loaded)?.light
                try {
                    updateIfType(stateEmitter, State.Loaded::class) { it.copy(light = ControlState.Setting) }
                    bleRepository.write(
                        targetState,
                        VBikeCharacteristic.Light,
                        deviceId
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Timber.e(e)
                    updateIfType(stateEmitter, State.Loaded::class) {
                        if (it.light == ControlState.Setting && previousLight != null) it.copy(light = previousLight) else null
                    }
                    errorEventsEmitter.emit(ErrorEvent.SetLightError)
                }
            }
        }

        /**
         * Same pattern as Bluetooth.playSound: it writes the target status to the alarm-mode
         * characteristic, restores the previous alarm mode on failure and reports
         * SetAlarmModeError.
         */
        override suspend fun setSecurityMode(targetState: AlarmModeStatus) {
            withContext(dispatchers.io()) {
                val previousAlarmMode = (stateEmitter.value as? State.Loaded)?.alarmMode
                try {
                    updateIfType(stateEmitter, State.Loaded::class) { it.copy(alarmMode = ControlState.Setting) }
                    bleRepository.write(
                        targetState,
                        VBikeCharacteristic.AlarmMode,
                        deviceId
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Timber.e(e)
                    updateIfType(stateEmitter, State.Loaded::class) {
                        if (it.alarmMode == ControlState.Setting && previousAlarmMode != null) it.copy(alarmMode = previousAlarmMode) else null
                    }
                    errorEventsEmitter.emit(ErrorEvent.SetAlarmModeError)
                }
            }
        }
    }

    /**
     * Does nothing unless the current value is Loaded; a null from block also leaves the value
     * unchanged.
     */
    internal fun updateIfLoaded(stateFlow: MutableStateFlow<State>, block: (State.Loaded) -> State.Loaded?) {
        val loadedState = stateFlow.value as? State.Loaded ?: return
        block(loadedState)?.let { stateFlow.value = it }
    }

    // Applies the block only when the current value is of type U.
    private inline fun <T : Any, reified U : T> updateIfType(stateFlow: MutableStateFlow<T>, type: KClass<U>, block: (U) -> U?) {
        // Because U is reified, the as? check is real at run time; the type argument only fixes U
        // and is not read.
        val currentState = stateFlow.value as? U ?: return
        block(currentState)?.let { stateFlow.value = it }
    }
}
