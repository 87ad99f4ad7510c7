// Stand-in for WebRTC's org.webrtc.RtpReceiver (google-webrtc).
package org.webrtc;

/**
 * Keeps a receiver id and its track; dispose disposes that track.
 */
public class RtpReceiver {
    private final String id;
    private final MediaStreamTrack track;

    RtpReceiver(String id, MediaStreamTrack track) {
        this.id = id;
        this.track = track;
    }

    public String id() { return id; }
    public MediaStreamTrack track() { return track; }

    public void dispose() { track.dispose(); }
}
