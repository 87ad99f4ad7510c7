/*
 * Keeps the chat WebRTC connection in step with app visibility and login state as an app-wide
 * singleton. Lifecycle ON_START marks the app as foregrounded and starts registration, and ON_STOP
 * tears the connection down and clears that flag. A LoggedOut authentication status clears chat
 * state and disconnects. Registration runs the injected use case on the IO scheduler behind an
 * atomic guard, and its subscription lives in a composite disposable that disconnect clears.
 * Device updates trigger a reconnect only while the app is foregrounded; user retries always
 * attempt one.
 */
package com.ixvoza.smartlife.kidswatch.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.ixvoza.smartlife.authentication.AuthenticationManager
import com.ixvoza.smartlife.authentication.AuthenticationStatus
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.kidswatch.chat.repository.ChatWebRtcGateway
import com.ixvoza.smartlife.kidswatch.chat.repository.ChatWebRtcRegistrationUseCase
import com.ixvoza.smartlife.kidswatch.chat.repository.ChatWrgRegistrationRepository
import com.ixvoza.smartlife.kidswatch.utils.plusAssign
import com.ixvoza.smartlife.wrg.state.ChatStateClearer

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChatWebRtcConnectionLifecycleManager @Inject constructor(
    authenticationManager: AuthenticationManager,
    private val webRtcRegistrationUseCase: ChatWebRtcRegistrationUseCase,
    private val wrgRegistrationRepository: ChatWrgRegistrationRepository,
    private val chatWebRtcGateway: ChatWebRtcGateway,
    private val chatStateClearer: ChatStateClearer
) : LifecycleEventObserver {

    /**
     * clear, not dispose, is used on disconnect, so any in-flight registration is disposed and the
     * container stays usable for later reconnects.
     */
    private val webRtcCompositeDisposable = CompositeDisposable()
    /**
     * Set before subscribing and reset in doFinally, which also runs on disposal, so clearing the
     * disposable releases the guard.
     */
    private val isRegistering = AtomicBoolean(false)
    private val isForegrounded = AtomicBoolean(false)

    init {
        // observeForever has no lifecycle owner, so this observer stays registered for the
        // singleton's lifetime.
        authenticationManager.authenticationStatus.observeForever { status ->
            if (status.peekContent() == AuthenticationStatus.LoggedOut) {
                onLogout()
            }
        }
    }

    private fun disconnect() {
        wrgRegistrationRepository.disconnected()
        disconnectChatFromWebRtc()
    }

    private fun disconnectChatFromWebRtc() {
        Logger.d("Disconnecting chat from WebRtc")
        webRtcCompositeDisposable.clear()
        chatWebRtcGateway.disconnectChat()
    }

    private fun onAppBackgrounded() {
        Logger.d("App backgrounded. Chat WebRtc disconnection required")
        disconnect()
        // Once cleared, the flag stops onDevicesUpdated from reconnecting while the app is in the
        // background.
        isForegrounded.set(false)
    }

    private fun onAppForegrounded() {
        Logger.d("App foregrounded. Chat WebRtc reconnection required")
        isForegrounded.set(true)
        // Only this path passes true, marking the registration as triggered by a foreground
        // launch.
        reconnectToWebRtc(true)
    }

    private fun onLogout() {
        Logger.d("User logged out. Chat WebRtc disconnection required")
        // Chat state is cleared before the connection is dropped.
        chatStateClearer.clearAll()
        disconnect()
    }

    private fun reconnectToWebRtc(isTriggeredByForegroundLaunch: Boolean = false) {
        if (isRegistering.get()) {
            Logger.d("Chat WebRtc registration already in progress... Ignoring request")
        } else {
            isRegistering.set(true)
            webRtcCompositeDisposable += webRtcRegistrationUseCase(isTriggeredByForegroundLaunch)
                .subscribeOn(Schedulers.io())
                .doFinally {
                    isRegistering.set(false)
                }
                .subscribe(
                    {
                        Logger.d("Chat WebRtc reconnected if required")
                    },
                    {
                        Logger.e(it, "Chat WebRtc error when reconnecting")
                    }
                )
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> onAppForegrounded()
            Lifecycle.Event.ON_STOP -> onAppBackgrounded()
            else -> { /* No Operation */ }
        }
    }

    fun onDevicesUpdated() {
        Logger.d("Devices updated. Chat WebRtc re-connection required")
        if (isForegrounded.get()) {
            reconnectToWebRtc()
        }
    }

    fun onRetryConnection() {
        Logger.d("Chat WebRtc User initiated retry")
        reconnectToWebRtc()
    }
}
