/*
 * Wraps WebRTC peer connection callbacks in RxJava types. The peerConnection getter makes a fresh
 * ReplaySubject, hands the factory an observer that feeds it, and returns the new connection
 * paired with a read-only, logging stream of its ICE and renegotiation events. Setting a remote or
 * local description and creating an offer each become a Single whose emitter is wrapped in an
 * SdpObserver. WebRTC failures arrive as success values, while a callback of the wrong kind for
 * the operation arrives as an error. The adapter keeps no state between calls beyond the factory.
 */
package com.ixvoza.smartlife.voip.peer

import com.ixvoza.smartlife.common.logging.Logger
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.subjects.ReplaySubject
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnection.IceConnectionState
import org.webrtc.PeerConnection.IceGatheringState
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

class PeerConnectionRxAdapter(private val voipPeerConnectionFactory: VoipPeerConnectionFactory) {

    /**
     * Failure is a value rather than an error, so subscribers must check the subtype instead of
     * relying on onError.
     */
    sealed class CreateSdpEvent {
        data class OnCreateSuccess(val sessionDescription: SessionDescription) : CreateSdpEvent()
        data class OnCreateFailure(val failureString: String) : CreateSdpEvent()
    }

    sealed class SetSdpEvent {
        object OnSetSuccess : SetSdpEvent()
        data class OnSetFailure(val failureString: String) : SetSdpEvent()
    }

    sealed class AdaptedPeerConnectionEvent {
        data class OnIceConnectionChangeAdapted(val iceConnectionState: IceConnectionState) :
            AdaptedPeerConnectionEvent()

        data class OnIceCandidate(val iceCandidate: IceCandidate) : AdaptedPeerConnectionEvent()

        data class OnIceGatheringChange(val iceGatheringState: IceGatheringState) :
            AdaptedPeerConnectionEvent()

        object OnRenegotiationNeeded : AdaptedPeerConnectionEvent()
    }

    /**
     * Each read builds a new connection and a new subject, so reading twice yields two independent
     * connections. The subject exists before getPeerConnection runs, so events fired before anyone
     * subscribes are buffered without limit and replayed to each later subscriber.
     */
    val peerConnection: Pair<PeerConnection, Observable<AdaptedPeerConnectionEvent>>
        get() {
            val adaptedPeerConnectionEventSubject = ReplaySubject.create<AdaptedPeerConnectionEvent>()
            val adaptedPeerConnectionObserver = adaptForGet(adaptedPeerConnectionEventSubject)

            val peerConnection = voipPeerConnectionFactory.getPeerConnection(adaptedPeerConnectionObserver)
            // hide() stops callers from casting back to the subject and pushing their own events.
            val adaptedPeerConnectionEventObservable =
                adaptedPeerConnectionEventSubject.hide().doOnNext { Logger.d("Adapted callback event: $it") }

            return peerConnection to adaptedPeerConnectionEventObservable
        }

    /**
     * The WebRTC call is made only on subscription, and each subscription issues a fresh call.
     * Single.create delivers only the first terminal signal, so later callbacks do not reach the
     * subscriber.
     */
    fun setRemoteDescription(peerConnection: PeerConnection, sessionDescription: SessionDescription): Single<SetSdpEvent> =
        Single.create<SetSdpEvent> { peerConnection.setRemoteDescription(adaptForSet(it), sessionDescription) }
            .doOnSuccess { Logger.d("Adapted callback event: $it") }

    fun setLocalDescription(peerConnection: PeerConnection, sessionDescription: SessionDescription): Single<SetSdpEvent> =
        Single.create<SetSdpEvent> { peerConnection.setLocalDescription(adaptForSet(it), sessionDescription) }
            .doOnSuccess { Logger.d("Adapted callback event: $it") }

    fun createOffer(peerConnection: PeerConnection, mediaConstraints: MediaConstraints): Single<CreateSdpEvent> =
        Single.create<CreateSdpEvent> { peerConnection.createOffer(adaptForCreate(it), mediaConstraints) }
            .doOnSuccess { Logger.d("Adapted callback event: $it") }

    /**
     * A set operation expects onSetSuccess or onSetFailure. A create callback here ends the Single
     * with IllegalStateException, so a mismatched callback is an error while a plain WebRTC
     * failure is a value.
     */
    private fun adaptForSet(sdpEmitter: SingleEmitter<SetSdpEvent>): SdpObserver =
        object : SdpObserver {
            override fun onSetSuccess() =
                sdpEmitter.onSuccess(SetSdpEvent.OnSetSuccess)

            override fun onSetFailure(failureString: String) =
                sdpEmitter.onSuccess(SetSdpEvent.OnSetFailure(failureString))

            override fun onCreateSuccess(sessionDescription: SessionDescription) =
                sdpEmitter.onError(IllegalStateException("Create callback invoked during set operation"))

            override fun onCreateFailure(failureString: String) =
                sdpEmitter.onError(IllegalStateException("Create callback invoked during set operation"))
        }

    /**
     * Only these four callbacks push events; any other callback of the observer is left to
     * AbstractPeerConnectionObserver and yields nothing on the stream. Each override calls super
     * before emitting.
     */
    private fun adaptForGet(subject: ReplaySubject<AdaptedPeerConnectionEvent>): AbstractPeerConnectionObserver =
        object : AbstractPeerConnectionObserver() {
            override fun onIceCandidate(iceCandidate: IceCandidate) {
                super.onIceCandidate(iceCandidate)
                subject.onNext(
                    AdaptedPeerConnectionEvent.OnIceCandidate(
                        iceCandidate
                    )
                )
            }

            override fun onRenegotiationNeeded() {
                super.onRenegotiationNeeded()
                subject.onNext(AdaptedPeerConnectionEvent.OnRenegotiationNeeded)
            }

            override fun onIceGatheringChange(iceGatheringState: IceGatheringState) {
                super.onIceGatheringChange(iceGatheringState)
                subject.onNext(
                    AdaptedPeerConnectionEvent.OnIceGatheringChange(
                        iceGatheringState
                    )
                )
            }

            override fun onIceConnectionChange(iceConnectionState: IceConnectionState) {
                super.onIceConnectionChange(iceConnectionState)
                subject.onNext(
                    AdaptedPeerConnectionEvent.OnIceConnectionChangeAdapted(
                        iceConnectionState
                    )
                )
            }
        }

    /**
     * Mirror of adaptForSet: create callbacks become values and set callbacks become
     * IllegalStateException errors.
     */
    private fun adaptForCreate(sdpEmitter: SingleEmitter<CreateSdpEvent>): SdpObserver =
        object : SdpObserver {
            override fun onSetSuccess() =
                sdpEmitter.onError(IllegalStateException("Set callback invoked during create operation"))

            override fun onSetFailure(failureString: String) =
                sdpEmitter.onError(IllegalStateException("Set callback invoked during create operation"))

            // The generated description is carried inside the success value, so the caller
            // receives it only by matching OnCreateSuccess.
            override fun onCreateSuccess(sessionDescription: SessionDescription) =
                sdpEmitter.onSuccess(CreateSdpEvent.OnCreateSuccess(sessionDescription))

            // A failed offer still completes the Single with onSuccess, carrying WebRTC's failure
            // text.
            override fun onCreateFailure(failureString: String) =
                sdpEmitter.onSuccess(CreateSdpEvent.OnCreateFailure(failureString))
        }
}
