/*
 * Connects the VoIP client to a WebRTC gateway and keeps its registration alive. connect refreshes
 * an expired stored access token, copies the saved registration into the session-details provider,
 * then registers, passing this object as the RegistrationListener. Registration calls back into
 * onConnectionInfo and onWebSocketCreationRequired, which open the socket and route each incoming
 * notification to re-registration, disconnection or call-status handling. Connecting and
 * fatal-error flags are pushed into the subjects owned by voIPConnectionStatus, and two disposable
 * containers let disconnect cancel registration work separately from the socket's message stream.
 */
package com.ixvoza.smartlife.voip.gateway

import android.annotation.SuppressLint
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.Notification
import com.ixvoza.smartlife.voip.VoIPConnectionStatus
import com.ixvoza.smartlife.voip.VoIPWebRtcGateway
import com.ixvoza.smartlife.voip.di.VoIP
import com.ixvoza.smartlife.voip.notification.SessionStatusNotificationDelegate
import com.ixvoza.smartlife.voip.preference.VoIPWrgPreferences
import com.ixvoza.smartlife.voip.registration.RegisterOrReRegisterVoIPClient
import com.ixvoza.smartlife.voip.registration.VoIPRegistrationStatusUpdateDelegate
import com.ixvoza.smartlife.voip.repository.CallStatusEventBus
import com.ixvoza.smartlife.voip.repository.VoIPAccessTokenDelegate
import com.ixvoza.smartlife.wrg.config.WebRtcConfigRepository
import com.ixvoza.smartlife.wrg.config.model.InstanceId
import com.ixvoza.smartlife.wrg.config.model.WebRtcConfig
import com.ixvoza.smartlife.wrg.model.ConnectionInformation
import com.ixvoza.smartlife.wrg.model.ConnectionStatus
import com.ixvoza.smartlife.wrg.model.NotificationChannel
import com.ixvoza.smartlife.wrg.registration.NoRetryException
import com.ixvoza.smartlife.wrg.registration.RegistrationListener
import com.ixvoza.smartlife.wrg.registration.RegistrationStatusUpdateDelegate
import com.ixvoza.smartlife.wrg.repository.WebRtcSessionDetailsProvider
import com.ixvoza.smartlife.wrg.websocket.WebSocket
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A singleton, so both disposable containers and the state held by the session-details provider
 * are shared by every caller of connect and disconnect.
 */
@Singleton
class VoIPWebRtcGatewayImpl @Inject constructor(
    @VoIP private val webRtcSessionDetailsProvider: WebRtcSessionDetailsProvider,
    @VoIP private val webSocket: WebSocket,
    private val wrgPreferences: VoIPWrgPreferences,
    private val registerOrReRegisterClient: RegisterOrReRegisterVoIPClient,
    private val registrationStatusUpdateDelegate: VoIPRegistrationStatusUpdateDelegate,
    private val webRtcConfigRepository: WebRtcConfigRepository,
    private val accessTokenDelegate: VoIPAccessTokenDelegate,
    private val sessionStatusNotificationDelegate: SessionStatusNotificationDelegate,
    private val callStatusEventBus: CallStatusEventBus,
    private val voIPConnectionStatus: VoIPConnectionStatus
) : RegistrationListener, VoIPWebRtcGateway {

    /**
     * Holds the subscription from the connect chain; disconnect always clears it.
     */
    private val voIPCompositeDisposable = CompositeDisposable()
    /**
     * Holds the web-socket message subscription; it is cleared only when the socket is closed or a
     * new socket is created.
     */
    private val voIPWebSocketCompositeDisposable = CompositeDisposable()

    /**
     * Runs the steps in a fixed order: token refresh, then restoring state from disk, then
     * registration. Registration runs only after both earlier steps complete, and any error stops
     * the chain. The connecting flag is set true on subscribe, and doFinally resets it on
     * completion, error or disposal.
     */
    private fun connectToWrg(webRtcConfig: WebRtcConfig, instanceId: InstanceId): Completable {
        Logger.d("wrgType: WrgType.VOIP,  instanceId: ${instanceId.id}")
        return Completable.concat(
            listOf(
                refreshAccessTokenIfExpired(instanceId),
                restoreStateFromDisk()
            )
        )
            .doOnSubscribe(voIPCompositeDisposable::add)
            .doOnSubscribe { setConnectingState(true) }
            .toSingleDefault(Unit)
            .flatMapCompletable { registerOrReRegister(webRtcConfig, instanceId) }
            .doFinally { clearConnectToWrgState() }
    }

    /**
     * Runs from doFinally, so it marks the end of a connect attempt and of the foreground check
     * whether or not the attempt succeeded.
     */
    private fun clearConnectToWrgState() {
        Logger.d("Clearing connect to Wrg state for WrgType.VOIP")
        setConnectingState(false)
        voIPConnectionStatus.foregroundCheckComplete()
    }

    /**
     * The delegate may emit several actions for one notification. Each action runs in turn, and
     * any error is held back until all of them have run, so a failed re-registration does not skip
     * a later disconnect.
     */
    private fun handleRegistrationEvent(notification: Notification.RegistrationInformationNotification): Completable {
        return registrationStatusUpdateDelegate.onRegistrationUpdate(notification)
            .concatMapCompletableDelayError {
                when (it) {
                    RegistrationStatusUpdateDelegate.Action.ReRegistrationRequired -> onReRegistrationRequired()
                    RegistrationStatusUpdateDelegate.Action.DisconnectedRequired -> onDisconnectionRequired()
                }
            }
    }

    /**
     * Only registration and session-status notifications have handlers; every other notification
     * completes with no effect.
     */
    private fun handleWebSocketMessage(notification: Notification): Completable {
        Logger.d("Handling Web Socket Message")
        return when (notification) {
            is Notification.RegistrationInformationNotification -> handleRegistrationEvent(
                notification
            )
            is Notification.VoIPSessionStatusNotification -> sessionStatusNotificationDelegate.onStatusUpdate(
                notification
            )
                .doOnSuccess { callStatusEventBus.updateStatus(it) }
                .ignoreElement()
            else -> Completable.complete()
        }
    }

    /**
     * Closes the web socket as well, because it passes true.
     */
    private fun onDisconnectionRequired(): Completable {
        return Completable.fromCallable { disconnect(true) }
    }

    /**
     * Uses only the first configuration emitted. If that configuration has no voice instanceId,
     * checkNotNull throws, the Completable errors, and the error is held by the delay-error
     * concatenation.
     */
    private fun onReRegistrationRequired(): Completable {
        return webRtcConfigRepository.getWebRtcConfigUpdates()
            .firstOrError()
            .flatMapCompletable {
                connectToWrg(
                    it,
                    checkNotNull(it.voiceConfig?.instanceId)
                )
            }
    }

    /**
     * Nothing happens when no registration is stored or when the stored token has not expired. The
     * token returned by the delegate is discarded here.
     */
    private fun refreshAccessTokenIfExpired(instanceId: InstanceId): Completable {
        val accessToken = wrgPreferences.getRegistration()?.wrgAccessToken

        return if (accessToken != null && accessToken.isTokenExpired()) {
            accessTokenDelegate.create(instanceId).ignoreElement()
        } else {
            Completable.complete()
        }
    }

    /**
     * Passes this object as the listener, so the client's connection-info and socket-creation
     * callbacks land in the overrides below.
     */
    private fun registerOrReRegister(
        webRtcConfig: WebRtcConfig,
        instanceId: InstanceId
    ): Completable {
        return registerOrReRegisterClient.register(webRtcConfig, instanceId, this)
            .doOnSubscribe { setFatalErrorState(false) }
            .doOnSuccess { wrgPreferences.setRegistration(it) }
            .flatMapCompletable { Completable.complete() }
            .andThen(Completable.fromCallable { Logger.d("No valve to open for voice") })
            .doOnError {
                if (it is NoRetryException) {
                    setFatalErrorState(true)
                }
                Logger.d("Connection did not complete. Closing web socket for WrgType.VOIP")
                disconnect()
            }
    }

    /**
     * If no registration is stored, the provider keeps whatever session id, client id and token it
     * already holds.
     */
    private fun restoreStateFromDisk(): Completable =
        Completable.fromCallable {
            Logger.d("restoreStateFromDisk for WrgType: WrgType.VOIP")
            val registration = wrgPreferences.getRegistration()
            registration?.also {
                webRtcSessionDetailsProvider.sessionId = it.connectionInformation.sessionId
                webRtcSessionDetailsProvider.clientId = it.connectionInformation.clientId
                webRtcSessionDetailsProvider.accessToken = it.wrgAccessToken.token
            }

            Logger.d("restoreStateFromDisk for WrgType: WrgType.VOIP restored registration ${wrgPreferences.getRegistration()}")
        }

    private fun setConnectingState(isConnecting: Boolean) {
        Logger.d("Updating isVoIPConnecting to $isConnecting")
        isVoIPConnectingSubject().onNext(isConnecting)
    }

    private fun setFatalErrorState(isFatalError: Boolean) {
        isVoIPFatalErrorSubject().onNext(isFatalError)
    }

    override fun connect(webRtcConfig: WebRtcConfig, instanceId: InstanceId): Completable {
        return connectToWrg(webRtcConfig, instanceId)
    }

    /**
     * Registration work is always cancelled and the connecting flag is always reset. The socket
     * and its message subscription are torn down only when doCloseWebSocket is true.
     */
    override fun disconnect(doCloseWebSocket: Boolean) {
        Logger.d("Disconnect websocket")
        voIPCompositeDisposable.clear()
        if (doCloseWebSocket) {
            Logger.d("Disconnect websocket on doCloseWebSocket")
            webSocket.disconnect()
            voIPWebSocketCompositeDisposable.clear()
        }
        setConnectingState(false)
    }

    override fun foregroundCheck() {
        voIPConnectionStatus.foregroundCheck()
    }

    override fun foregroundCheckComplete() {
        voIPConnectionStatus.foregroundCheckComplete()
    }

    override val connectionStatus: Observable<ConnectionStatus> get() {
        return voIPConnectionStatus.connectionStatus
    }

    override fun isForegroundCheckRunning(): Boolean? {
        return voIPConnectionStatus.isForegroundCheckRunning()
    }

    override fun isVoIPConnectingSubject(): BehaviorSubject<Boolean> {
        return voIPConnectionStatus.isVoIPConnectingSubject()
    }

    override fun isVoIPFatalErrorSubject(): BehaviorSubject<Boolean> {
        return voIPConnectionStatus.isVoIPFatalErrorSubject()
    }

    /**
     * Updates only the session and client ids; the access token in the provider stays as it is.
     */
    override fun onConnectionInfo(connectionInformation: ConnectionInformation) {
        webRtcSessionDetailsProvider.sessionId = connectionInformation.sessionId
        webRtcSessionDetailsProvider.clientId = connectionInformation.clientId
    }

    @SuppressLint("CheckResult")
    override fun onWebSocketCreationRequired(
        notificationChannel: NotificationChannel,
        connectionInformation: ConnectionInformation
    ) {
        // Clearing first ensures that a repeated socket creation leaves just one subscription
        // handling messages.
        voIPWebSocketCompositeDisposable.clear()
        webSocket.webSocketMessages
            .doOnSubscribe(voIPWebSocketCompositeDisposable::add)
            .flatMap { notification ->
                handleWebSocketMessage(notification)
                    .doOnError { Logger.e(it, "Error handling VoIP web socket message: $notification. Will complete") }
                    .onErrorComplete()
                    .andThen(Observable.just(notification))
            }
            .subscribe(
                { Logger.d("VoIP Message handled: $it") },
                { Logger.e(it, "VoIP Message error") }
            )

        // Called after the message subscription is set up, so the handling is in place before the
        // socket connects with the channel URL and the session and client ids.
        webSocket.connect(
            notificationChannel.channelUrl,
            connectionInformation.sessionId,
            connectionInformation.clientId
        )
    }
}
