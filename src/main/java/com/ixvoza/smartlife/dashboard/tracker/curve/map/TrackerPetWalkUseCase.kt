/*
 * Holds one shared pet-walk state for a single tracker and drives it from two sources. `init`
 * listens to device events. `start` and `stop` send live-tracking actions through the repository.
 * Every path pushes a transient Loading, Success or Failure state and then settles on an Idle
 * state that carries the current mode. `state()` exposes that subject to observers. None of the
 * returned Completables has any effect until subscribed, and mode changes reported by the device
 * only arrive while the `init` Completable is subscribed.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

import com.ixvoza.smartlife.common.either.fold
import com.ixvoza.smartlife.common.getElapsedDuration
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.LocationLiveTrackingType
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action.LocationLiveTrackingBodyDTO
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TrackerPetWalkUseCase @Inject constructor(
    private val repository: DeviceControlSystemRepository
) {
    /**
     * Starts as Idle with Off.InActive, so `walkStartedTime` returns null until an On.Active mode
     * arrives from device events.
     */
    private val state: BehaviorSubject<TrackerPetWalkState> = BehaviorSubject.createDefault<TrackerPetWalkState>(
        TrackerPetWalkState.Idle(
            TrackerPetWalkState.Mode.Off.InActive
        )
    )

    fun init(deviceUID: String): Completable {
        return repository.getDeviceEvents()
            .filter { it.deviceUID == deviceUID }
            .map { TrackerPetWalkState.Mode.from(it) }
            .doOnNext { newMode ->
                val current = state.value
                // Success is emitted only when crossing the Off boundary. For example,
                // Off.InActive to On.Activating gives Success then Idle, while On.Activating to
                // On.Active gives only Idle.
                if (changesMode(current, newMode)) {
                    state.onNext(
                        TrackerPetWalkState.Success(newMode)
                    )
                }
                // Always ends on Idle, so the subject's latest value holds the newest mode, which
                // `stop` later reads for the walk start time.
                state.onNext(
                    TrackerPetWalkState.Idle(newMode)
                )
            }
            .ignoreElements()
    }

    /**
     * Consecutive states that compare equal are suppressed, so a repeated Idle for the same mode
     * is not delivered twice.
     */
    internal fun state(): Observable<TrackerPetWalkState> = state.distinctUntilChanged()

    fun start(deviceUID: String): Completable {
        return repository.createAction(
            deviceUID,
            LocationLiveTrackingBodyDTO.Start.create(LocationLiveTrackingType.PETWALK)
        )
            .doOnSubscribe {
                // Loading is emitted on subscription, before the request is sent.
                state.onNext(TrackerPetWalkState.Loading(TrackerPetWalkState.Mode.Off.InActive))
            }
            .doOnError { error ->
                Logger.e(error, "Error occurred creating action for pet walk state")
                // A transport error yields Failure and then Idle back at Off.InActive; the error
                // still reaches the Completable's subscriber.
                state.onNext(
                    TrackerPetWalkState.Failure(TrackerPetWalkState.Mode.Off.InActive)
                )
                state.onNext(TrackerPetWalkState.Idle(TrackerPetWalkState.Mode.Off.InActive))
            }
            .doOnNext { result ->
                result.fold(
                    {
                        // Failed action result: same Failure-then-Idle reset as a transport error.
                        state.onNext(TrackerPetWalkState.Failure(TrackerPetWalkState.Mode.Off.InActive))
                        state.onNext(TrackerPetWalkState.Idle(TrackerPetWalkState.Mode.Off.InActive))
                    },
                    {
                        // Success only moves to On.Activating; On.Active is expected later through
                        // device events handled in `init`.
                        state.onNext(
                            TrackerPetWalkState.Success(TrackerPetWalkState.Mode.On.Activating)
                        )
                        state.onNext(TrackerPetWalkState.Idle(TrackerPetWalkState.Mode.On.Activating))
                    }
                )
            }
            .ignoreElements()
    }

    fun stop(deviceUID: String): Completable {
        return repository.createAction(
            deviceUID,
            LocationLiveTrackingBodyDTO.Stop.create(LocationLiveTrackingType.PETWALK)
        )
            .doOnError {
                // Restores the On.Active mode, reading the start time from the current state; if
                // the mode was not Active, the start time is null.
                state.onNext(TrackerPetWalkState.Failure(TrackerPetWalkState.Mode.On.Active(walkStartedTime())))
                state.onNext(TrackerPetWalkState.Idle(TrackerPetWalkState.Mode.On.Active(walkStartedTime())))
            }
            .doOnNext { result ->
                result.fold(
                    {
                        state.onNext(TrackerPetWalkState.Failure(TrackerPetWalkState.Mode.On.Active(walkStartedTime())))
                        state.onNext(TrackerPetWalkState.Idle(TrackerPetWalkState.Mode.On.Active(walkStartedTime())))
                    },
                    {
                        // `walkDuration` is evaluated here, while the subject still holds
                        // On.Active, so the Stopped mode carries the elapsed walk time; it is null
                        // without a start time.
                        state.onNext(
                            TrackerPetWalkState.Success(
                                TrackerPetWalkState.Mode.Off.Stopped(walkDuration())
                            )
                        )
                        // Resets to Off.InActive once the stopped result has been published.
                        state.onNext(TrackerPetWalkState.Idle(TrackerPetWalkState.Mode.Off.InActive))
                    }
                )
            }
            .ignoreElements()
    }

    private fun walkDuration() = walkStartedTime()?.getElapsedDuration()

    /**
     * The safe cast yields null for any mode other than On.Active.
     */
    private fun walkStartedTime() = (state.value?.mode as? TrackerPetWalkState.Mode.On.Active)?.startedAt

    // True when the new mode switches between an Off mode and a non-Off mode.
    private fun changesMode(
        current: TrackerPetWalkState?,
        newMode: TrackerPetWalkState.Mode
    ) = ((current?.mode is TrackerPetWalkState.Mode.Off) && newMode !is TrackerPetWalkState.Mode.Off) ||
        (newMode is TrackerPetWalkState.Mode.Off && current?.mode !is TrackerPetWalkState.Mode.Off)
}
