/*
 * Holds one shared stream of tracker mode states, fed by device events through init and by user
 * requests through requestTrackingMode. Both sources push a short-lived Success or Failure
 * followed at once by Idle, so state() observers see a one-time result and then settle. Nothing is
 * emitted until the returned Completables are subscribed. The single state is not keyed by device
 * UID.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerModeState.Failure
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerModeState.Idle
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerModeState.Loading
import com.ixvoza.smartlife.dashboard.tracker.curve.map.TrackerModeState.Success
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.TrackerMode
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrackerModeUseCase @Inject constructor(
    private val repository: DeviceControlSystemRepository,
    private val deviceRepository: DeviceRepository
) {
    private val state = BehaviorSubject.createDefault<TrackerModeState>(Idle(TrackerMode.default()))
    /**
     * The subject starts with Idle(default), so the fallback applies only if it has no value.
     */
    private val currentMode get() = state.value?.mode ?: TrackerMode.default()

    fun init(deviceUID: String): Completable {
        return repository
            .getDeviceEvents()
            .filter { deviceUID == it.deviceUID }
            // events arriving while a mode change is pending are ignored
            .filter { state.value !is Loading }
            .map { it.trackerMode }
            .doOnNext { mode ->
                if (currentMode != mode) {
                    // With current EVERY_DAY and an event for POWER_SAVE, this emits
                    // Success(POWER_SAVE) and then Idle(POWER_SAVE). An event for the same mode
                    // emits only Idle.
                    state.onNext(Success(mode))
                }
                state.onNext(Idle(mode))
            }
            .ignoreElements()
    }

    fun requestTrackingMode(
        deviceUID: String,
        newMode: TrackerMode
    ): Completable {
        return deviceRepository.getDevice(deviceUID)
            .firstOrError()
            .flatMap { device ->
                val hwUID = device.hardwareType.hardwareUid
                when (newMode) {
                    TrackerMode.PERFORMANCE -> {
                        repository.updateTrackingModePerformance(hwUID, deviceUID)
                    }
                    TrackerMode.EVERY_DAY -> {
                        repository.updateTrackingModeEveryday(hwUID, deviceUID)
                    }
                    TrackerMode.POWER_SAVE -> {
                        repository.updateTrackingModePowerSave(hwUID, deviceUID)
                    }
                }
            }
            .doOnSubscribe {
                // Loading keeps the old mode because the new one is not yet confirmed. It also
                // makes init drop device events until the request ends.
                state.onNext(Loading(currentMode))
            }
            .doOnError {
                // currentMode is still the pre-request mode, because Loading kept it.
                state.onNext(Failure(currentMode))
                state.onNext(Idle(currentMode))
            }
            .doOnSuccess {
                state.onNext(Success(newMode))
                state.onNext(Idle(newMode))
            }
            .ignoreElement()
    }

    /**
     * Data class equality lets repeated Idle states for the same mode pass only once.
     */
    fun state(): Observable<TrackerModeState> =
        state.distinctUntilChanged()
}
