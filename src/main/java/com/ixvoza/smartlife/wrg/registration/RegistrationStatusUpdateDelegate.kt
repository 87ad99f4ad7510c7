/*
 * Declares how a registration information notification is turned into a stream of actions, each
 * asking for re-registration or for disconnection.
 */
package com.ixvoza.smartlife.wrg.registration

import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.Notification
import io.reactivex.Observable

interface RegistrationStatusUpdateDelegate {
    sealed class Action {
        object ReRegistrationRequired : Action()
        object DisconnectedRequired : Action()
    }

    fun onRegistrationUpdate(
        notification: Notification.RegistrationInformationNotification
    ): Observable<Action>
}
