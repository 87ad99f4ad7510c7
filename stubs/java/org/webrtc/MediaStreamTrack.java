// Stand-in for WebRTC's org.webrtc.MediaStreamTrack (google-webrtc).
package org.webrtc;

public class MediaStreamTrack {
    public static final String AUDIO_TRACK_KIND = "audio";
    public static final String VIDEO_TRACK_KIND = "video";

    public enum State { LIVE, ENDED }

    public enum MediaType { MEDIA_TYPE_AUDIO, MEDIA_TYPE_VIDEO }

    private final String id;
    private final String kind;
    private volatile boolean enabled = true;
    private volatile State state = State.LIVE;

    MediaStreamTrack(String id, String kind) {
        this.id = id;
        this.kind = kind;
    }

    /**
     * Unlike the library, these getters still answer after dispose.
     */
    public String id() { return id; }
    public String kind() { return kind; }
    public boolean enabled() { return enabled; }

    public boolean setEnabled(boolean enable) {
        checkNotDisposed();
        enabled = enable;
        // Always true here, rather than the native call's result.
        return true;
    }

    public State state() { return state; }

    public void dispose() { state = State.ENDED; }

    void checkNotDisposed() {
        if (state == State.ENDED) throw new IllegalStateException("MediaStreamTrack has been disposed.");
    }

    @Override
    public String toString() {
        return kind + "Track[" + id + ", enabled=" + enabled + "]";
    }
}
