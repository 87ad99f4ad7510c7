// Stand-in for WebRTC's org.webrtc.PeerConnectionFactory (google-webrtc); there is no media
// engine: it creates the stand-in PeerConnection, audio sources and tracks.
package org.webrtc;

import android.content.Context;

public class PeerConnectionFactory {
    private static volatile boolean initialized;

    public static class InitializationOptions {
        final Context applicationContext;
        final boolean enableInternalTracer;
        final String fieldTrials;

        private InitializationOptions(Builder b) {
            applicationContext = b.context;
            enableInternalTracer = b.enableInternalTracer;
            fieldTrials = b.fieldTrials;
        }

        public static Builder builder(Context applicationContext) {
            return new Builder(applicationContext);
        }

        public static class Builder {
            private final Context context;
            private boolean enableInternalTracer;
            private String fieldTrials = "";

            Builder(Context context) {
                this.context = context;
            }

            public Builder setEnableInternalTracer(boolean enable) { enableInternalTracer = enable; return this; }
            public Builder setFieldTrials(String fieldTrials) { this.fieldTrials = fieldTrials; return this; }
            public InitializationOptions createInitializationOptions() { return new InitializationOptions(this); }
        }
    }

    public static class Options {
        static final int ADAPTER_TYPE_LOOPBACK = 1 << 4;
        public int networkIgnoreMask = ADAPTER_TYPE_LOOPBACK;
        public boolean disableEncryption;
        public boolean disableNetworkMonitor;
    }

    public static class Builder {
        private Options options = new Options();

        private Builder() {
        }

        public Builder setOptions(Options options) { this.options = options; return this; }

        public PeerConnectionFactory createPeerConnectionFactory() {
            if (!initialized) {
                throw new IllegalStateException("PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory.");
            }
            return new PeerConnectionFactory(options);
        }
    }

    private final Options options;
    private volatile boolean disposed;

    private PeerConnectionFactory(Options options) {
        this.options = options == null ? new Options() : options;
    }

    public static void initialize(InitializationOptions options) {
        if (options == null || options.applicationContext == null) throw new IllegalArgumentException("Application context is required");
        // Only the flag is set: fieldTrials and enableInternalTracer are stored but never applied,
        // unlike WebRTC, which loads its native library here and applies both.
        initialized = true;
    }

    public static Builder builder() {
        return new Builder();
    }

    private void checkNotDisposed() {
        if (disposed) throw new IllegalStateException("PeerConnectionFactory has been disposed.");
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, PeerConnection.Observer observer) {
        checkNotDisposed();
        return new PeerConnection(rtcConfig, observer, options);
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        checkNotDisposed();
        return new AudioSource(constraints);
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        checkNotDisposed();
        return new AudioTrack(id, source);
    }

    public MediaStream createLocalMediaStream(String label) {
        checkNotDisposed();
        return new MediaStream(label);
    }

    public void dispose() {
        disposed = true;
    }
}
