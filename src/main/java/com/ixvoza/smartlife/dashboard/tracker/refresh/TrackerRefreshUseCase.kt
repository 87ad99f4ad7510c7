/*
 * Posts a refresh action for one tracker and reports progress through a shared state stream.
 * refreshLocation records Started, then Posted with the local time or Failure. After a post it
 * watches that device's events until one reports a newer location, live tracking leaves Off, or
 * two minutes pass. Every ending path resets the state to Idle.
 */
package com.ixvoza.smartlife.dashboard.tracker.refresh

import com.ixvoza.smartlife.common.either.fold
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.LiveTrackingState
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action.RefreshActionBodyDTO

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class TrackerRefreshUseCase @Inject constructor(
    private val repository: DeviceControlSystemRepository
) {

    /**
     * Holds only the latest state and starts at Idle. The private helpers read its current value,
     * so each doOnNext must run before the step that checks it.
     */
    private val state: BehaviorSubject<TrackerRefreshState> = BehaviorSubject.createDefault(TrackerRefreshState.Idle)

    fun refreshLocation(deviceUID: String): Completable = repository
        .createAction(deviceUID, RefreshActionBodyDTO())
        .toObservable()
        .doOnSubscribe { state.onNext(TrackerRefreshState.Started) }
        .doOnNext { either ->
            either.fold(
                fnL = { failure -> state.onNext(TrackerRefreshState.Failure(failure)) },
                fnR = {
                    val timeStamp = LocalDateTime.now().atZone(ZoneId.systemDefault())
                    state.onNext(TrackerRefreshState.Posted(timeStamp))
                }
            )
        }
        .doOnNext { emitIdleAfterOnLeftFailureEmission(state) }
        .flatMap { either ->
            either.fold(
                fnL = { Observable.empty<DeviceEvent>() },
                fnR = {
                    repository
                    .getDeviceEvents()
                    .filter { event -> event.deviceUID == deviceUID }
                }
            )
        }
        // Stops on a newer location update, or as soon as live tracking is no longer off
        .takeUntil { deviceEvent ->
            when {
                // Success counts only while the state is still Posted. doOnTerminate then moves
                // the state to Idle right after Success.
                refreshSucceeded(state, deviceEvent) -> {
                    state.onNext(TrackerRefreshState.Success)
                    true
                }
                deviceEvent.liveTrackingState !is LiveTrackingState.Off -> {
                    state.onNext(TrackerRefreshState.Idle)
                    true
                }
                else -> false
            }
        }
        .timeout(2, TimeUnit.MINUTES)
        .doOnError {
            // Any error, including the two-minute timeout, records a Failure with no argument
            // before doOnTerminate resets to Idle.
            state.onNext(TrackerRefreshState.Failure())
        }
        .doOnTerminate {
            state.onNext(TrackerRefreshState.Idle)
        }
        .doOnDispose {
            // Disposal skips doOnTerminate, so this resets the state when a subscriber cancels
            // mid-watch.
            state.onNext(TrackerRefreshState.Idle)
        }
        .ignoreElements()

    /**
     * Drops repeats, such as the second Idle sent after a rejected action by both the helper and
     * doOnTerminate.
     */
    fun state(): Observable<TrackerRefreshState> = state.distinctUntilChanged()

    private fun emitIdleAfterOnLeftFailureEmission(subject: BehaviorSubject<TrackerRefreshState>) {
        val value = subject.value
        // Only a Failure with a non-null errorType is cleared here; a Posted state is left for
        // refreshSucceeded.
        if (value is TrackerRefreshState.Failure && value.errorType != null) {
            subject.onNext(TrackerRefreshState.Idle)
        }
    }

    private fun refreshSucceeded(subject: BehaviorSubject<TrackerRefreshState>, deviceEvent: DeviceEvent): Boolean {
        val state = subject.value
        return if (state is TrackerRefreshState.Posted) {
            // Example: posted at 10:00:00 and an event stamped 10:00:05 gives true; an equal stamp
            // gives false.
            state.timeStamp.isBefore(deviceEvent.lastUpdated)
        } else {
            false
        }
    }

    /**
     * Uses the system zone so it compares with the Posted timestamp taken in that zone.
     */
    private val DeviceEvent.lastUpdated: ZonedDateTime
        get() = ZonedDateTime.ofInstant(DateTimeUtils.toInstant(lastUpdatedTime), ZoneId.systemDefault())
}
