/*
 * Handles the device side of an incoming VoIP call and publishes whether VoIP is usable. Call
 * state and progress queries go straight to the event buses and repositories. createPeerConnection
 * hands the invitation to the WebRTC repository with this object as listener; its setup callback
 * then updates the receiver session and starts watching for WebSocket closure. connectIncomingCall
 * and disconnectIncomingCall update the session first and then change the progress. The optional
 * status callback and the composite disposable carry state from one call to the next, and
 * cleanIncomingCallConfiguration resets both. connectionStatus merges the connecting flag, the
 * WebSocket state and the fatal-error flag into one shared stream.
 */
package com.ixvoza.smartlife.voip

import android.annotation.SuppressLint

import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.voip.analytics.SdpCnameMapper
import com.ixvoza.smartlife.voip.analytics.VoIPEvents
import com.ixvoza.smartlife.voip.di.VoIP
import com.ixvoza.smartlife.voip.gateway.VoIPWebRtcGatewayImpl
import com.ixvoza.smartlife.voip.repository.CallStatusEventBus
import com.ixvoza.smartlife.voip.repository.IncomingCallProgressRepository
import com.ixvoza.smartlife.voip.repository.IncomingCallState
import com.ixvoza.smartlife.voip.repository.IncomingCallStateEventBus
import com.ixvoza.smartlife.voip.repository.InvitationWithDeviceInfo
import com.ixvoza.smartlife.voip.repository.VoIPIncomingCallWebRtcRepository
import com.ixvoza.smartlife.voip.repository.VoIPSessionRepository
import com.ixvoza.smartlife.wrg.model.ConnectionStatus
import com.ixvoza.smartlife.wrg.websocket.WebSocket

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IncomingCallWebRtcManagerImpl @Inject constructor(
    @VoIP private val webSocket: WebSocket,
    private val voIPSessionRepository: VoIPSessionRepository,
    private val incomingCallStateEventBus: IncomingCallStateEventBus,
    private val incomingCallProgressRepository: IncomingCallProgressRepository,
    private val voIPWebRtcIncomingCallRepository: VoIPIncomingCallWebRtcRepository,
    private val callStatusEventBus: CallStatusEventBus,
    private val sdpCnameMapper: SdpCnameMapper,
    private val smartAppAnalytics: SmartAppAnalytics,
    private val voIPWebRtcGatewayImpl: VoIPWebRtcGatewayImpl
) : IncomingCallWebRtcManager, VoIPIncomingCallWebRtcRepository.Listener {

    /**
     * Whether this is null decides skipStatusUpdateToRinging; cleanIncomingCallConfiguration and
     * the first createPeerConnection overload reset it to null.
     */
    private var updateIncomingCallStatusCallback: (() -> Unit)? = null

    override fun onCallState(callId: CallId): Observable<CallStatus> =
        callStatusEventBus.onCallStatus(callId)

    override fun onInvitationReceived(invitationWithDeviceInfo: InvitationWithDeviceInfo): Completable {
        Logger.d("Received Invitation notification")
        return incomingCallStateEventBus.onInvitationReceived(invitationWithDeviceInfo)
    }

    override fun onIncomingCallState(): Observable<IncomingCallState> {
        return incomingCallStateEventBus.onCallState()
    }

    override fun onIncomingCallProgress(): Observable<IncomingCallProgress> {
        return incomingCallProgressRepository.onIncomingCallProgress()
    }

    override fun updateIncomingCallProgressTo(progress: IncomingCallProgress) {
        incomingCallProgressRepository.updateProgressTo(progress)
    }

    override fun createPeerConnection(invitation: IncomingCallState.InvitationReceived) {
        // Clearing the callback here stops one left over from an earlier call from making the next
        // session update skip ringing.
        updateIncomingCallStatusCallback = null
        voIPWebRtcIncomingCallRepository.createPeerConnection(invitation, this)
    }

    override fun createPeerConnection(
        invitation: IncomingCallState.InvitationReceived,
        onStatusUpdate: () -> Unit
    ) {
        // Storing a callback makes skipStatusUpdateToRinging true for the session update in
        // onInitialIncomingSetupSuccess, which invokes the callback once that update succeeds.
        updateIncomingCallStatusCallback = onStatusUpdate
        voIPWebRtcIncomingCallRepository.createPeerConnection(invitation, this)
    }

    override fun registerIncomingCall(invitation: IncomingCallState.InvitationReceived) {
        with(invitation) {
            incomingCallStateEventBus.onCallReadyToConnect(callId, deviceName, receiverAddress)
        }
    }

    /**
     * Runs as the repository listener registered in createPeerConnection. The subscription is
     * added to voIPCompositeDisposable, so a later cleanIncomingCallConfiguration disposes it even
     * though the result of subscribe is discarded.
     */
    @SuppressLint("CheckResult")
    override fun onInitialIncomingSetupSuccess(
        localSdp: String,
        remoteSdp: String?,
        callId: CallId.GatewayCallId,
        receiverAddress: String
    ) {
        smartAppAnalytics.send(VoIPEvents.voipCallReady(sdpCnameMapper.map("voipcall_ready", remoteSdp), callId))
        voIPSessionRepository.updateReceiverSessionStatus(
            localSdp = localSdp,
            remoteSdp = remoteSdp,
            callId = callId,
            receiverAddress = receiverAddress,
            skipRinging = skipStatusUpdateToRinging
        )
            .doOnSubscribe { disposable -> voIPCompositeDisposable.add(disposable) }
            .subscribe({
                Logger.d("onInitialIncomingSetupSuccess received $it")
                // A set callback means the update to ringing was skipped;
                // invoking it lets the caller update the status now
                updateIncomingCallStatusCallback?.invoke()
            }, {
                // A failed session update is reported on the call-state bus for this callId; the
                // progress is left unchanged.
                incomingCallStateEventBus.onErrorWhileConnectingCall(callId, it)
                Logger.e(it, "onInitialIncomingSetupSuccess Update Receiver Session Status error")
            })

        // The WebSocket watcher starts at once and does not wait for the session update to finish
        // or fail.
        observeWebSocketClosuresAfterRetryFail(callId)
    }

    /**
     * The subscription lasts until the composite is cleared. Each CLOSED emission disconnects the
     * gateway and publishes Disconnected with WEB_SOCKET_FAIL, and each call adds one more
     * watcher. The cast holds because the only caller passes a GatewayCallId.
     */
    private fun observeWebSocketClosuresAfterRetryFail(callId: CallId) {
        voIPCompositeDisposable.add(
            webSocket.webSocketState
                .filter { it == WebSocket.State.CLOSED }
                .subscribe({
                    Logger.d("WebSocket reconnection fail after 3 retries")
                    voIPWebRtcGatewayImpl.disconnect(true)

                    callStatusEventBus.updateStatus(CallStatus.Disconnected(callId as CallId.GatewayCallId, CallStatus.Disconnected.Reason.WEB_SOCKET_FAIL))
                }) { e -> Logger.e(e, "State error") })
    }

    /**
     * The connected status must be saved before anything else happens. If that update fails, the
     * progress stays as it was, ringing goes on and the microphone stays muted.
     */
    override fun connectIncomingCall(
        callId: CallId.GatewayCallId,
        receiverAddress: String
    ): Completable {
        return voIPSessionRepository.updateReceiverSessionStatusToConnected(callId, receiverAddress)
            .flatMapCompletable {
                return@flatMapCompletable Completable.fromCallable {
                    // The progress becomes ESTABLISHED first; stopping the ringing and unmuting
                    // happen only after that callable completes.
                    incomingCallProgressRepository.updateProgressTo(IncomingCallProgress.ESTABLISHED)
                }.doOnComplete {
                    voIPWebRtcIncomingCallRepository.stopRinging()
                    voIPWebRtcIncomingCallRepository.unmuteMicrophone()
                }
            }
    }

    override fun disconnectIncomingCall(callId: CallId.GatewayCallId): Completable {
        // The session is deleted first; if deletion fails, the error ends the Completable and no
        // cleanup runs.
        return voIPSessionRepository.deleteSession(callId).flatMapCompletable {
            cleanIncomingCallConfiguration()
        }
    }

    override fun cleanIncomingCallConfiguration(): Completable {
        // The connection must be cleared before the state is reset. clear() rather than dispose()
        // disposes the session update and the WebSocket watcher but leaves the composite usable
        // for the next call.
        return voIPWebRtcIncomingCallRepository.clearConnection()
            .andThen(Completable.fromCallable {
                updateIncomingCallStatusCallback = null
                incomingCallProgressRepository.updateProgressTo(IncomingCallProgress.DISCONNECTED)
                voIPCompositeDisposable.clear()
            })
    }

    override fun foregroundCheck() {
        voIPWebRtcGatewayImpl.foregroundCheck()
    }

    override fun foregroundCheckComplete() {
        voIPWebRtcGatewayImpl.foregroundCheckComplete()
    }

    override fun isForegroundCheckRunning(): Boolean? {
        return voIPWebRtcGatewayImpl.isForegroundCheckRunning()
    }

    /**
     * Callers push values into these subjects. Starting at false gives combineLatest a value from
     * both of them at once, so the first status waits only on the WebSocket state.
     */
    private val isVoIPConnectingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val isVoIPFatalErrorSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    override fun isVoIPConnectingSubject(): BehaviorSubject<Boolean> = isVoIPConnectingSubject

    override fun isVoIPFatalErrorSubject(): BehaviorSubject<Boolean> = isVoIPFatalErrorSubject

    private val voIPCompositeDisposable = CompositeDisposable()

    /**
     * hide() keeps subscribers from casting the stream back to a subject, and repeated equal
     * values are dropped.
     */
    private val voIPConnectingStatus: Observable<Boolean>
        get() = isVoIPConnectingSubject.hide()
            .distinctUntilChanged()
            .doOnNext {
                Logger.d("isVoIPAvailable connecting change: $it")
            }

    private val voIPFatalErrorStatus: Observable<Boolean>
        get() = isVoIPFatalErrorSubject.hide()
            .distinctUntilChanged()

    /**
     * Every state other than OPEN maps to false, so closing, closed and any other state all count
     * as not connected.
     */
    private val voIPWebSocketStatus: Observable<Boolean>
        get() = webSocket.webSocketState
            .doOnNext {
                Logger.d("isVoIPAvailable connected change: $it")
            }
            .map {
                it == WebSocket.State.OPEN
            }

    /**
     * Fatal error wins over everything else. Otherwise the connecting flag decides before the
     * socket does. For example, connecting=true with socket=false gives CONNECTING, because the
     * NOT_AVAILABLE branch needs both to be false.
     */
    override val connectionStatus: Observable<ConnectionStatus> = Observable.combineLatest(
        voIPConnectingStatus,
        voIPWebSocketStatus,
        voIPFatalErrorStatus
    ) { isConnecting: Boolean, isWebSocketConnected: Boolean, isFatalError: Boolean ->
        when {
            isFatalError -> ConnectionStatus.FATAL_ERROR
            isConnecting.not() && isWebSocketConnected.not() -> ConnectionStatus.NOT_AVAILABLE
            isConnecting -> ConnectionStatus.CONNECTING
            isConnecting.not() && isWebSocketConnected -> ConnectionStatus.AVAILABLE
            else -> ConnectionStatus.ERROR
        }.exhaustive.also {
            Logger.d("Calculated VoIP new state ($it) " +
                "from isConnecting: $isConnecting, isWebSocketConnected: $isWebSocketConnected")
        }
    }.debounce {
        if (it == ConnectionStatus.ERROR ||
            it == ConnectionStatus.NOT_AVAILABLE ||
            it == ConnectionStatus.FATAL_ERROR
        ) {
            Observable.just(it).delay(500, TimeUnit.MILLISECONDS)
        } else {
            Observable.empty()
        }
    }
        .doOnNext {
            Logger.d("Emitting new state: $it")
        }
        .share()
        .replay(1)
        .autoConnect()

    /**
     * True only after the overload that takes onStatusUpdate has stored a callback that has not
     * been cleared since.
     */
    private val skipStatusUpdateToRinging: Boolean
        get() = updateIncomingCallStatusCallback != null
}
