/*
 * Keeps one stream of tracker location states, fed by three sources: an event fetched at start,
 * live device states for one device, and a repeating poll. Each incoming event goes through
 * onNext, which turns its type into a short state followed by Idle. init loads the first event and
 * listens for live states, while requestLocationUpdate drives polling on its own. Observers read
 * the result through state().
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import com.ixvoza.smartlife.common.constants.DeviceEventType
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.errors.NetworkError
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerLocationState.ActionFailed
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerLocationState.Failure
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerLocationState.Idle
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerLocationState.Update
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceEventRepository
import com.ixvoza.smartlife.mqtt.DeviceStateRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filter

class TrackerLocationUseCase @Inject constructor(
    private val pollingRepository: DeviceEventRepository,
    private val deviceStateRepository: DeviceStateRepository,
    private val deviceControlSystemRepository: DeviceControlSystemRepository,
    private val dispatcherProvider: DispatcherProvider,
) {

    /**
     * BehaviorSubject replays the latest state to new subscribers, and its current value supplies
     * the previous event that later failure and idle states carry forward.
     */
    private val state: BehaviorSubject<TrackerLocationState> = BehaviorSubject.create()

    private suspend fun getInitialDeviceEvent(deviceId: String) {
        try {
            // The fetch is awaited before the stored event is read; if that read returns null,
            // nothing is emitted.
            deviceControlSystemRepository.fetchDeviceEventSuspend(deviceId)
            deviceControlSystemRepository
                .getDeviceEventSuspend(deviceId)
                ?.let { deviceEvent ->
                    deviceControlSystemRepository.emitDeviceEvent(deviceEvent)
                    onNext(state, deviceEvent)
                }
        } catch (exception: CancellationException) {
            // Cancellation is rethrown so that cancelling init's coroutines does not turn into a
            // Failure state.
            throw exception
        } catch (exception: Exception) {
            state.onNext(Failure(event = getLastEvent()))
        }
    }

    /**
     * Returns null until the first state has been emitted.
     */
    private fun getLastEvent(): DeviceEvent? = state.value?.event

    /**
     * Only none and stateDocument replace the carried event; the other types reuse it. For
     * example, after Update(e1), an error event emits Failure(NetworkError, e1) and then Idle(e1).
     * getLastEvent always reads the state field, not the stateRelay argument.
     */
    private fun onNext(stateRelay: Subject<TrackerLocationState>, deviceEvent: DeviceEvent) {
        when (deviceEvent.type) {
            DeviceEventType.actionFailed -> {
                with(stateRelay) {
                    onNext(ActionFailed(getLastEvent()))
                    onNext(Idle(getLastEvent()))
                }
            }

            DeviceEventType.error -> {
                with(stateRelay) {
                    onNext(Failure(NetworkError(), getLastEvent()))
                    onNext(Idle(getLastEvent()))
                }
            }

            DeviceEventType.none, DeviceEventType.stateDocument -> {
                with(stateRelay) {
                    onNext(Update(deviceEvent))
                    onNext(Idle(deviceEvent))
                }
            }

            else -> {
                // Any other event type emits only Idle, with the event unchanged.
                stateRelay.onNext(Idle(getLastEvent()))
            }
        }
    }

    /**
     * withContext waits for both child coroutines, so init stays suspended while the live stream
     * is collected. The first event is loaded before collection starts, so it is emitted ahead of
     * any live event.
     */
    suspend fun init(deviceId: String) = withContext(dispatcherProvider.io()) {
        launch {
            deviceStateRepository.subscribe(deviceId)
        }
        launch {
            getInitialDeviceEvent(deviceId)
            deviceStateRepository
                .states()
                .filter { deviceState -> deviceState.deviceEvent.deviceUID == deviceId }
                .collect { deviceState ->
                    onNext(state, deviceState.deviceEvent)
                }
        }
    }


    /**
     * Events reach the state only as side effects and are then dropped. The interval serves both
     * as the polling interval and as the retry delay in seconds.
     */
    fun requestLocationUpdate(
        deviceUID: String,
        interval: Long,
        delayInSeconds: Long = 0
    ): Completable {
        return pollingRepository.pollDeviceEvents(deviceUID, interval, delayInSeconds)
            .doOnNext { deviceEvent ->
                onNext(state, deviceEvent)
            }
            .doOnError {
                // Every upstream error emits Failure then Idle with the previous event, and retry
                // resubscribes to polling, without limit, after one polling interval.
                state.onNext(Failure(event = getLastEvent()))
                state.onNext(Idle(getLastEvent()))
            }
            .ignoreElements()
            .retryWhen { errors -> errors.delay(interval, TimeUnit.SECONDS) }
    }

    /**
     * Consecutive equal states are not repeated, for example an Idle carrying the same event twice
     * in a row.
     */
    fun state(): Observable<TrackerLocationState> = state.distinctUntilChanged()
}
