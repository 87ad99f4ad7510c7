/*
 * Turns a registration-information notification into an Observable of actions. Every registration
 * state, including a missing one, maps to an empty Observable that completes without emitting and
 * only logs why the update was dropped.
 */
package com.ixvoza.smartlife.wrg.registration

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.Notification
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.RegistrationState
import com.ixvoza.smartlife.wrg.registration.RegistrationStatusUpdateDelegate.Action
import io.reactivex.Observable

class RegistrationStatusUpdateDelegateImpl : RegistrationStatusUpdateDelegate {

    override fun onRegistrationUpdate(
        notification: Notification.RegistrationInformationNotification
    ): Observable<Action> {
        // A null regStatus or registrationState falls to the else branch, so missing data counts
        // as an unknown state.
        return when (notification.lineRegInformation.regStatus?.registrationState) {
            RegistrationState.Registered -> doNothing("Already handled as part of HTTP response")
            RegistrationState.Shortened -> doNothing("If it becomes expired we will refresh it")
            RegistrationState.NotificationChannelExpired,
            RegistrationState.Terminated,
            RegistrationState.Expired -> doNothing("Registration state expired")
            RegistrationState.Rejected -> doNothing("Registration state rejected")
            else -> doNothing("Registration state unknown")
        }
    }

    /**
     * The log sits in doOnSubscribe, so nothing is logged until the caller subscribes, and it is
     * logged again on each subscription.
     */
    private fun doNothing(because: String): Observable<Action> {
        return Observable
            .empty<Action>()
            .doOnSubscribe { Logger.d("Dropping update because \"$because\"") }
    }
}
