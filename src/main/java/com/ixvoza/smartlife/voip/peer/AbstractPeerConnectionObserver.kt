/*
 * Base PeerConnection.Observer whose callbacks here only log, so a subclass overrides just the
 * events it acts on and inherits logging for the rest. None of these bodies changes connection
 * state or passes data on. ICE candidates, tracks and state changes reach only the log unless a
 * subclass overrides them.
 */
package com.ixvoza.smartlife.voip.peer

import com.ixvoza.smartlife.common.logging.Logger

import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver

abstract class AbstractPeerConnectionObserver : PeerConnection.Observer {
    override fun onAddStream(mediaStream: MediaStream) {
        Logger.d("onAddStream called:$mediaStream")
    }

    override fun onAddTrack(rtpReceiver: RtpReceiver, mediaStreams: Array<out MediaStream>) {
        Logger.d("onAddTrack called")
    }

    override fun onDataChannel(dataChannel: DataChannel) {
        Logger.d("onDataChannel called: $dataChannel")
    }

    /**
     * Candidates are not passed anywhere here; a subclass must override this to deliver them to
     * the remote side.
     */
    override fun onIceCandidate(iceCandidate: IceCandidate) {
        Logger.d("onIceCandidate called: $iceCandidate")
    }

    override fun onIceCandidatesRemoved(removedIceCandidates: Array<out IceCandidate>) {
        Logger.d("onIceCandidatesRemoved called${removedIceCandidates.size}")
    }

    override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
        Logger.d("onIceConnectionChange called: $iceConnectionState")
    }

    override fun onIceConnectionReceivingChange(boolean: Boolean) {
        Logger.d("onIceConnectionReceivingChange called: $boolean")
    }

    override fun onIceGatheringChange(iceGatheringState: PeerConnection.IceGatheringState) {
        // Only the fact of the call is logged, not the new gathering state.
        Logger.d("onIceGatheringChange called")
    }

    override fun onRemoveStream(removedStream: MediaStream) {
        Logger.d("onRemoveStream called: $removedStream")
    }

    override fun onRenegotiationNeeded() {
        Logger.d("onRenegotiationNeeded called")
    }

    override fun onSignalingChange(singlingState: PeerConnection.SignalingState) {
        Logger.d("onSignalingChange called: ${singlingState.name}")
    }
}
