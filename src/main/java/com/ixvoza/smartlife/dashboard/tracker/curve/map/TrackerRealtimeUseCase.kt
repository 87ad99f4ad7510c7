package com.ixvoza.smartlife.dashboard.tracker.curve.map

import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.LocationLiveTrackingType
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action.LocationLiveTrackingBodyDTO
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance holds the state, so every caller sees the same tracker state.
 */
@Singleton
class TrackerRealtimeUseCase @Inject constructor(
    private val repository: DeviceControlSystemRepository
) {

    /**
     * Replays the latest state to new subscribers and starts as Idle and Off before any event or
     * action.
     */
    private val state: BehaviorSubject<TrackerRealtimeState> =
        BehaviorSubject.createDefault(TrackerRealtimeState.Idle(TrackerRealtimeState.Mode.Off))

    /**
     * True only when moving between Off and any non-Off mode. With no prior state, it is true only
     * for Off.
     */
    private fun TrackerRealtimeState?.changesMode(newMode: TrackerRealtimeState.Mode): Boolean {
        return (this?.mode is TrackerRealtimeState.Mode.Off && newMode !is TrackerRealtimeState.Mode.Off
            || newMode is TrackerRealtimeState.Mode.Off && this?.mode !is TrackerRealtimeState.Mode.Off)

    }

    /**
     * Tracker device initialization.
     * Here device events will be observed and used to set the correct mode of the device.
     * @param deviceUID is the identifier of the device whose events are observed.
     */
    fun init(deviceUID: String): Completable = repository.getDeviceEvents()
        .filter { it.deviceUID == deviceUID }
        .map { TrackerRealtimeState.Mode.from(event = it) }
        .doOnNext { newMode ->
            val lastState = state.value
            // Success is emitted once per Off/non-Off transition. Idle always follows, so the
            // resting state holds the latest mode.
            if (lastState.changesMode(newMode)) {
                state.onNext(TrackerRealtimeState.Success(newMode))
            }
            state.onNext(TrackerRealtimeState.Idle(newMode))
        }.ignoreElements()

    /**
     * Starts the tracking on the tracker.
     * When this is called the state changes to [TrackerRealtimeState.Loading] and then to [TrackerRealtimeState.Success] or [TrackerRealtimeState.Failure] depending if the start action succeed or not.
     * Later the device events drive the state. Check [init] for state changing on events.
     */
    fun start(deviceUID: String): Completable {
        return repository.createAction(
            deviceId = deviceUID,
            createActionBodyDTO = LocationLiveTrackingBodyDTO.Start.create(type = LocationLiveTrackingType.REALTIME)
        )
            .doOnSubscribe { state.onNext(TrackerRealtimeState.Loading(TrackerRealtimeState.Mode.Off)) }
            .doOnError {
                // Reports the failure, then falls back to Idle so the state rests at Off.
                state.onNext(TrackerRealtimeState.Failure(TrackerRealtimeState.Mode.Off))
                state.onNext(TrackerRealtimeState.Idle(TrackerRealtimeState.Mode.Off))
            }
            .doOnNext {
                // The action only requests tracking, so the mode is Activating; device events
                // observed in init move it on.
                state.onNext(TrackerRealtimeState.Success(TrackerRealtimeState.Mode.On.Activating))
                state.onNext(TrackerRealtimeState.Idle(TrackerRealtimeState.Mode.On.Activating))
            }
            .ignoreElements()
    }

    /**
     * Consecutive equal states are emitted once, so repeated events with an unchanged mode don't
     * re-notify subscribers.
     */
    fun state(): Observable<TrackerRealtimeState> = state.distinctUntilChanged()

    fun stop(deviceUID: String): Completable {
        return repository
            .createAction(
                deviceId = deviceUID,
                createActionBodyDTO = LocationLiveTrackingBodyDTO.Stop.create(type = LocationLiveTrackingType.REALTIME)
            )
            .doOnSubscribe {
                    // The stop is reported as successful as soon as the action is subscribed.
                    state.onNext(TrackerRealtimeState.Success(TrackerRealtimeState.Mode.Off))
                    state.onNext(TrackerRealtimeState.Idle(TrackerRealtimeState.Mode.Off))
            }
            .ignoreElements()
    }
}
