// Stand-in for WebRTC's org.webrtc.MediaStream (google-webrtc).
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaStream {
    public final List<AudioTrack> audioTracks = new ArrayList<>();
    private final String id;

    MediaStream(String id) {
        this.id = id;
    }

    public String getId() { return id; }

    public boolean addTrack(AudioTrack track) { return audioTracks.add(track); }

    public boolean removeTrack(AudioTrack track) { return audioTracks.remove(track); }

    public void dispose() {
        for (AudioTrack t : audioTracks) t.dispose();
        audioTracks.clear();
    }

    @Override
    public String toString() {
        // The video count is always 0, since this stream holds audio tracks only.
        return "[" + id + ":A=" + audioTracks.size() + ":V=0]";
    }
}
