/*
 * Keeps the VoIP WebRTC connection in step with the app lifecycle and login. As a lifecycle
 * observer it disconnects on ON_STOP and registers again on ON_START. Device updates, a finished
 * incoming call and a user retry also register again. start watches the authentication status and,
 * on logout, cancels work, clears all VoIP state and disconnects. Registrations run on the io
 * scheduler, at most one at a time, held in a composite disposable that every disconnect clears.
 */
package com.ixvoza.smartlife.voip.usecase

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.ixvoza.smartlife.authentication.AuthenticationManager
import com.ixvoza.smartlife.authentication.AuthenticationStatus
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.voip.VoIPWebRtcGateway
import com.ixvoza.smartlife.voip.preference.VoIPStateClearer

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VoIPWebRtcConnectionManager @Inject constructor(
    private val authenticationManager: AuthenticationManager,
    private val voIPWrgRegistrationUseCase: VoIpWebRtcRegistrationUseCase,
    private val wrgRegistrationRepository: VoIPWrgRegistrationRepository,
    private val voIPWebRtcGateway: VoIPWebRtcGateway,
    private val voIPStateClearer: VoIPStateClearer
) : LifecycleEventObserver {

    /**
     * Holds in-flight registrations; clear() disposes them and still accepts later additions.
     */
    private val webRtcCompositeDisposable = CompositeDisposable()
    /**
     * Guards reconnectToWebRtc, so a request that arrives while a registration runs is dropped
     * rather than queued.
     */
    private val isRegistering = AtomicBoolean(false)
    /**
     * Set true on ON_START and false on ON_STOP.
     */
    private val isForegrounded = AtomicBoolean(false)

    /**
     * Each call adds another observer, and none is ever removed.
     */
    fun start() { //NOSONAR
        authenticationManager.authenticationStatus
            .observeForever { event ->
                when (event.peekContent()) {
                    AuthenticationStatus.LoggedOut -> {
                        Logger.d("User logged out. VoIP WebRtc disconnection required")

                        webRtcCompositeDisposable.clear()
                        voIPStateClearer.clearAll()
                        wrgRegistrationRepository.disconnected()
                        voIPWebRtcGateway.disconnect()
                    }
                    else -> Unit
                }
            }
    }

    private fun disconnect() {
        // Unlike the logout path, this asks the gateway to close the web socket as well.
        wrgRegistrationRepository.disconnected()
        disconnectVoIPFromWebRtc()
    }

    private fun disconnectVoIPFromWebRtc() {
        Logger.d("Disconnecting VoIP from WebRtc")
        webRtcCompositeDisposable.clear()
        voIPWebRtcGateway.disconnect(doCloseWebSocket = true)
    }

    private fun onAppBackgrounded() {
        Logger.d("App backgrounded. VoIP WebRtc disconnection required")
        disconnect()
        isForegrounded.set(false)
    }

    private fun onAppForegrounded() {
        Logger.d("App foregrounded. VoIP WebRtc reconnection required")
        isForegrounded.set(true)
        reconnectToWebRtc(isTriggeredByForegroundLaunch = true)
    }

    fun onDevicesUpdated() { //NOSONAR
        Logger.d("Devices updated. VoIP WebRtc re-connection required")
        reconnectToWebRtc()
    }

    /**
     * Only foreground launches pass true to the registration use case. Example: ON_STOP during a
     * registration clears the composite and disposes it; doFinally then resets isRegistering, so
     * the next ON_START can register again.
     */
    private fun reconnectToWebRtc(isTriggeredByForegroundLaunch: Boolean = false) {
        if (isRegistering.get()) {
            Logger.d("VoIP WebRtc registration already in progress... Ignoring request")
            return
        }
        isRegistering.set(true)

        val registerToWebRtcCompletable = voIPWrgRegistrationUseCase(isTriggeredByForegroundLaunch)
            .subscribeOn(Schedulers.io())
            .doFinally {
                isRegistering.set(false)
            }

        webRtcCompositeDisposable.add(
            registerToWebRtcCompletable.subscribe({
                Logger.d("VoIP WebRtc reconnected if required")
            }, { error ->
                Logger.e(error, "VoIP WebRtc error when reconnecting")
            })
        )
    }

    fun onIncomingCallFinished() {
        Logger.d("User finished incoming call. WebRtc re-connection required")
        reconnectToWebRtc()
    }

    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {

        // ON_START and ON_STOP are the only events handled; all others are ignored.
        if (event == Lifecycle.Event.ON_START) {
            onAppForegrounded()
        } else if (event == Lifecycle.Event.ON_STOP) {
            onAppBackgrounded()
        }
    }

    fun onRetryConnection() {
        Logger.d("VoIP WebRtc User initiated retry")
        reconnectToWebRtc()
    }
}
