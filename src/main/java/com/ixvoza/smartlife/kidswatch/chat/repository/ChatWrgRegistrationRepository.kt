/*
 * Keeps the latest chat WebRTC registration state in a BehaviorSubject that starts as
 * Disconnected. Three setter methods push new states. Observers get the current value at once,
 * then every later change, each one logged.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository

import com.ixvoza.smartlife.common.logging.Logger

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChatWrgRegistrationRepository @Inject constructor() {

    sealed class WebRtcRegistrationState {
        object Disconnected : WebRtcRegistrationState()
        object RegistrationStarted : WebRtcRegistrationState()
        object RegistrationEnded : WebRtcRegistrationState()
    }

    /**
     * Seeding with Disconnected means a subscriber that arrives before any setter call still gets
     * a state immediately.
     */
    private val registrationState =
        BehaviorSubject.createDefault<WebRtcRegistrationState>(WebRtcRegistrationState.Disconnected)

    fun disconnected() {
        registrationState.onNext(WebRtcRegistrationState.Disconnected)
    }

    fun getWebRtcRegistrationState(): Observable<WebRtcRegistrationState> {
        // hide() keeps callers from casting back to the subject and emitting. The log line runs
        // once per subscriber for each emission.
        return registrationState.hide().doOnNext { Logger.d("Chat WebRtcRegistrationState change: $it") }
    }

    fun registrationStarted() {
        registrationState.onNext(WebRtcRegistrationState.RegistrationStarted)
    }

    fun registrationEnded() {
        registrationState.onNext(WebRtcRegistrationState.RegistrationEnded)
    }
}
