/*
 * Keeps whether the tracker notification indicator is shown and publishes it as a stream, seeding
 * it from the device type and a stored preference flag. The Completable from init sets a value
 * only when subscribed, so state() emits nothing before that unless dismiss runs. Dismiss stores
 * the flag, so later inits yield Absent.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import com.ixvoza.smartlife.curve.extensions.isCurve
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerIndicatorState.Absent
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerIndicatorState.Present
import com.ixvoza.smartlife.data.devicedetails.TrackerDevice
import com.ixvoza.smartlife.localstorage.MapPreferences
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class TrackerIndicatorUseCase @Inject constructor(val preferences: MapPreferences) {

    /**
     * BehaviorSubject replays the latest state to each new subscriber.
     */
    private val state: Subject<TrackerIndicatorState> = BehaviorSubject.create()

    fun init(deviceDetails: TrackerDevice): Completable = Completable.fromAction {
        val isDeviceGpsTwo = deviceDetails.isCurve
        val shouldShowIndicator = !preferences.hasClickedTrackerNotificationIndicator
        state.onNext(
            when (isDeviceGpsTwo && shouldShowIndicator) {
                true -> Present
                else -> Absent
            }
        )
    }

    fun dismiss() {
        preferences.hasClickedTrackerNotificationIndicator = true
        state.onNext(Absent)
    }

    /**
     * Repeated equal states are dropped, so calling dismiss while already Absent emits nothing
     * new.
     */
    fun state(): Observable<TrackerIndicatorState> = state.distinctUntilChanged()
}
