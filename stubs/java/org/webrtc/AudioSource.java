// Stand-in for WebRTC's org.webrtc.AudioSource (google-webrtc): keeps its constraints; no capture.
package org.webrtc;

public class AudioSource extends MediaSource {
    private final MediaConstraints constraints;

    AudioSource(MediaConstraints constraints) {
        this.constraints = constraints;
    }

    public MediaConstraints getConstraints() { return constraints; }
}
