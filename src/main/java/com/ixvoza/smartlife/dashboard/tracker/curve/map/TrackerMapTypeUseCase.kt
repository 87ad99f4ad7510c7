/*
 * Keeps the chosen map type in preferences and publishes it as MapTypeState. state() starts from
 * the stored type and skips consecutive repeats.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import com.ixvoza.smartlife.common.constants.Enums
import com.ixvoza.smartlife.localstorage.MapPreferences
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class TrackerMapTypeUseCase @Inject constructor(
        private val preferences: MapPreferences
) {
    private val state: BehaviorSubject<MapTypeState> = BehaviorSubject.createDefault(MapTypeState.Idle(preferences.mapType))

    fun state(): Observable<MapTypeState> {
        return state
                .distinctUntilChanged()
    }

    fun update(mapType: Enums.MAP_TYPE) {
        // Choosing the same type does nothing. Otherwise the type is saved first, then Change and
        // then Idle are emitted, so subscribers see the switch before the settled state.
        if (preferences.mapType != mapType) {
            preferences.mapType = mapType
            state.onNext(MapTypeState.Change(mapType))
            state.onNext(MapTypeState.Idle(mapType))
        }
    }
}
