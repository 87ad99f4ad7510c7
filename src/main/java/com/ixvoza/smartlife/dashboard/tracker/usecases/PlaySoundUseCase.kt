/*
 * Asks the repository to create an action carrying a FindMyBodyDTO for a device, then polls that
 * action's status until it completes, fails or the polling timeout passes, emitting PlaySoundEvent
 * values along the way. createPlaySoundAction produces the request events, and playSound switches
 * into pollForActionStatus once an action id exists. mapTimeoutToEventOrThrow turns a polling
 * timeout into an event. A shared BehaviorSubject holds a PlaySoundState that playSound updates on
 * subscribe, on failure, on termination and on cancel, and playState exposes it without
 * consecutive repeats.
 */
package com.ixvoza.smartlife.dashboard.tracker.usecases

import com.ixvoza.smartlife.common.either.fold
import com.ixvoza.smartlife.common.errors.NetworkError
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.ActionPollingStatus
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.PollingStatus
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.action.FindMyBodyDTO
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject

@Suppress("LongMethod")
class PlaySoundUseCase @Inject constructor(
    private val deviceControlSystemRepository: DeviceControlSystemRepository
) {
    /**
     * Starts as NotPlaying so a new playState subscriber gets a value at once; every playSound
     * call on this instance writes to it.
     */
    private val playingState: BehaviorSubject<PlaySoundState> = BehaviorSubject.createDefault(PlaySoundState.NotPlaying)

    /**
     * Emits PlaySoundRequestStarted first, then a created or failed event for each repository
     * result; a stream error becomes a failed event built with no argument, so the stream
     * completes instead of erroring.
     */
    private fun createPlaySoundAction(deviceUId: String): Flowable<PlaySoundEvent> =
        deviceControlSystemRepository.createAction(deviceUId, FindMyBodyDTO())
            .map { result ->
                result.fold(
                    { PlaySoundEvent.PlaySoundRequestFailed(it) },
                    { PlaySoundEvent.PlaySoundRequestCreated(it.actionId) }
                )
            }
            .startWith(PlaySoundEvent.PlaySoundRequestStarted)
            .onErrorReturn { PlaySoundEvent.PlaySoundRequestFailed() }

    fun playSound(
        deviceUId: String,
        pollingConfiguration: PollingConfiguration = PollingConfiguration.ActionStatusPolling
    ): Flowable<PlaySoundEvent> {
        return createPlaySoundAction(deviceUId)
            .switchMap { request ->
                if (request is PlaySoundEvent.PlaySoundRequestCreated) {
                    // The created event is re-emitted ahead of the polling results; switchMap
                    // drops an earlier inner stream whenever the action stream emits again.
                    pollForActionStatus(deviceUId, request.actionId, pollingConfiguration).startWith(request)
                } else {
                    Flowable.just(request)
                }
            }
            .doOnSubscribe { playingState.onNext(PlaySoundState.Playing) }
            .doOnNext {
                // For a failed request the state goes Playing, then Failure, then NotPlaying once
                // doOnTerminate runs.
                if (it.isFailure()) {
                    playingState.onNext(PlaySoundState.Failure)
                }
            }
            .doOnError {
                Logger.e(it, "Error occurred playSound")
                playingState.onNext(PlaySoundState.Failure)
            }
            .doOnTerminate { playingState.onNext(PlaySoundState.NotPlaying) }
            .doOnCancel { playingState.onNext(PlaySoundState.NotPlaying) }
    }

    fun isPlaySoundSupported(): Boolean =
        deviceControlSystemRepository.isPlaySoundSupported()

    fun playState(): Observable<PlaySoundState> =
        playingState.distinctUntilChanged()

    /**
     * Statuses other than COMPLETED or FAILED yield no event, so take(1) ends on the first
     * terminal status. Because nothing is emitted before that, the per-item timeout covers the
     * whole wait, for example 30 seconds with ActionStatusPolling.
     */
    private fun pollForActionStatus(deviceUID: String, actionId: String, pollingConfiguration: PollingConfiguration): Flowable<PlaySoundEvent> {
        return deviceControlSystemRepository.pollActionStatus(
            deviceUID,
            actionId,
            pollingConfiguration.pollingIntervalInSeconds,
            pollingConfiguration.initialPollDelayInSeconds
        ).flatMap { pollActionStatus ->
            val success = Flowable.just(pollActionStatus)
                .filter { it.status == ActionPollingStatus.COMPLETED }
                .map { PlaySoundEvent.PlaySoundSuccess(pollActionStatus) }
            val error = Flowable.just(pollActionStatus)
                .filter { it.status == ActionPollingStatus.FAILED }
                .map { PlaySoundEvent.PlaySoundRequestFailed(NetworkError()) }
            Flowable.merge(success, error)
        }
            .take(1)
            .timeout(pollingConfiguration.totalPollingTimeoutInSeconds, TimeUnit.SECONDS)
            .onErrorResumeNext(Function { mapTimeoutToEventOrThrow(it) })
    }

    /**
     * Only a TimeoutException becomes PlaySoundNotPolledTimeout; any other error passes on and
     * reaches the doOnError in playSound.
     */
    private fun mapTimeoutToEventOrThrow(throwable: Throwable): Flowable<PlaySoundEvent> {
        return if (throwable is TimeoutException) {
            Flowable.just(PlaySoundEvent.PlaySoundNotPolledTimeout)
        } else {
            Flowable.error(throwable)
        }
    }

    /**
     * All values are seconds; PlaySoundPolling polls every 2 seconds and gives up after 26,
     * ActionStatusPolling every 5 and after 30.
     */
    sealed class PollingConfiguration(
        val initialPollDelayInSeconds: Long,
        val pollingIntervalInSeconds: Long,
        val totalPollingTimeoutInSeconds: Long
    ) {
        object ActionStatusPolling : PollingConfiguration(initialPollDelayInSeconds = 0, pollingIntervalInSeconds = 5, totalPollingTimeoutInSeconds = 30)
        object PlaySoundPolling : PollingConfiguration(initialPollDelayInSeconds = 0, pollingIntervalInSeconds = 2, totalPollingTimeoutInSeconds = 26)
    }
}
