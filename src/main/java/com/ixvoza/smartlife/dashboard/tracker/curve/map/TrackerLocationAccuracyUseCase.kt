/*
 * Maps the location accuracy in one device's events onto a LocationAccuracyState stream. init
 * feeds a BehaviorSubject from the repository's events, and state() replays its latest value
 * without consecutive repeats. Nothing changes until the Completable from init is subscribed.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import com.ixvoza.smartlife.common.constants.AccuracyState
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class TrackerLocationAccuracyUseCase @Inject constructor(
        val repository: DeviceControlSystemRepository
) {
    /**
     * Starts as Idle, so a subscriber to state() gets a value before any event arrives.
     */
    private val state = BehaviorSubject.createDefault<LocationAccuracyState>(LocationAccuracyState.Idle)

    /**
     * True only when the current value is High and the new reading is LOW; from Idle or Low it is
     * false.
     */
    private fun BehaviorSubject<LocationAccuracyState>.changesToBadAccuracy(newState: AccuracyState): Boolean {
        return value is LocationAccuracyState.High && AccuracyState.LOW == newState
    }

    private fun BehaviorSubject<LocationAccuracyState>.changesToGoodAccuracy(newState: AccuracyState): Boolean {
        return value is LocationAccuracyState.Low && listOf(AccuracyState.HIGH, AccuracyState.MEDIUM).contains(newState)
    }

    fun init(deviceUID: String): Completable {
        return repository.getDeviceEvents()
                .filter { it.deviceUID == deviceUID }
                .filter { it.location != null }
                .map { it.location?.locationAccuracyState }
                .doOnNext { state ->
                    state?.apply {
                        // Runs before the settled state is written, so value still holds the
                        // previous state. High then LOW emits Change.ToLow and then Low; Low then
                        // MEDIUM emits Change.ToHigh and then High.
                        when {
                            this@TrackerLocationAccuracyUseCase.state.changesToBadAccuracy(this) ->
                                this@TrackerLocationAccuracyUseCase.state.onNext(LocationAccuracyState.Change.ToLow)
                            this@TrackerLocationAccuracyUseCase.state.changesToGoodAccuracy(this) ->
                                this@TrackerLocationAccuracyUseCase.state.onNext(LocationAccuracyState.Change.ToHigh)
                        }
                    }

                    // MEDIUM is grouped with HIGH, and a null accuracy falls to else and resets to
                    // Idle.
                    when (state) {
                        AccuracyState.LOW -> this@TrackerLocationAccuracyUseCase.state.onNext(LocationAccuracyState.Low)
                        AccuracyState.MEDIUM,
                        AccuracyState.HIGH -> this@TrackerLocationAccuracyUseCase.state.onNext(LocationAccuracyState.High)
                        else -> this@TrackerLocationAccuracyUseCase.state.onNext(LocationAccuracyState.Idle)
                    }
                }
                .ignoreElements()
    }

    fun state(): Observable<LocationAccuracyState> {
        return state
            .distinctUntilChanged()
    }
}
