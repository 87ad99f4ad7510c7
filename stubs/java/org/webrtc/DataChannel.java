// Stand-in for WebRTC's org.webrtc.DataChannel (google-webrtc): state only, no transport.
package org.webrtc;

import java.nio.ByteBuffer;

public class DataChannel {
    public enum State { CONNECTING, OPEN, CLOSING, CLOSED }

    public static class Init {
        public boolean ordered = true;
        public int maxRetransmitTimeMs = -1;
        public int maxRetransmits = -1;
        public String protocol = "";
        public boolean negotiated;
        public int id = -1;
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);
        void onStateChange();
        void onMessage(Buffer buffer);
    }

    private final String label;
    private volatile State state = State.CONNECTING;
    private volatile Observer observer;

    DataChannel(String label) {
        this.label = label;
    }

    public String label() { return label; }
    public State state() { return state; }
    public long bufferedAmount() { return 0; }
    public void registerObserver(Observer observer) { this.observer = observer; }
    public void unregisterObserver() { observer = null; }

    /** Nothing can be sent: the stand-in has no data transport. */
    public boolean send(Buffer buffer) { return false; }

    /**
     * The channel never opens here: close() jumps straight to CLOSED and calls onStateChange on
     * the caller's thread, while the library passes through CLOSING and reports from its own
     * thread.
     */
    public void close() {
        if (state == State.CLOSED) return;
        state = State.CLOSED;
        Observer o = observer;
        if (o != null) o.onStateChange();
    }

    public void dispose() { close(); }
}
