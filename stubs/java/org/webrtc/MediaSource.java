// Stand-in for WebRTC's org.webrtc.MediaSource (google-webrtc).
package org.webrtc;

public class MediaSource {
    public enum State { INITIALIZING, LIVE, ENDED, MUTED }

    /**
     * Always LIVE until disposed; not read from a native source.
     */
    private volatile State state = State.LIVE;

    public State state() { return state; }

    public void dispose() { state = State.ENDED; }
}
