/*
 * Models the stages of a play-sound request, from start and creation through polling to timeout or
 * failure. It classifies each stage as ending the request and as a failure, and a successful poll
 * counts as an end only when its status is COMPLETED or FAILED.
 */
package com.ixvoza.smartlife.dashboard.tracker.usecases

import com.ixvoza.smartlife.common.errors.GenericErrorType
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.ActionPollingStatus
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.PollingStatus

sealed class PlaySoundEvent {

    object PlaySoundRequestStarted : PlaySoundEvent()

    data class PlaySoundRequestCreated(val actionId: String) : PlaySoundEvent()

    data class PlaySoundRequestFailed(val genericErrorType: GenericErrorType? = null) : PlaySoundEvent()

    data class PlaySoundSuccess(val pollingStatus: PollingStatus) : PlaySoundEvent()

    object PlaySoundNotPolledTimeout : PlaySoundEvent()

    /**
     * Returns true for a timeout, a request failure, or a poll with COMPLETED or FAILED status.
     * Started, created and in-progress polls return false.
     */
    fun isCompletionEvent(): Boolean {
        return  when (this) {
            is PlaySoundEvent.PlaySoundNotPolledTimeout,
            is PlaySoundEvent.PlaySoundRequestFailed -> true

            is PlaySoundEvent.PlaySoundSuccess -> {
                when (this.pollingStatus.status) {
                    ActionPollingStatus.COMPLETED,
                    ActionPollingStatus.FAILED -> true

                    else -> false
                }
            }
            else -> false
        }
    }

    /**
     * A FAILED poll is both complete and a failure, while a COMPLETED poll is complete but not a
     * failure.
     */
    fun isFailure(): Boolean {
        return when (this) {
            is PlaySoundEvent.PlaySoundNotPolledTimeout,
            is PlaySoundEvent.PlaySoundRequestFailed -> true

            is PlaySoundEvent.PlaySoundSuccess -> {
                (this.pollingStatus.status == ActionPollingStatus.FAILED)
            }
            else -> false
        }
    }
}
