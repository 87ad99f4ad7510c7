/*
 * Turns the repository's device events into tracker power states for one device, in two
 * independent forms. init drives an RxJava BehaviorSubject that state() exposes, while initFlow
 * returns a coroutine Flow and mirrors its values into a MutableStateFlow. Both keep only events
 * whose deviceUID matches, publish Initial when subscription or collection starts, then map OFF or
 * SLEEP to Off and ON to On. In every state, isActive is the negation of the device's
 * isActivating. state() emits nothing until init has been subscribed.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import com.ixvoza.smartlife.data.devicedetails.TrackerDevice
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent.PowerStatus.OFF
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent.PowerStatus.ON
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent.PowerStatus.SLEEP
import com.ixvoza.smartlife.data.devicedetails.isActivating
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.reactive.asFlow

class TrackerStateUseCase @Inject constructor(
    val deviceControlSystemRepository: DeviceControlSystemRepository
) {

    /**
     * Created with no value, so state.value is null before init subscribes and the first event can
     * never produce SwitchedOff.
     */
    private val state: BehaviorSubject<TrackerState> = BehaviorSubject.create()
    /**
     * Written only by initFlow and read there only for the On check; init never touches it.
     */
    private val stateFlow: MutableStateFlow<TrackerState> =
        MutableStateFlow(TrackerState.Initial(isActive = false))

    /**
     * Only the side effects on state matter: ignoreElements drops the map results. For the events
     * ON then SLEEP, subscribers see Initial, On, SwitchedOff, Off.
     */
    fun init(deviceDetails: TrackerDevice): Completable =
        deviceControlSystemRepository
            .getDeviceEvents()
            .filter { deviceDetails.deviceUID == it.deviceUID }
            .map {
                // A tracker that was on and now reports off or sleep first passes through SwitchedOff
                if (state.value is TrackerState.On && (it.powerStatus == OFF || it.powerStatus == SLEEP)) {
                    state.onNext(
                        TrackerState.SwitchedOff(
                            isActive = !deviceDetails.isActivating,
                            hasLocation = it.hasLocation()
                        )
                    )
                }
                // Any other power status leaves state unchanged.
                when (it.powerStatus) {
                    OFF, SLEEP -> state.onNext(
                        TrackerState.Off(
                            isActive = !deviceDetails.isActivating,
                            hasLocation = it.hasLocation()
                        )
                    )
                    ON -> state.onNext(
                        TrackerState.On(
                            isActive = !deviceDetails.isActivating,
                            hasLocation = it.hasLocation()
                        )
                    )
                    else -> {}
                }
            }
            .ignoreElements()
            .doOnSubscribe { state.onNext(TrackerState.Initial(isActive = !deviceDetails.isActivating)) }

    /**
     * BackpressureStrategy.LATEST keeps only the newest pending event when the collector is slow.
     */
    suspend fun initFlow(deviceDetails: TrackerDevice): Flow<TrackerState> =
        deviceControlSystemRepository
            .getDeviceEvents()
            .toFlowable(BackpressureStrategy.LATEST)
            .asFlow()
            .filter { deviceDetails.deviceUID == it.deviceUID }
            .transform {
                // A tracker that was on and now reports off or sleep first passes through SwitchedOff
                if (stateFlow.value is TrackerState.On && (it.powerStatus == OFF || it.powerStatus == SLEEP)) {
                    // SwitchedOff goes only into stateFlow, so collectors of the returned flow see
                    // On followed directly by Off.
                    stateFlow.emit(
                        TrackerState.SwitchedOff(
                            isActive = !deviceDetails.isActivating,
                            hasLocation = it.hasLocation()
                        )
                    )
                }
                val value = when (it.powerStatus) {
                    OFF, SLEEP -> TrackerState.Off(
                        isActive = !deviceDetails.isActivating,
                        hasLocation = it.hasLocation()
                    )
                    ON -> TrackerState.On(
                        isActive = !deviceDetails.isActivating,
                        hasLocation = it.hasLocation()
                    )
                }
                // stateFlow is updated so that the On check on the next event sees this value.
                stateFlow.emit(value)
                emit(value)
            }
            .onStart {
                // Runs when collection starts, before any device event is handled.
                val value = TrackerState.Initial(
                    isActive = !deviceDetails.isActivating,
                )
                stateFlow.emit(value)
                emit(value)
            }

    fun state(): Observable<TrackerState> {
        // Consecutive states that compare equal are emitted once, for example repeated ON events
        // with the same hasLocation.
        return state.distinctUntilChanged()
    }
}
