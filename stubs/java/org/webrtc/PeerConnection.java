// Stand-in for WebRTC's org.webrtc.PeerConnection (google-webrtc). No media flows; it runs the
// offer/answer state machine, writes plausible SDP (Opus/G722/PCMU/PCMA audio, ICE ufrag/pwd,
// DTLS fingerprint), gathers real host candidates (UDP sockets bound on the machine's
// interfaces), and reports signaling, ICE gathering and ICE connection changes to the Observer
// from its own "signaling thread". ICE is declared connected once both descriptions are set,
// gathering is complete and a remote candidate is known (no connectivity checks are sent).
package org.webrtc;

import java.net.DatagramSocket;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public class PeerConnection {
    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum IceTransportsType { NONE, RELAY, NOHOST, ALL }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public interface Observer {
        void onSignalingChange(SignalingState newState);
        void onIceConnectionChange(IceConnectionState newState);
        default void onStandardizedIceConnectionChange(IceConnectionState newState) {}
        default void onConnectionChange(PeerConnectionState newState) {}
        void onIceConnectionReceivingChange(boolean receiving);
        void onIceGatheringChange(IceGatheringState newState);
        void onIceCandidate(IceCandidate candidate);
        void onIceCandidatesRemoved(IceCandidate[] candidates);
        void onAddStream(MediaStream stream);
        void onRemoveStream(MediaStream stream);
        void onDataChannel(DataChannel dataChannel);
        void onRenegotiationNeeded();
        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {}
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        public IceServer(String uri) {
            this(Collections.singletonList(uri), "", "");
        }

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) { return new Builder(Collections.singletonList(url)); }
        public static Builder builder(List<String> urls) { return new Builder(urls); }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) { this.urls = new ArrayList<>(urls); }
            public Builder setUsername(String username) { this.username = username; return this; }
            public Builder setPassword(String password) { this.password = password; return this; }
            public IceServer createIceServer() { return new IceServer(urls, username, password); }
        }

        @Override
        public String toString() { return urls + " [" + username + ":" + password + "]"; }
    }

    /**
     * Only iceTransportsType, disableIpv6 and disableIPv6OnWifi change anything in this stub; the
     * ICE servers, bundle and RTCP-mux policies, SDP semantics and candidate pool size are stored
     * but never read, whereas the library acts on them.
     */
    public static class RTCConfiguration {
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;
        public List<IceServer> iceServers;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        public int iceCandidatePoolSize;
        public boolean disableIpv6;
        public boolean disableIPv6OnWifi;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    // ---- audio codecs of the stand-in engine: payload type, rtpmap, fmtp ----
    private static final String[][] CODECS = {
            {"111", "opus/48000/2", "minptime=10;useinbandfec=1"},
            {"9", "G722/8000", null},
            {"0", "PCMU/8000", null},
            {"8", "PCMA/8000", null},
            {"13", "CN/8000", null},
            {"110", "telephone-event/48000", null},
            {"126", "telephone-event/8000", null},
    };
    private static final Map<String, String> STATIC_PAYLOADS = new LinkedHashMap<>();

    static {
        STATIC_PAYLOADS.put("0", "PCMU/8000");
        STATIC_PAYLOADS.put("8", "PCMA/8000");
        STATIC_PAYLOADS.put("9", "G722/8000");
        STATIC_PAYLOADS.put("13", "CN/8000");
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private final RTCConfiguration config;
    private final Observer observer;
    private final PeerConnectionFactory.Options options;
    private final ExecutorService signalingThread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "signaling_thread");
        t.setDaemon(true);
        return t;
    });
    private volatile Thread signalingThreadRef;

    private final String ufrag = randomToken(4);
    private final String pwd = randomToken(24);
    private final String cname = randomToken(16);
    private final String fingerprint;
    private final long sessionId = Math.abs(RANDOM.nextLong() >>> 2);
    private long sessionVersion = 2;

    private SignalingState signalingState = SignalingState.STABLE;
    private IceGatheringState iceGatheringState = IceGatheringState.NEW;
    private IceConnectionState iceConnectionState = IceConnectionState.NEW;
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private int remoteCandidates;
    private final List<IceCandidate> localCandidates = new ArrayList<>();
    private final List<DatagramSocket> sockets = new ArrayList<>();
    private final List<RtpSender> senders = new ArrayList<>();
    private final List<RtpReceiver> receivers = new ArrayList<>();
    private boolean closed;
    private volatile boolean disposed;

    PeerConnection(RTCConfiguration config, Observer observer, PeerConnectionFactory.Options options) {
        this.config = config == null ? new RTCConfiguration(Collections.emptyList()) : config;
        this.observer = observer;
        this.options = options;
        // The DTLS fingerprint is 32 random bytes, not the hash of any certificate, unlike the
        // library, which fingerprints the certificate it generates for the connection.
        StringBuilder fp = new StringBuilder();
        for (int i = 0; i < 32; i++) fp.append(i == 0 ? "" : ":").append(String.format(Locale.US, "%02X", RANDOM.nextInt(256)));
        fingerprint = fp.toString();
        post(() -> signalingThreadRef = Thread.currentThread());
    }

    private static String randomToken(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return sb.toString();
    }

    private void checkNotDisposed() {
        if (disposed) throw new IllegalStateException("PeerConnection has been disposed.");
    }

    private Future<?> post(Runnable task) {
        try {
            return signalingThread.submit(task);
        } catch (RejectedExecutionException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- public API

    public synchronized SessionDescription getLocalDescription() {
        if (localDescription == null) return null;
        return new SessionDescription(localDescription.type, withCandidates(localDescription.description));
    }

    /**
     * Hands back the caller's own object, whereas the library builds a fresh description from its
     * native copy.
     */
    public synchronized SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public synchronized SignalingState signalingState() { return signalingState; }
    public synchronized IceConnectionState iceConnectionState() { return iceConnectionState; }
    public synchronized IceGatheringState iceGatheringState() { return iceGatheringState; }

    public synchronized List<RtpSender> getSenders() { return new ArrayList<>(senders); }
    public synchronized List<RtpReceiver> getReceivers() { return new ArrayList<>(receivers); }

    public RtpSender addTrack(MediaStreamTrack track) {
        return addTrack(track, Collections.emptyList());
    }

    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        checkNotDisposed();
        if (track == null || streamIds == null) throw new NullPointerException("No MediaStreamTrack specified in addTrack.");
        RtpSender sender;
        synchronized (this) {
            if (closed) throw new IllegalStateException("C++ addTrack failed.");
            sender = new RtpSender(track.id(), track, streamIds, RANDOM.nextInt() & 0xffffffffL);
            senders.add(sender);
        }
        post(observer::onRenegotiationNeeded);
        return sender;
    }

    public boolean removeTrack(RtpSender sender) {
        checkNotDisposed();
        boolean removed;
        synchronized (this) {
            removed = senders.remove(sender);
        }
        if (removed) post(observer::onRenegotiationNeeded);
        return removed;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        checkNotDisposed();
        post(() -> {
            String sdp;
            synchronized (this) {
                if (closed) sdp = null;
                else sdp = buildOffer(constraints);
            }
            if (sdp == null) sdpObserver.onCreateFailure("CreateOffer called when PeerConnection is closed.");
            else sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp));
        });
    }

    /**
     * The constraints are ignored here, unlike createOffer, which reads OfferToReceiveAudio.
     */
    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        checkNotDisposed();
        post(() -> {
            String error = null;
            String sdp = null;
            synchronized (this) {
                if (closed) error = "CreateAnswer called when PeerConnection is closed.";
                else if (signalingState != SignalingState.HAVE_REMOTE_OFFER && signalingState != SignalingState.HAVE_LOCAL_PRANSWER)
                    error = "PeerConnection cannot create an answer in a state other than have-remote-offer or have-local-pranswer.";
                else sdp = buildAnswer(remoteDescription.description);
            }
            if (error != null) sdpObserver.onCreateFailure(error);
            else sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp));
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        checkNotDisposed();
        post(() -> applyDescription(sdpObserver, sdp, true));
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        checkNotDisposed();
        post(() -> applyDescription(sdpObserver, sdp, false));
    }

    /**
     * The candidate is only counted: its text is not parsed and its mid is not matched, so any
     * non-null sdp string is accepted once a remote description is set, whereas the library
     * rejects candidates it cannot parse or place.
     */
    public boolean addIceCandidate(IceCandidate candidate) {
        checkNotDisposed();
        synchronized (this) {
            if (closed || remoteDescription == null || candidate == null || candidate.sdp == null) return false;
            remoteCandidates++;
        }
        post(this::maybeConnect);
        return true;
    }

    /**
     * Ignores the candidates and returns true while not disposed, whereas the library removes them
     * natively.
     */
    public boolean removeIceCandidates(IceCandidate[] candidates) {
        checkNotDisposed();
        return true;
    }

    /**
     * The init settings are ignored and the channel stays CONNECTING with no SCTP transport, where
     * the library negotiates a real data channel and may return null on failure.
     */
    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        checkNotDisposed();
        return new DataChannel(label);
    }

    /** Closes the connection; the observer gets the CLOSED states before this returns. */
    public void close() {
        if (disposed) return;
        Runnable closeTask = () -> {
            List<RtpReceiver> toDispose;
            synchronized (this) {
                if (closed) return;
                closed = true;
                for (DatagramSocket s : sockets) s.close();
                sockets.clear();
                toDispose = new ArrayList<>(receivers);
            }
            for (RtpReceiver r : toDispose) r.track().dispose();
            setIceConnectionState(IceConnectionState.CLOSED);
            setSignalingState(SignalingState.CLOSED);
        };
        if (Thread.currentThread() == signalingThreadRef) {
            closeTask.run();
            return;
        }
        Future<?> f = post(closeTask);
        try {
            if (f != null) f.get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public void dispose() {
        if (disposed) return;
        close();
        List<RtpSender> toDispose;
        synchronized (this) {
            toDispose = new ArrayList<>(senders);
            senders.clear();
            receivers.clear();
        }
        for (RtpSender s : toDispose) s.dispose();
        disposed = true;
        signalingThread.shutdown();
    }

    // ---------------------------------------------------------------- state machine (signaling thread)

    private void applyDescription(SdpObserver sdpObserver, SessionDescription desc, boolean local) {
        String side = local ? "local" : "remote";
        if (desc == null || desc.description == null || desc.type == null) {
            sdpObserver.onSetFailure("SessionDescription is NULL.");
            return;
        }
        List<MediaSection> sections = parse(desc.description);
        if (sections == null) {
            sdpObserver.onSetFailure("Failed to set " + side + " " + desc.type.canonicalForm()
                    + " sdp: Failed to parse SessionDescription. " + desc.description);
            return;
        }
        SignalingState next;
        String error = null;
        List<RtpReceiver> newReceivers = new ArrayList<>();
        List<MediaStream> newStreams = new ArrayList<>();
        synchronized (this) {
            next = closed ? null : nextState(signalingState, desc.type, local);
            if (next == null) {
                String state = signalingState.name().toLowerCase(Locale.US).replace('_', '-');
                error = "Failed to set " + side + " " + desc.type.canonicalForm() + " sdp: Called in wrong state: " + state;
            } else if (desc.type == SessionDescription.Type.ROLLBACK) {
                if (local) localDescription = null; else remoteDescription = null;
            } else if (local) {
                localDescription = desc;
            } else {
                remoteDescription = desc;
                for (MediaSection m : sections) {
                    remoteCandidates += m.candidates;
                    boolean sends = m.direction.equals("sendrecv") || m.direction.equals("sendonly");
                    if (!m.rejected && m.media.equals("audio") && sends && !hasReceiver(m.mid)) {
                        String[] msid = m.attr("msid") == null ? new String[]{"-", randomToken(10)} : m.attr("msid").split(" ");
                        AudioTrack track = new AudioTrack(msid.length > 1 ? msid[1] : msid[0], null);
                        RtpReceiver receiver = new RtpReceiver(m.mid, track);
                        MediaStream stream = new MediaStream(msid[0]);
                        stream.addTrack(track);
                        receivers.add(receiver);
                        newReceivers.add(receiver);
                        newStreams.add(stream);
                    }
                }
            }
        }
        if (error != null) {
            sdpObserver.onSetFailure(error);
            return;
        }
        setSignalingState(next);
        sdpObserver.onSetSuccess();
        for (int i = 0; i < newReceivers.size(); i++) {
            observer.onAddTrack(newReceivers.get(i), new MediaStream[]{newStreams.get(i)});
        }
        if (local && desc.type != SessionDescription.Type.ROLLBACK) gatherCandidates();
        maybeConnect();
    }

    private boolean hasReceiver(String mid) {
        for (RtpReceiver r : receivers) if (r.id().equals(mid)) return true;
        return false;
    }

    private static SignalingState nextState(SignalingState s, SessionDescription.Type type, boolean local) {
        switch (type) {
            case OFFER:
                if (local) return s == SignalingState.STABLE || s == SignalingState.HAVE_LOCAL_OFFER ? SignalingState.HAVE_LOCAL_OFFER : null;
                return s == SignalingState.STABLE || s == SignalingState.HAVE_REMOTE_OFFER ? SignalingState.HAVE_REMOTE_OFFER : null;
            case PRANSWER:
                if (local) return s == SignalingState.HAVE_REMOTE_OFFER || s == SignalingState.HAVE_LOCAL_PRANSWER ? SignalingState.HAVE_LOCAL_PRANSWER : null;
                return s == SignalingState.HAVE_LOCAL_OFFER || s == SignalingState.HAVE_REMOTE_PRANSWER ? SignalingState.HAVE_REMOTE_PRANSWER : null;
            case ANSWER:
                if (local) return s == SignalingState.HAVE_REMOTE_OFFER || s == SignalingState.HAVE_LOCAL_PRANSWER ? SignalingState.STABLE : null;
                return s == SignalingState.HAVE_LOCAL_OFFER || s == SignalingState.HAVE_REMOTE_PRANSWER ? SignalingState.STABLE : null;
            case ROLLBACK:
                if (local) return s == SignalingState.HAVE_LOCAL_OFFER ? SignalingState.STABLE : null;
                return s == SignalingState.HAVE_REMOTE_OFFER ? SignalingState.STABLE : null;
            default:
                return null;
        }
    }

    private void setSignalingState(SignalingState state) {
        synchronized (this) {
            if (signalingState == state) return;
            signalingState = state;
        }
        observer.onSignalingChange(state);
    }

    private void setIceConnectionState(IceConnectionState state) {
        synchronized (this) {
            if (iceConnectionState == state) return;
            iceConnectionState = state;
        }
        observer.onIceConnectionChange(state);
        observer.onStandardizedIceConnectionChange(state);
        switch (state) {
            case CHECKING: observer.onConnectionChange(PeerConnectionState.CONNECTING); break;
            case CONNECTED: observer.onConnectionChange(PeerConnectionState.CONNECTED); break;
            case FAILED: observer.onConnectionChange(PeerConnectionState.FAILED); break;
            case CLOSED: observer.onConnectionChange(PeerConnectionState.CLOSED); break;
            default: break;
        }
    }

    /** Binds one UDP socket per usable local address and reports each as a host candidate. */
    private void gatherCandidates() {
        String mid;
        synchronized (this) {
            if (iceGatheringState != IceGatheringState.NEW || closed) return;
            iceGatheringState = IceGatheringState.GATHERING;
            List<MediaSection> sections = parse(localDescription.description);
            mid = sections == null || sections.isEmpty() ? "0" : sections.get(0).mid;
        }
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        for (InetAddress address : hostAddresses()) {
            IceCandidate candidate;
            synchronized (this) {
                if (closed) return;
                DatagramSocket socket;
                try {
                    socket = new DatagramSocket(new InetSocketAddress(address, 0));
                } catch (Exception e) {
                    continue;
                }
                sockets.add(socket);
                int index = localCandidates.size();
                String ip = address.getHostAddress().split("%")[0];
                // The local preference here drops by one per gathered address (65535, 65534, and
                // so on) rather than following network type and address family as in the library;
                // the first candidate gets 126·2^24 + 65535·2^8 + 255 = 2130706431.
                long priority = (126L << 24) + ((long) (65535 - index) << 8) + 255;
                String foundation = Integer.toUnsignedString(("host" + ip + "udp").hashCode());
                candidate = new IceCandidate(mid, 0, "candidate:" + foundation + " 1 udp " + priority + " " + ip + " "
                        + socket.getLocalPort() + " typ host generation 0 ufrag " + ufrag + " network-id " + (index + 1));
                localCandidates.add(candidate);
            }
            observer.onIceCandidate(candidate);
        }
        synchronized (this) {
            if (closed) return;
            iceGatheringState = IceGatheringState.COMPLETE;
        }
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
    }

    private List<InetAddress> hostAddresses() {
        List<InetAddress> result = new ArrayList<>();
        if (config.iceTransportsType != IceTransportsType.ALL) return result; // no STUN/TURN here
        boolean includeLoopback = options != null
                && (options.networkIgnoreMask & PeerConnectionFactory.Options.ADAPTER_TYPE_LOOPBACK) == 0;
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || (nif.isLoopback() && !includeLoopback)) continue;
                // Wi-Fi is recognised here only by an interface name starting with wlan, whereas
                // the library takes the adapter type from the platform's network information.
                boolean wifi = nif.getName().startsWith("wlan");
                for (InetAddress a : Collections.list(nif.getInetAddresses())) {
                    if (a instanceof Inet6Address) {
                        if (config.disableIpv6 || (wifi && config.disableIPv6OnWifi) || a.isLinkLocalAddress()) continue;
                    }
                    result.add(a);
                }
            }
        } catch (Exception e) {
            // no interfaces: nothing gathered
        }
        return result;
    }

    private void maybeConnect() {
        boolean fail;
        synchronized (this) {
            if (closed || iceConnectionState != IceConnectionState.NEW || localDescription == null
                    || remoteDescription == null || iceGatheringState != IceGatheringState.COMPLETE || remoteCandidates == 0) {
                return;
            }
            fail = localCandidates.isEmpty();
        }
        setIceConnectionState(IceConnectionState.CHECKING);
        if (fail) {
            setIceConnectionState(IceConnectionState.FAILED);
            return;
        }
        observer.onIceConnectionReceivingChange(true);
        setIceConnectionState(IceConnectionState.CONNECTED);
    }

    // ---------------------------------------------------------------- SDP

    private static final class MediaSection {
        String media;
        String port;
        String proto;
        List<String> formats = new ArrayList<>();
        List<String> lines = new ArrayList<>();
        String mid;
        String direction = "sendrecv";
        int candidates;
        boolean rejected;

        String attr(String name) {
            for (String l : lines) if (l.startsWith("a=" + name + ":")) return l.substring(name.length() + 3).trim();
            return null;
        }

        Map<String, String> attrsByPayload(String name) {
            Map<String, String> map = new LinkedHashMap<>();
            for (String l : lines) {
                if (l.startsWith("a=" + name + ":")) {
                    String[] kv = l.substring(name.length() + 3).split(" ", 2);
                    map.put(kv[0], kv.length > 1 ? kv[1] : "");
                }
            }
            return map;
        }
    }

    /** Splits the SDP into media sections; null if it is not an SDP. */
    private static List<MediaSection> parse(String sdp) {
        String[] lines = sdp.trim().split("\r?\n");
        if (lines.length == 0 || !lines[0].trim().equals("v=0")) return null;
        List<MediaSection> sections = new ArrayList<>();
        MediaSection current = null;
        for (String raw : lines) {
            String line = raw.trim();
            if (line.isEmpty()) continue;
            if (line.length() < 2 || line.charAt(1) != '=') return null;
            if (line.startsWith("m=")) {
                String[] parts = line.substring(2).split(" ");
                if (parts.length < 3) return null;
                current = new MediaSection();
                current.media = parts[0];
                current.port = parts[1];
                current.proto = parts[2];
                current.formats.addAll(Arrays.asList(parts).subList(3, parts.length));
                current.rejected = parts[1].equals("0");
                current.mid = String.valueOf(sections.size());
                sections.add(current);
            } else if (current != null) {
                current.lines.add(line);
                if (line.startsWith("a=mid:")) current.mid = line.substring(6).trim();
                if (line.equals("a=sendrecv") || line.equals("a=sendonly") || line.equals("a=recvonly") || line.equals("a=inactive")) {
                    current.direction = line.substring(2);
                }
                if (line.startsWith("a=candidate:")) current.candidates++;
            }
        }
        return sections;
    }

    private RtpSender audioSender() {
        for (RtpSender s : senders) {
            if (s.track() != null && MediaStreamTrack.AUDIO_TRACK_KIND.equals(s.track().kind())) return s;
        }
        return null;
    }

    private void appendSessionLines(StringBuilder sb, List<String> bundleMids, RtpSender sender) {
        line(sb, "v=0");
        line(sb, "o=- " + sessionId + " " + (sessionVersion++) + " IN IP4 127.0.0.1");
        line(sb, "s=-");
        line(sb, "t=0 0");
        if (!bundleMids.isEmpty()) line(sb, "a=group:BUNDLE " + String.join(" ", bundleMids));
        line(sb, "a=extmap-allow-mixed");
        line(sb, "a=msid-semantic: WMS" + (sender != null && !sender.getStreams().isEmpty() ? " " + sender.getStreams().get(0) : ""));
    }

    private void appendTransportLines(StringBuilder sb, String setup, String mid) {
        line(sb, "c=IN IP4 0.0.0.0");
        line(sb, "a=rtcp:9 IN IP4 0.0.0.0");
        line(sb, "a=ice-ufrag:" + ufrag);
        line(sb, "a=ice-pwd:" + pwd);
        line(sb, "a=ice-options:trickle");
        line(sb, "a=fingerprint:sha-256 " + fingerprint);
        line(sb, "a=setup:" + setup);
        line(sb, "a=mid:" + mid);
    }

    private void appendSenderLines(StringBuilder sb, RtpSender sender, boolean ssrcPart) {
        String stream = sender.getStreams().isEmpty() ? "-" : sender.getStreams().get(0);
        if (!ssrcPart) {
            line(sb, "a=msid:" + stream + " " + sender.id());
            return;
        }
        line(sb, "a=ssrc:" + sender.ssrc + " cname:" + cname);
        line(sb, "a=ssrc:" + sender.ssrc + " msid:" + stream + " " + sender.id());
    }

    private String buildOffer(MediaConstraints constraints) {
        RtpSender sender = audioSender();
        // Of all constraints only OfferToReceiveAudio is read; the library also honours others,
        // such as OfferToReceiveVideo and IceRestart.
        boolean receive = constraints == null || !"false".equals(constraints.find("OfferToReceiveAudio"));
        boolean audio = sender != null || (constraints != null && "true".equals(constraints.find("OfferToReceiveAudio")));
        StringBuilder sb = new StringBuilder();
        appendSessionLines(sb, audio ? Collections.singletonList("0") : Collections.emptyList(), sender);
        if (!audio) return sb.toString();
        StringBuilder formats = new StringBuilder();
        for (String[] c : CODECS) formats.append(' ').append(c[0]);
        line(sb, "m=audio 9 UDP/TLS/RTP/SAVPF" + formats);
        appendTransportLines(sb, "actpass", "0");
        line(sb, "a=extmap:1 urn:ietf:params:rtp-hdrext:ssrc-audio-level");
        line(sb, "a=" + (sender != null ? (receive ? "sendrecv" : "sendonly") : "recvonly"));
        if (sender != null) appendSenderLines(sb, sender, false);
        line(sb, "a=rtcp-mux");
        for (String[] c : CODECS) {
            line(sb, "a=rtpmap:" + c[0] + " " + c[1]);
            if (c[0].equals("111")) line(sb, "a=rtcp-fb:111 transport-cc");
            if (c[2] != null) line(sb, "a=fmtp:" + c[0] + " " + c[2]);
        }
        if (sender != null) appendSenderLines(sb, sender, true);
        return sb.toString();
    }

    private String buildAnswer(String remoteSdp) {
        List<MediaSection> remote = parse(remoteSdp);
        RtpSender sender = audioSender();
        boolean senderUsed = false;
        List<String> accepted = new ArrayList<>();
        StringBuilder media = new StringBuilder();
        for (MediaSection m : remote) {
            Map<String, String> rtpmaps = m.attrsByPayload("rtpmap");
            Map<String, String> fmtps = m.attrsByPayload("fmtp");
            List<String> chosen = new ArrayList<>();
            // Only audio sections with a supported codec are accepted; video and application (data
            // channel) sections are always answered with port 0, while the library can accept
            // both.
            if (m.media.equals("audio") && !m.rejected) {
                for (String pt : m.formats) {
                    String map = rtpmaps.containsKey(pt) ? rtpmaps.get(pt) : STATIC_PAYLOADS.get(pt);
                    if (map != null && supported(map)) chosen.add(pt);
                }
            }
            if (chosen.isEmpty()) {
                line(media, "m=" + m.media + " 0 " + m.proto + " " + (m.formats.isEmpty() ? "0" : m.formats.get(0)));
                line(media, "c=IN IP4 0.0.0.0");
                line(media, "a=mid:" + m.mid);
                line(media, "a=inactive");
                continue;
            }
            accepted.add(m.mid);
            RtpSender s = senderUsed ? null : sender;
            senderUsed |= s != null;
            boolean remoteSends = m.direction.equals("sendrecv") || m.direction.equals("sendonly");
            boolean remoteReceives = m.direction.equals("sendrecv") || m.direction.equals("recvonly");
            boolean localSends = s != null && remoteReceives;
            String direction = localSends ? (remoteSends ? "sendrecv" : "sendonly") : (remoteSends ? "recvonly" : "inactive");
            line(media, "m=audio 9 " + m.proto + " " + String.join(" ", chosen));
            appendTransportLines(media, "active".equals(m.attr("setup")) ? "passive" : "active", m.mid);
            line(media, "a=" + direction);
            if (localSends) appendSenderLines(media, s, false);
            line(media, "a=rtcp-mux");
            for (String pt : chosen) {
                String map = rtpmaps.containsKey(pt) ? rtpmaps.get(pt) : STATIC_PAYLOADS.get(pt);
                line(media, "a=rtpmap:" + pt + " " + map);
                if (map.toLowerCase(Locale.US).startsWith("opus/")) line(media, "a=fmtp:" + pt + " minptime=10;useinbandfec=1");
                else if (fmtps.containsKey(pt)) line(media, "a=fmtp:" + pt + " " + fmtps.get(pt));
            }
            if (localSends) appendSenderLines(media, s, true);
        }
        StringBuilder sb = new StringBuilder();
        appendSessionLines(sb, accepted, sender);
        return sb.append(media).toString();
    }

    /**
     * Codecs match by name alone, so an offered opus/16000 would pass, while the library also
     * compares clock rate and channel count.
     */
    private static boolean supported(String rtpmap) {
        String name = rtpmap.split("/")[0];
        for (String[] c : CODECS) if (c[1].split("/")[0].equalsIgnoreCase(name)) return true;
        return false;
    }

    private static void line(StringBuilder sb, String line) {
        sb.append(line).append("\r\n");
    }

    /** The local SDP with the gathered candidates in each active media section, as WebRTC reports it. */
    private String withCandidates(String sdp) {
        if (localCandidates.isEmpty() || sdp.contains("a=candidate:")) return sdp;
        String[] firstCandidate = localCandidates.get(0).sdp.split(" ");
        String ip = firstCandidate[4];
        List<String> out = new ArrayList<>();
        boolean active = false;
        boolean inserted = true;
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("m=")) {
                if (active && !inserted) addCandidateLines(out);
                String[] parts = line.split(" ");
                active = parts.length > 1 && !parts[1].equals("0");
                inserted = !active;
                if (active) {
                    parts[1] = firstCandidate[5];
                    line = String.join(" ", parts);
                }
            } else if (active && line.startsWith("c=IN ")) {
                line = (ip.contains(":") ? "c=IN IP6 " : "c=IN IP4 ") + ip;
            }
            out.add(line);
            if (active && !inserted && line.startsWith("a=rtcp:")) {
                addCandidateLines(out);
                inserted = true;
            }
        }
        if (active && !inserted) addCandidateLines(out);
        StringBuilder sb = new StringBuilder();
        for (String line : out) line(sb, line);
        return sb.toString();
    }

    private void addCandidateLines(List<String> out) {
        for (IceCandidate c : localCandidates) out.add("a=" + c.sdp);
    }
}
