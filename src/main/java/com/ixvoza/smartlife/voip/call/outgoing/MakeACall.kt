/*
 * Places an outgoing VoIP call to a device and reports its progress as one Rx stream of Event
 * values. On subscription it emits a Creating status under a temporary id, waits for the peer
 * connection to ask for an offer, creates the offer and sends it through the session repository to
 * get a gateway call id. It then stores the call as Offered and merges repository status updates
 * with answer failures and connection-drop errors. Audio, analytics and unmute side effects run
 * per event. The stream completes after the first terminal status, and the peer connection and
 * audio are released however it ends.
 */
package com.ixvoza.smartlife.voip.call.outgoing

import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.common.exhaustive
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.voip.Call
import com.ixvoza.smartlife.voip.CallId
import com.ixvoza.smartlife.voip.CallStatus
import com.ixvoza.smartlife.voip.Sdp
import com.ixvoza.smartlife.voip.analytics.VoIPEvents
import com.ixvoza.smartlife.voip.call.audio.AudioManager
import com.ixvoza.smartlife.voip.di.VoIP
import com.ixvoza.smartlife.voip.peer.PeerConnectionWrapper
import com.ixvoza.smartlife.voip.peer.PeerConnectionWrapper.CreateOfferResult
import com.ixvoza.smartlife.voip.peer.PeerConnectionWrapper.OnAnswerResult
import com.ixvoza.smartlife.voip.peer.PeerConnectionWrapper.PeerConnectionEvent
import com.ixvoza.smartlife.voip.peer.PeerConnectionWrapper.PeerConnectionEvent.OfferCreationRequired
import com.ixvoza.smartlife.voip.repository.CallRepository
import com.ixvoza.smartlife.voip.repository.VoIPSessionRepository
import com.ixvoza.smartlife.wrg.websocket.WebSocket
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import javax.inject.Named

class MakeACall @Inject constructor(
    private val sessionRepository: VoIPSessionRepository,
    private val audioManager: AudioManager,
    @param:Named("OutgoingPeerConnectionWrapper") internal val peerConnection: PeerConnectionWrapper,
    @param:VoIP private val webSocket: WebSocket,
    private val callRepository: CallRepository,
    private val smartAppAnalytics: SmartAppAnalytics
) {

    /**
     * Audio and the peer connection are opened per subscription and released in doFinally on
     * completion, error or dispose. takeUntil passes the terminal event on before completing, so
     * onOutgoingCallEvent also runs for it.
     */
    fun makeACall(deviceUid: String): Observable<Event> {
        val temporaryCallId = CallId.Temporary(deviceUid)
        val events = Observable.merge(
            Observable.just(Event(temporaryCallId, CallStatus.Creating(temporaryCallId))),
            createAndSendOffer(temporaryCallId, deviceUid)
        )
        return events
            .doOnSubscribe {
                audioManager.onOutgoingCallStarted()
                peerConnection.open()
            }
            .doOnNext { onOutgoingCallEvent(it) }
            .takeUntil { terminalEventEmitted(it) }
            .doOnNext { Logger.d("Emitting MakeACallStatus: $it") }
            .doFinally {
                Logger.d("Call stream terminating.")
                audioManager.onOutgoingCallFinished()
                peerConnection.close()
            }
    }

    private fun createAndSendOffer(temporaryCallId: CallId.Temporary, deviceUid: String): Observable<Event> {
        // Only the first OfferCreationRequired is used; firstOrError turns an events stream that
        // completes without one into an error.
        return Observable.defer {
            peerConnection.events
                .ofType(OfferCreationRequired::class.java)
                .firstOrError()
                .flatMapObservable { required ->
                    createOffer(temporaryCallId, required, deviceUid)
                }
        }
    }

    private fun createOffer(
        temporaryCallId: CallId.Temporary,
        required: OfferCreationRequired,
        deviceUid: String
    ): Observable<Event> {
        // A failed offer becomes a single Error status under the temporary id, and nothing is sent
        // to the session repository.
        return peerConnection.createOffer().flatMapObservable { result ->
            when (result) {
                is CreateOfferResult.Error -> Observable.just(
                    Event(temporaryCallId, CallStatus.Error(temporaryCallId, MakeACallException(result.reason)))
                )
                is CreateOfferResult.Success -> sendOffer(result.sdp, deviceUid)
            }
        }
    }

    private fun sendOffer(sdp: Sdp, deviceUid: String): Observable<Event> {
        // The gateway id is passed on only after the Offered call has been added, so updates are
        // observed for a call that is already stored.
        return sessionRepository.createSessionAndGetCallingId(sdp, deviceUid)
            .flatMap { callId ->
                val status = CallStatus.Offered(callId)
                callRepository.add(Call(callId, status))
                    .toSingleDefault(callId)
            }.flatMapObservable { callId ->
                observeUpdates(callId)
            }
    }

    private fun observeUpdates(callId: CallId.GatewayCallId): Observable<Event> {
        // Only the first Connecting status is applied; its SDP is handed to the peer connection as
        // the remote answer.
        val answerReceived = callRepository.observe(callId).map { it.callStatus }
            .ofType(CallStatus.Connecting::class.java)
            .firstOrError()
            .flatMap { peerConnection.onAnswer(it.sdp) }

        val peerFailureCallback = answerReceived.flatMapObservable { result ->
            when (result) {
                is OnAnswerResult.Error -> Observable.just(Event(callId, CallStatus.Error(callId, MakeACallException(result.reason))))
                // A successful answer adds no event; the repository stream reports the following
                // statuses.
                OnAnswerResult.Success -> Observable.empty()
            }
        }

        // Each CLOSED state the socket reports becomes an Error event, not just the first.
        val webSocketDropped = webSocket.webSocketState
            .filter { it == WebSocket.State.CLOSED }
            .map { Event(callId, CallStatus.Error(callId, MakeACallException("Web socket disconnected"))) }

        // combineLatest pairs the latest socket state with the latest peer event, and buffer(2, 1)
        // gives sliding windows of two consecutive pairs. Example: (OPEN, X) then (OPEN,
        // DisconnectionRequired) yields an error, but (CLOSED, X) then (OPEN,
        // DisconnectionRequired) does not, so a disconnect request arriving with a socket change
        // is not reported here.
        val peerConnectionDropped = Observable.combineLatest(
            webSocket.webSocketState.distinctUntilChanged(),
            peerConnection.events.distinctUntilChanged(),
            BiFunction<WebSocket.State, PeerConnectionEvent, Pair<WebSocket.State, PeerConnectionEvent>> { webSocketState, peerEvent ->
                webSocketState to peerEvent
            }
        )
            .buffer(2, 1)
            .filter {
                // The size check drops the shorter buffer emitted when the source completes.
                it.size == 2 &&
                        it[0].first == WebSocket.State.OPEN &&
                        it[1].first == WebSocket.State.OPEN &&
                        it[1].second is PeerConnectionEvent.DisconnectionRequired
            }
            .map { Event(callId, CallStatus.Error(callId, MakeACallException("Peer connection disconnection"))) }

        val callRepositoryStream =
            callRepository.observe(callId)
                .map { Event(it.callId, it.callStatus) }

        // None of these sources ends the stream itself; makeACall stops them all after the first
        // terminal status.
        return Observable.merge(peerFailureCallback, callRepositoryStream, peerConnectionDropped, webSocketDropped)
    }

    internal fun terminalEventEmitted(currentStatus: Event): Boolean {
        return currentStatus.callStatus.isTerminalEvent
    }

    /**
     * Because the when is used as an expression, it must cover every CallStatus subtype, so a new
     * status forces a choice here.
     */
    internal fun onOutgoingCallEvent(event: Event) {
        when (event.callStatus) {
            is CallStatus.Connecting -> onOutgoingCallConnecting(event)
            is CallStatus.Ringing -> onOutgoingCallRinging(event)
            is CallStatus.Connected -> onOutgoingCallConnected(event)
            is CallStatus.Disconnected -> onOutgoingCallDisconnected()
            is CallStatus.Error -> onOutgoingCallError()
            is CallStatus.Busy, is CallStatus.Creating, is CallStatus.Offered -> Unit
        }.exhaustive
    }

    private fun onOutgoingCallConnecting(event: Event) {
        smartAppAnalytics.send(VoIPEvents.outgoingVoipCallConnecting(event.callId))
        audioManager.onOutgoingCallConnecting()
    }

    private fun onOutgoingCallRinging(event: Event) {
        smartAppAnalytics.send(VoIPEvents.outgoingVoipCallRinging(event.callId))
    }

    private fun onOutgoingCallConnected(event: Event) {
        smartAppAnalytics.send(VoIPEvents.outgoingVoipCallConnected(event.callId))
        // The peer connection is unmuted only when the call reaches Connected.
        audioManager.onOutgoingCallAnswered()
        peerConnection.unmute()
    }

    private fun onOutgoingCallDisconnected() {
        audioManager.onOutgoingCallDisconnected()
    }

    private fun onOutgoingCallError() {
        audioManager.onOutgoingCallError()
    }

    /**
     * isTerminalEvent is copied from the status once at construction.
     */
    data class Event(val callId: CallId, val callStatus: CallStatus) {
        val isTerminalEvent = callStatus.isTerminalEvent
    }

    /**
     * The reason becomes the exception message and may be null.
     */
    internal class MakeACallException(val reason: String? = null) : Exception(reason)
}
