/*
 * Wraps one WebRTC PeerConnection for a call behind RxJava types. open() builds the connection
 * through PeerConnectionRxAdapter and turns its callbacks into PeerConnectionEvents on a
 * ReplaySubject. createOffer() creates a local offer, limits its bitrate, sets it on the
 * connection and resolves once ICE gathering completes. onAnswer() applies the remote answer. The
 * peerConnection field and the current eventsEmitter are shared state: open() must run before
 * createOffer, onAnswer or unmute, or their checkNotNull throws IllegalStateException.
 */
package com.ixvoza.smartlife.voip.peer

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.voip.Sdp
import com.ixvoza.smartlife.voip.usecase.SdpSignalStrengthMapper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.ReplaySubject
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription

/**
 * The factory is only handed to the adapter, and the mapper only rewrites the SDP of local offers
 * before they are set.
 */
class PeerConnectionWrapper(
    voipPeerConnectionFactory: VoipPeerConnectionFactory,
    private val sdpSignalStrengthMapper: SdpSignalStrengthMapper
) {

    /**
     * A failed setRemoteDescription comes back as an Error value, not as an error of the Single.
     */
    sealed class OnAnswerResult {
        object Success : OnAnswerResult()
        data class Error(val reason: String) : OnAnswerResult()
    }

    /**
     * OfferCreated carries the full local SDP read after gathering is COMPLETE;
     * OfferCreationRequired comes from renegotiation, and DisconnectionRequired from a FAILED,
     * CLOSED or DISCONNECTED ICE state.
     */
    sealed class PeerConnectionEvent {
        data class OfferCreated(val sdp: Sdp) : PeerConnectionEvent()
        object OfferCreationRequired : PeerConnectionEvent()
        object DisconnectionRequired : PeerConnectionEvent()
    }

    sealed class CreateOfferResult {
        data class Success(val sdp: Sdp) : CreateOfferResult()
        data class Error(val reason: String) : CreateOfferResult()
    }

    companion object {
        const val FOR_OUTGOING: String = "OutgoingPeerConnectionWrapper"
        /**
         * Added as a mandatory "true" constraint, so the offer asks to receive audio.
         */
        private const val ANSWER_MEDIA_CONSTRAINT = "OfferToReceiveAudio"
    }

    private val peerConnectionRxAdapter = PeerConnectionRxAdapter(voipPeerConnectionFactory)

    private var peerConnection: PeerConnection? = null
    /**
     * A ReplaySubject replays every past event to late subscribers, so a gathering result sent
     * before createOffer subscribes is still seen.
     */
    private var eventsEmitter: ReplaySubject<PeerConnectionEvent> = ReplaySubject.create()

    /**
     * Disposed in close() so callbacks from an old connection stop reaching the emitter.
     */
    private var eventsDisposable: Disposable? = null

    // Stops listening to events, disposes the PeerConnection and starts a fresh events emitter
    fun close() {
        // The subscription is disposed first, so no event is pushed into an emitter that is
        // completed in the next steps.
        eventsDisposable?.dispose()
        peerConnection?.dispose()
        peerConnection = null
        // Completing ends every current subscriber, including a pending createOffer that is still
        // waiting for gathering.
        eventsEmitter.onComplete()
        eventsEmitter = ReplaySubject.create()
    }

    /*
    Semantics:
        * The local offer is set on the PeerConnection, with the bandwidth limit applied
        * The result waits for the ICE gathering to finish, so that the emitted SDP is complete
     */
    fun createOffer(): Single<CreateOfferResult> {

        // fromCallable builds the constraints only when the Single is subscribed.
        val mediaConstraints: Single<MediaConstraints> = Single.fromCallable {
            MediaConstraints().apply {
                mandatory.add(MediaConstraints.KeyValuePair(ANSWER_MEDIA_CONSTRAINT, "true"))
            }
        }

        // An adapter failure becomes a PeerConnectionException. A missing connection throws
        // IllegalStateException here, at subscription time, and onErrorReturn rethrows it.
        val createOfferAdapted = mediaConstraints
            .flatMap { mediaConstraints ->
                // Fails when the PeerConnection is not open.
                peerConnectionRxAdapter.createOffer(peerConnection = checkNotNull(peerConnection), mediaConstraints = mediaConstraints)
                    .flatMap { createOfferEvent ->
                        when (createOfferEvent) {
                            is PeerConnectionRxAdapter.CreateSdpEvent.OnCreateSuccess -> Single.just(createOfferEvent.sessionDescription)
                            is PeerConnectionRxAdapter.CreateSdpEvent.OnCreateFailure -> Single.error(PeerConnectionException(createOfferEvent.failureString))
                        }
                    }
            }

        val setLocalDescriptionAdapted: (SessionDescription) -> Completable = { sessionDescriptionToSet ->
            // The bandwidth limit is applied by munging the SDP into a new SessionDescription of the same type
            val sessionDescription =
                if (sessionDescriptionToSet.description != null) {
                    // The new description keeps the original type, so an OFFER stays an OFFER,
                    // with only its SDP text passed through applyMaxAverageBitrate.
                    SessionDescription(
                        sessionDescriptionToSet.type,
                        sdpSignalStrengthMapper.applyMaxAverageBitrate(sessionDescriptionToSet.description)
                    )
                } else {
                    // A description with no SDP text is set unchanged.
                    sessionDescriptionToSet
                }

            // Fails when the PeerConnection is not open.
            peerConnectionRxAdapter.setLocalDescription(peerConnection = checkNotNull(peerConnection), sessionDescription = sessionDescription)
                .flatMapCompletable { setLocalSdpEvent ->
                    when (setLocalSdpEvent) {
                        PeerConnectionRxAdapter.SetSdpEvent.OnSetSuccess -> Completable.complete()
                        is PeerConnectionRxAdapter.SetSdpEvent.OnSetFailure -> Completable.error(PeerConnectionException(setLocalSdpEvent.failureString))
                    }
                }
        }

        // Only this stream emits items in the merge below. The Completable from
        // setLocalDescription adds only its failure, so firstOrError resolves on gathering or on
        // that failure.
        val observerGatheringComplete = eventsEmitter
            .ofType(PeerConnectionEvent.OfferCreated::class.java)
            .map<CreateOfferResult> { offerCreated ->
                CreateOfferResult.Success(offerCreated.sdp)
            }


        // Merges the two events in the subscription logic, ensuring both are subscribed in parallel
        // while the union of their requirements are fulfilled. However, ONLY ONE of them will be used as result
        return createOfferAdapted
            .flatMap { sdp ->
                Observable.merge(
                    observerGatheringComplete,
                    setLocalDescriptionAdapted(sdp).toObservable()
                ).firstOrError()
            }
            .onErrorReturn {
                // Only PeerConnectionException becomes an Error value. Other errors stay errors of
                // the Single: IllegalStateException from checkNotNull, and NoSuchElementException
                // when the emitter completes before gathering is done.
                if (it is PeerConnectionException) {
                    CreateOfferResult.Error(it.reason)
                } else throw it
            }
            .doOnSuccess { Logger.d("Emitting createOffer result: $it") }
    }

    /**
     * Returns whichever emitter is current. A reference kept across close() or open() points to a
     * completed subject, so subscribers must read this again after each open().
     */
    val events: ReplaySubject<PeerConnectionWrapper.PeerConnectionEvent> get() {
        return eventsEmitter
    }

    /**
     * Unlike createOffer, checkNotNull runs when the Single is built, so a closed connection
     * throws at the call itself. The Sdp text is wrapped as type ANSWER.
     */
    fun onAnswer(sdp: Sdp): Single<OnAnswerResult> {
        // Fails when the PeerConnection is not open.
        return peerConnectionRxAdapter.setRemoteDescription(
            peerConnection = checkNotNull(peerConnection),
            sessionDescription = SessionDescription(SessionDescription.Type.ANSWER, sdp.sdp)
        )
            .map {
                when (it) {
                    PeerConnectionRxAdapter.SetSdpEvent.OnSetSuccess -> OnAnswerResult.Success
                    is PeerConnectionRxAdapter.SetSdpEvent.OnSetFailure -> OnAnswerResult.Error(it.failureString)
                }
            }
            .doOnSuccess { Logger.d("Emitting onAnswer Result: $it") }
    }

    fun open() {
        // Closing first means a second open() disposes the previous connection and its
        // subscription.
        close()
        // Create peer and map its events
        val (peerConnection, events) = peerConnectionRxAdapter.peerConnection

        this.peerConnection = peerConnection
        eventsEmitter = ReplaySubject.create()
        eventsDisposable = events.subscribe(
            { connectionEvent ->
                when (connectionEvent) {
                    // Signals subscribers that a new offer is needed. Nothing here calls
                    // createOffer on its own.
                    PeerConnectionRxAdapter.AdaptedPeerConnectionEvent.OnRenegotiationNeeded -> {
                        eventsEmitter.onNext(PeerConnectionEvent.OfferCreationRequired)
                    }
                    is PeerConnectionRxAdapter.AdaptedPeerConnectionEvent.OnIceCandidate -> {
                        // Local candidates reach the remote side through the SDP read once
                        // gathering is COMPLETE.
                        Logger.d("Local ICE candidate gathered")
                    }
                    is PeerConnectionRxAdapter.AdaptedPeerConnectionEvent.OnIceConnectionChangeAdapted -> {
                        // Each transition into one of these three states sends another
                        // DisconnectionRequired, so subscribers may see it more than once.
                        if (connectionEvent.iceConnectionState == PeerConnection.IceConnectionState.FAILED
                            || connectionEvent.iceConnectionState == PeerConnection.IceConnectionState.CLOSED
                            || connectionEvent.iceConnectionState == PeerConnection.IceConnectionState.DISCONNECTED
                        ) {
                            eventsEmitter.onNext(PeerConnectionEvent.DisconnectionRequired)
                        }
                    }
                    is PeerConnectionRxAdapter.AdaptedPeerConnectionEvent.OnIceGatheringChange -> {
                        if (connectionEvent.iceGatheringState == PeerConnection.IceGatheringState.COMPLETE) {
                            // The local description is read only at COMPLETE so its SDP holds all
                            // gathered candidates. This is the event createOffer waits for.
                            eventsEmitter.onNext(PeerConnectionEvent.OfferCreated(getLocalSdp()))
                        }
                    }

                }
            },
            { Logger.e(it, "Failed to emit peer connection states") }
        )
    }

    fun unmute() {
        Logger.d("Unmuting tracks")
        // Fails when the PeerConnection is not open.
        val peerConnection = checkNotNull(peerConnection)
        // Senders and receivers without a track are skipped by the safe call, and every track that
        // is present is enabled.
        peerConnection.senders.forEach {
            it.track()?.setEnabled(true)
        }
        peerConnection.receivers.forEach {
            it.track()?.setEnabled(true)
        }
    }

    // Connection must be established and Local Descriptions Set, or it fails
    private fun getLocalSdp(): Sdp = Sdp(checkNotNull(peerConnection).localDescription.description)

    /**
     * Carries the failure string from WebRTC, so createOffer can tell these failures apart from
     * other errors.
     */
    internal class PeerConnectionException(val reason: String) : Exception(reason)

}
