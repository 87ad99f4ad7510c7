// Stand-in for WebRTC's org.webrtc.RtpSender (google-webrtc).
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/**
 * setTrack ignores takeOwnership and always succeeds, unlike WebRTC, where ownership decides
 * whether dispose frees the track.
 */
public class RtpSender {
    private final String id;
    private volatile MediaStreamTrack track;
    private final List<String> streamIds;
    final long ssrc;

    RtpSender(String id, MediaStreamTrack track, List<String> streamIds, long ssrc) {
        this.id = id;
        this.track = track;
        this.streamIds = new ArrayList<>(streamIds);
        this.ssrc = ssrc;
    }

    public String id() { return id; }
    public MediaStreamTrack track() { return track; }
    public List<String> getStreams() { return new ArrayList<>(streamIds); }

    public boolean setTrack(MediaStreamTrack track, boolean takeOwnership) {
        this.track = track;
        return true;
    }

    public void dispose() {
        MediaStreamTrack t = track;
        if (t != null) t.dispose();
    }
}
