/*
 * Creates audio-only WebRTC peer connections, each with a fresh local audio track that starts
 * disabled. The underlying PeerConnectionFactory is initialised on the first getPeerConnection
 * call and reused afterwards. Every connection shares one configuration with no ICE servers and
 * IPv6 turned off.
 */
package com.ixvoza.smartlife.voip.peer

import android.content.Context

import com.ixvoza.smartlife.common.logging.Logger

import javax.inject.Inject

import org.webrtc.AudioTrack
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory

private const val AUDIO_TRACK_ID = "RTCaS0"

private const val AUDIO_TRACK_OPTIONAL_MEDIA_CONSTRAINT = "DtlsSrtpKeyAgreement"

class VoipPeerConnectionFactory @Inject constructor(private val context: Context) {
    private val rtcConfiguration = PeerConnection.RTCConfiguration(emptyList()).apply {
        disableIpv6 = true
        disableIPv6OnWifi = true
    }

    private var peerConnectionFactory: PeerConnectionFactory? = null

    private fun createAudioTrack(): AudioTrack? {
        val mediaConstraints = MediaConstraints()
        mediaConstraints.optional.add(
            MediaConstraints.KeyValuePair(AUDIO_TRACK_OPTIONAL_MEDIA_CONSTRAINT, "true"),
        )

        // Both calls read the nullable field and yield null before the factory exists;
        // getPeerConnection creates the factory before calling this.
        val audioSource = peerConnectionFactory?.createAudioSource(mediaConstraints)

        return peerConnectionFactory?.createAudioTrack(AUDIO_TRACK_ID, audioSource)?.also {
            Logger.d("Muting Audio for incoming call")
            // The track starts disabled, so no local audio is sent until it is enabled.
            it.setEnabled(false)
        }
    }

    private fun getPeerConnectionFactory(): PeerConnectionFactory =
        peerConnectionFactory ?: run {
            val initOptions =
                PeerConnectionFactory.InitializationOptions.builder(context)
                    .setEnableInternalTracer(true)
                    .createInitializationOptions()

            // Global initialisation runs only on the first call, while the field is still null.
            PeerConnectionFactory.initialize(initOptions)

            PeerConnectionFactory.builder()
                .setOptions(PeerConnectionFactory.Options())
                .createPeerConnectionFactory()
                .also { this.peerConnectionFactory = it }
        }

    fun getPeerConnection(observerPeerConnectionObserver: AbstractPeerConnectionObserver): PeerConnection {
        // A null result from createPeerConnection makes the !! throw NullPointerException.
        val newPeerConnection = getPeerConnectionFactory().createPeerConnection(rtcConfiguration, observerPeerConnectionObserver)!!
        newPeerConnection.addTrack(createAudioTrack())
        return newPeerConnection
    }
}
