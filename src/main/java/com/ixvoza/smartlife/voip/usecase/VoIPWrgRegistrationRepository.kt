/*
 * Holds one app-wide WebRTC registration state in a BehaviorSubject that starts as Disconnected.
 * The three setters push a new state. Observers get the latest state when they subscribe, then
 * every later change, and each emission is logged.
 */
package com.ixvoza.smartlife.voip.usecase

import com.ixvoza.smartlife.common.logging.Logger
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VoIPWrgRegistrationRepository @Inject constructor() {

    sealed class WebRtcRegistrationState {
        object RegistrationStarted : WebRtcRegistrationState()
        object RegistrationEnded : WebRtcRegistrationState()
        object Disconnected : WebRtcRegistrationState()
    }

    private val registrationState = BehaviorSubject.createDefault<WebRtcRegistrationState>(WebRtcRegistrationState.Disconnected)

    /** Returns an observable that immediately emits the latest state and then every further state change.
     *  State will be Disconnected before the first registration.
     */
    fun getWebRtcRegistrationState(): Observable<WebRtcRegistrationState> {
        // hide() stops callers from casting back to the subject and pushing states themselves.
        // Because doOnNext sits on the returned chain, each emission is logged once per active
        // subscriber.
        return registrationState.hide()
                .doOnNext { Logger.d("VoIP WebRtcRegistrationState change: $it") }
    }

    /**
     * The setters do no transition checks, so a repeated call sends the same state to every
     * observer again.
     */
    fun disconnected() = registrationState.onNext(WebRtcRegistrationState.Disconnected)

    fun registrationStarted() = registrationState.onNext(WebRtcRegistrationState.RegistrationStarted)

    fun registrationEnded() = registrationState.onNext(WebRtcRegistrationState.RegistrationEnded)

}
