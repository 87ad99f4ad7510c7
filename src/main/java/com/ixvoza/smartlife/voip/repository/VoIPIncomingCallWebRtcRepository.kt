/*
 * Answers an incoming WebRTC voice call. For an invitation it creates a peer connection, applies
 * the remote offer, creates an answer and reports the local SDP to a Listener once ICE gathering
 * completes. Every observer and public method shares the single peerConnection field, so one call
 * is handled at a time and each createPeerConnection replaces the previous connection. Creation or
 * setting failures stop ringing and publish a Disconnected status.
 */
package com.ixvoza.smartlife.voip.repository

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.voip.CallId
import com.ixvoza.smartlife.voip.CallStatus
import com.ixvoza.smartlife.voip.call.audio.AudioManager
import com.ixvoza.smartlife.voip.peer.AbstractPeerConnectionObserver
import com.ixvoza.smartlife.voip.peer.VoipPeerConnectionFactory
import com.ixvoza.smartlife.voip.usecase.SdpSignalStrengthMapper
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

@Singleton
class VoIPIncomingCallWebRtcRepository @Inject constructor(
    private val callStatusEventBus: CallStatusEventBus,
    private val audioManager: AudioManager,
    private val voipPeerConnectionFactory: VoipPeerConnectionFactory,
    private val sdpSignalStrengthMapper: SdpSignalStrengthMapper
) {

    /**
     * Null before createPeerConnection and after clearConnection; observers read it through safe
     * calls, so callbacks arriving after clearing do nothing.
     */
    private var peerConnection: PeerConnection? = null

    private inner class PeerConnectionObserver(
        private val listener: Listener,
        private val invitation: IncomingCallState.InvitationReceived
    ) : AbstractPeerConnectionObserver() {

        override fun onIceCandidate(iceCandidate: IceCandidate) {
            Logger.d("onIceCandidate called: $iceCandidate")
            peerConnection?.addIceCandidate(iceCandidate)
        }

        override fun onIceGatheringChange(iceGatheringState: PeerConnection.IceGatheringState) {
            Logger.d("onIceGatheringChange called: $iceGatheringState")
            // Only the COMPLETE state can trigger the listener; other gathering states are just
            // logged.
            if (iceGatheringState == PeerConnection.IceGatheringState.COMPLETE) {
                val localSdpDescription = peerConnection?.localDescription?.description
                val remoteSdpDescription = peerConnection?.remoteDescription?.description
                Logger.d("Local Description: " + localSdpDescription)
                val callId = invitation.callId
                val receiverAddress = invitation.receiverAddress
                // If the connection was cleared or has no local description, the listener is not
                // called; the remote SDP may still be passed as null.
                if (localSdpDescription != null) {
                    listener.onInitialIncomingSetupSuccess(
                        localSdpDescription,
                        remoteSdpDescription,
                        callId,
                        receiverAddress
                    )
                }
            }
        }
    }

    /**
     * Serves setRemoteDescription, createAnswer and setLocalDescription alike; onCreateSuccess
     * fires only for createAnswer, while both set calls report through onSetSuccess or
     * onSetFailure.
     */
    private inner class VoIPSdpObserver(
        private val listener: Listener,
        private val invitation: IncomingCallState.InvitationReceived
    ) : SdpObserver {

        /**
         * Keeps the answer's type but rewrites its SDP text with applyMaxAverageBitrate against
         * the remote offer before setting it as local description, with a fresh observer for the
         * outcome.
         */
        override fun onCreateSuccess(sessionDescription: SessionDescription) {
            Logger.d("Received LOCAL session Description: " + sessionDescription.description)
            peerConnection?.setLocalDescription(
                VoIPSdpObserver(listener, invitation),
                SessionDescription(
                    sessionDescription.type,
                    sdpSignalStrengthMapper.applyMaxAverageBitrate(
                        invitation.remoteSdp,
                        sessionDescription.description
                    )
                )
            )
        }

        override fun onSetSuccess() {
            Logger.d("Setup success ")
        }

        /**
         * Any create or set failure ends the call: ringing stops and a Disconnected status with
         * WEB_SOCKET_FAIL is published for the invitation's call id.
         */
        override fun onCreateFailure(failureString: String) {
            Logger.d("Failure in creating: " + failureString)
            audioManager.stopRinging()
            callStatusEventBus.updateStatus(
                CallStatus.Disconnected(
                    invitation.callId,
                    CallStatus.Disconnected.Reason.WEB_SOCKET_FAIL
                )
            )
        }

        override fun onSetFailure(setupFailureString: String) {
            Logger.d("Failure in setup: " + setupFailureString)
            audioManager.stopRinging()
            callStatusEventBus.updateStatus(
                CallStatus.Disconnected(
                    invitation.callId,
                    CallStatus.Disconnected.Reason.WEB_SOCKET_FAIL
                )
            )
        }
    }

    private fun addRemoteDescription(
        listener: Listener,
        invitation: IncomingCallState.InvitationReceived
    ) {
        // The invitation's SDP is always treated as an OFFER, after applyBandwidthRestriction
        // rewrites it.
        val sdp = SessionDescription(
            SessionDescription.Type.OFFER,
            sdpSignalStrengthMapper.applyBandwidthRestriction(invitation.remoteSdp)
        )
        peerConnection?.setRemoteDescription(
            VoIPSdpObserver(listener, invitation),
            sdp
        )
        Logger.d("REMOTE Description Set as: " + invitation + ".remoteSdp")
    }

    private fun createAnswer(
        listener: Listener,
        invitation: IncomingCallState.InvitationReceived
    ) {
        // The mandatory OfferToReceiveAudio=true constraint makes the answer request incoming
        // audio.
        val sdpMediaConstraints = MediaConstraints()
        sdpMediaConstraints.mandatory.add(
            MediaConstraints.KeyValuePair(
                ANSWER_MEDIA_CONSTRAINT, "true"
            )
        )
        peerConnection?.createAnswer(
            VoIPSdpObserver(listener, invitation),
            sdpMediaConstraints
        )
        Logger.d("Created Answer with Peer connection")
    }

    /**
     * Obtains a connection bound to this listener and invitation, then sets the remote offer
     * before requesting the answer, since an answer needs a remote description.
     */
    fun createPeerConnection(
        invitation: IncomingCallState.InvitationReceived,
        listener: Listener
    ) {
        Logger.d("Creating peer connection")
        peerConnection =
            voipPeerConnectionFactory.getPeerConnection(PeerConnectionObserver(listener, invitation))
        Logger.d("Peer connection created")
        addRemoteDescription(listener, invitation)
        createAnswer(listener, invitation)
    }

    /**
     * Deferred, so nothing happens until subscription; then ringing stops and the connection is
     * closed and nulled.
     */
    fun clearConnection(): Completable {
        return Completable.fromCallable {
            audioManager.stopRinging()
            peerConnection?.close()
            peerConnection = null
            Logger.d("Disposed Peer connection")
        }
    }

    fun unmuteMicrophone() {
        Logger.d("Unmuting for incoming call")
        // Throws IllegalStateException if called before createPeerConnection or after
        // clearConnection.
        val localPeerConnection = checkNotNull(peerConnection)
        // Enables each sender and receiver track, so both outgoing and incoming audio become
        // active; null tracks are skipped.
        for (sender in localPeerConnection.senders) {
            sender.track()?.setEnabled(true)
            Logger.d("senders enabled: " + sender.track()?.enabled())
        }
        for (receiver in localPeerConnection.receivers) {
            receiver.track()?.setEnabled(true)
            Logger.d("Receivers enabled: " + receiver.track()?.enabled())
        }
    }

    fun stopRinging() {
        audioManager.stopRinging()
    }

    /**
     * Receives the answer SDP together with the offer SDP, call id and receiver address once ICE
     * gathering completes.
     */
    interface Listener {

        fun onInitialIncomingSetupSuccess(
            localSdp: String,
            remoteSdp: String?,
            callId: CallId.GatewayCallId,
            receiverAddress: String
        )
    }

    companion object {

        private const val ANSWER_MEDIA_CONSTRAINT = "OfferToReceiveAudio"
    }
}
