// Stand-in for WebRTC's org.webrtc.AudioTrack (google-webrtc).
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    private final AudioSource source;
    private volatile double volume = 1.0;

    AudioTrack(String id, AudioSource source) {
        super(id, AUDIO_TRACK_KIND);
        this.source = source;
    }

    /**
     * Only stored; the library applies it to native audio.
     */
    public void setVolume(double volume) { this.volume = volume; }
    public double getVolume() { return volume; }
    public AudioSource getSource() { return source; }
}
