// Stand-in for WebRTC's org.webrtc.IceCandidate (google-webrtc).
package org.webrtc;

public class IceCandidate {
    public final String sdpMid;
    public final int sdpMLineIndex;
    public final String sdp;
    public final String serverUrl;

    public IceCandidate(String sdpMid, int sdpMLineIndex, String sdp) {
        this(sdpMid, sdpMLineIndex, sdp, "");
    }

    IceCandidate(String sdpMid, int sdpMLineIndex, String sdp, String serverUrl) {
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        this.sdp = sdp;
        this.serverUrl = serverUrl;
    }

    @Override
    public String toString() {
        // Adapter type is fixed to UNKNOWN; the library prints the candidate's own.
        return sdpMid + ":" + sdpMLineIndex + ":" + sdp + ":" + serverUrl + ":UNKNOWN";
    }
}
