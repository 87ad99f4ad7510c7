// Entry point of the local stand-in servers that replace the app's remote hosts in tests and in
// the start launcher: the REST backend (HTTPS, stubs.server.Backend), the identity server of
// com.ixvoza.idtmlib (stubs.server.Identity) and the telemetry server of com.ixvoza.lib.seclibng
// (stubs.server.Telemetry), the WebRTC gateway of the kids-watch chat and calls (stubs.server.Wrg)
// and the AWS IoT MQTT broker (stubs.server.MqttBroker). It starts them once per JVM and points the
// app's libraries at them.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * <pre>
 *   StandIns s = StandIns.start();          // idempotent; sets idtm.baseUrl, seclib.baseUrl, trust store
 *   String token = s.issueAccessToken();     // bearer token of the seeded user, if a test skips the login
 *   s.backend().device("tracker-0001");      // state checks (owner class loader only)
 *   s.telemetryEvents();                     // events seclibng submitted
 *   s.pushChatMessage("watch-0001", "Hi");   // the watch writes to the app (WRG websocket)
 *   s.pushIncomingCall("watch-0001", null);  // the watch calls the app; result has the push payload
 *   s.reset();                               // back to the seed between tests
 *   StandIns.stop();
 * </pre>
 *
 * Ports (host is always 127.0.0.1): {@code standins.backend.port} (8443, HTTPS; the app's
 * api_hostname), {@code standins.idtm.port} (8444, HTTP), {@code standins.telemetry.port} (8445,
 * HTTP), {@code standins.wrg.port} (8446, HTTPS unless {@code standins.wrg.protocol=http}; the WebRTC
 * gateway and its content server, as the backend's WebRTC configuration names them),
 * {@code standins.mqtt.port} (8883, MQTT over TLS with client certificates; the broker is optional:
 * if it cannot start, a warning is logged and the rest runs, unless {@code standins.mqtt.required=true}).
 * The MQTT host name mqtt.iot.eu-west-1.localhost is made to resolve to 127.0.0.1 in this JVM.
 * Seed file: {@code standins.seed} (default stubs/server/data/seed.json, looked up from the
 * working directory upwards).
 *
 * <p>Robolectric loads test classes in its own class loader per sandbox, so a JVM can hold more
 * than one copy of this class. The first copy to start owns the servers; later copies find them
 * through the system property {@code standins.owner} and get a view that reaches them over HTTP
 * (URLs, {@link #issueAccessToken()}, {@link #reset()}, {@link #telemetryEvents()}); the typed
 * accessors {@link #backend()}, {@link #identity()}, {@link #telemetry()} work in the owner only.
 */
public final class StandIns {
    public static final String OWNER_PROPERTY = "standins.owner";
    public static final String BACKEND_URL_PROPERTY = "standins.backend.url";
    public static final String IDTM_BASE_URL_PROPERTY = "idtm.baseUrl";
    public static final String SECLIB_BASE_URL_PROPERTY = "seclib.baseUrl";
    private static final String HOST = "127.0.0.1";
    /** Kept so java.util.logging does not drop the level set on it. */
    private static final Logger MOCK_WEB_SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    private static StandIns running;

    private final boolean owner;
    private final String backendUrl;
    private final String identityUrl;
    private final String telemetryUrl;
    private final Tls tls;
    private final Tokens tokens;
    private final Backend backend;
    private final Identity identity;
    private final Telemetry telemetry;
    private final String wrgUrl;
    private final Wrg wrg;
    private MqttBroker mqtt;
    private final List<MockWebServer> servers;

    /** Starts the servers, or returns the ones already running in this JVM. */
    public static synchronized StandIns start() {
        if (running != null) return running;
        String owner = System.getProperty(OWNER_PROPERTY);
        if (owner != null && !owner.isEmpty()) {
            running = new StandIns(System.getProperty(BACKEND_URL_PROPERTY), System.getProperty(IDTM_BASE_URL_PROPERTY),
                    System.getProperty(SECLIB_BASE_URL_PROPERTY));
            return running;
        }
        List<MockWebServer> started = new ArrayList<>();
        try {
            running = new StandIns(started);
        } catch (Exception e) {
            for (MockWebServer server : started) {
                try {
                    server.shutdown();
                } catch (IOException ignored) {
                    // best effort
                }
            }
            throw new IllegalStateException("Could not start the stand-in servers (ports standins.backend.port="
                    + Integer.getInteger("standins.backend.port", 8443) + ", standins.idtm.port=" + Integer.getInteger("standins.idtm.port", 8444)
                    + ", standins.telemetry.port=" + Integer.getInteger("standins.telemetry.port", 8445)
                    + ", standins.wrg.port=" + Integer.getInteger("standins.wrg.port", 8446) + "): " + e, e);
        }
        return running;
    }

    /** Stops the servers (owner) or forgets the view (other class loaders). */
    public static synchronized void stop() {
        if (running == null) return;
        StandIns s = running;
        running = null;
        if (!s.owner) return;
        if (s.mqtt != null) {
            try {
                s.mqtt.stop();
            } catch (RuntimeException ignored) {
                // already down
            }
        }
        for (MockWebServer server : s.servers) {
            try {
                server.shutdown();
            } catch (IOException ignored) {
                // already down
            }
        }
        System.clearProperty(OWNER_PROPERTY);
        System.clearProperty(BACKEND_URL_PROPERTY);
    }

    /** The running instance of this class loader, or null. */
    public static synchronized StandIns current() { return running; }

    private StandIns(List<MockWebServer> servers) throws Exception {
        owner = true;
        this.servers = servers;
        MOCK_WEB_SERVER_LOG.setLevel(Level.WARNING);
        InetAddress host = InetAddress.getByName(HOST);
        int backendPort = Integer.getInteger("standins.backend.port", 8443);
        int idtmPort = Integer.getInteger("standins.idtm.port", 8444);
        int telemetryPort = Integer.getInteger("standins.telemetry.port", 8445);

        tls = new Tls();
        tls.installTrustStore();
        tokens = new Tokens();

        MockWebServer backendServer = new MockWebServer();
        backendServer.useHttps(tls.serverHandshake().sslSocketFactory(), false);
        backendServer.start(host, backendPort);
        servers.add(backendServer);
        backendUrl = "https://" + HOST + ":" + backendServer.getPort() + "/";
        backend = new Backend(backendUrl.substring(0, backendUrl.length() - 1), tokens, tls, readSeed());
        backendServer.setDispatcher(backend);

        JsonArray pins = Router.a(Router.o("domain", HOST, "hash", Router.a(tls.serverPin())));
        MockWebServer identityServer = new MockWebServer();
        identityServer.start(host, idtmPort);
        servers.add(identityServer);
        identityUrl = "http://" + HOST + ":" + identityServer.getPort() + "/";
        identity = new Identity(tokens, backend::customer, pins);
        identityServer.setDispatcher(identity);

        MockWebServer telemetryServer = new MockWebServer();
        telemetryServer.start(host, telemetryPort);
        servers.add(telemetryServer);
        telemetryUrl = "http://" + HOST + ":" + telemetryServer.getPort() + "/";
        telemetry = new Telemetry(telemetryUrl, tokens);
        telemetryServer.setDispatcher(telemetry);

        // WebRTC gateway: where the backend's WebRTC configuration points (standins.wrg.host/port/protocol).
        String wrgProtocol = System.getProperty("standins.wrg.protocol", "https");
        MockWebServer wrgServer = new MockWebServer();
        if ("https".equals(wrgProtocol)) wrgServer.useHttps(tls.serverHandshake().sslSocketFactory(), false);
        wrgServer.start(host, Integer.getInteger("standins.wrg.port", 8446));
        servers.add(wrgServer);
        System.setProperty("standins.wrg.port", Integer.toString(wrgServer.getPort()));
        wrgUrl = wrgProtocol + "://" + System.getProperty("standins.wrg.host", HOST) + ":" + wrgServer.getPort();
        wrg = new Wrg(wrgUrl, tokens, backend);
        wrgServer.setDispatcher(wrg);

        // MQTT broker of the device state (AWS IoT stand-in) and its host name.
        try {
            MqttBroker broker = new MqttBroker(tls, backend, Integer.getInteger("standins.mqtt.port", 8883));
            broker.start();
            mqtt = broker;
            HostNames.mapToLoopback(MqttBroker.ENDPOINT_HOST);
        } catch (Exception | LinkageError e) {
            if (Boolean.getBoolean("standins.mqtt.required")) throw new IllegalStateException("MQTT broker stand-in: " + e, e);
            Logger.getLogger(StandIns.class.getName()).log(Level.WARNING, "MQTT broker stand-in not started: " + e, e);
        }

        // Control routes for copies of this class in other class loaders (see class comment).
        identity.on("POST", "/_standins/token", false, c -> Router.text(200, "text/plain", issueAccessToken()));
        identity.on("POST", "/_standins/reset", false, c -> {
            reset();
            return new MockResponse().setResponseCode(204);
        });
        identity.on("GET", "/_standins/telemetry-events", false, c -> {
            JsonArray all = new JsonArray();
            for (JsonObject e : telemetry.events()) all.add(e);
            return Router.ok(all);
        });
        identity.on("POST", "/_standins/wrg/chat", false, c -> Router.ok(wrg.pushChatMessage(c.query("device"), c.query("text"))));
        identity.on("POST", "/_standins/wrg/call", false, c -> Router.ok(wrg.pushIncomingCall(c.query("device"), c.query("sdp"))));
        identity.on("POST", "/_standins/wrg/call/{id}/{action}", false, c -> {
            switch (c.p("action")) {
                case "answer": wrg.answerCall(c.p("id"), c.query("sdp")); break;
                case "decline": wrg.declineCall(c.p("id")); break;
                default: wrg.hangUp(c.p("id")); break;
            }
            return new MockResponse().setResponseCode(204);
        });

        System.setProperty(IDTM_BASE_URL_PROPERTY, identityUrl);
        System.setProperty(SECLIB_BASE_URL_PROPERTY, telemetryUrl);
        System.setProperty(BACKEND_URL_PROPERTY, backendUrl);
        System.setProperty(OWNER_PROPERTY, ProcessHandle.current().pid() + "@" + Integer.toHexString(System.identityHashCode(StandIns.class)));
        Runtime.getRuntime().addShutdownHook(new Thread(StandIns::stop, "stand-ins shutdown"));
    }

    /** A view of servers owned by another class loader's copy of this class. */
    private StandIns(String backendUrl, String identityUrl, String telemetryUrl) {
        owner = false;
        servers = new ArrayList<>();
        this.backendUrl = backendUrl;
        this.identityUrl = identityUrl;
        this.telemetryUrl = telemetryUrl;
        this.wrgUrl = System.getProperty("standins.wrg.protocol", "https") + "://" + System.getProperty("standins.wrg.host", HOST)
                + ":" + System.getProperty("standins.wrg.port", "8446");
        wrg = null;
        tls = null;
        tokens = null;
        backend = null;
        identity = null;
        telemetry = null;
    }

    /** https://127.0.0.1:8443/ */
    public String backendUrl() { return backendUrl; }

    /** The value given to idtm.baseUrl, e.g. http://127.0.0.1:8444/ */
    public String identityUrl() { return identityUrl; }

    /** The value given to seclib.baseUrl, e.g. http://127.0.0.1:8445/ */
    public String telemetryUrl() { return telemetryUrl; }

    public boolean isOwner() { return owner; }

    public Backend backend() { return ownerOnly(backend); }

    public Identity identity() { return ownerOnly(identity); }

    public Telemetry telemetry() { return ownerOnly(telemetry); }

    public Tls tls() { return ownerOnly(tls); }

    public Tokens tokens() { return ownerOnly(tokens); }

    /** The WebRTC gateway stand-in (owner class loader only). */
    public Wrg wrg() { return ownerOnly(wrg); }

    /** The MQTT broker stand-in, or null when it could not start (owner class loader only). */
    public MqttBroker mqtt() { return ownerOnly(mqtt); }

    /** e.g. https://127.0.0.1:8446 */
    public String wrgUrl() { return wrgUrl; }

    /**
     * The kids watch {@code deviceUid} writes {@code text} to the app over the WRG websocket (an invite
     * with the text when no chat session exists yet, else a chat message).
     *
     * @return the notification content sent
     */
    public JsonObject pushChatMessage(String deviceUid, String text) {
        if (owner) return wrg.pushChatMessage(deviceUid, text);
        return JsonParser.parseString(control("POST", "/_standins/wrg/chat?device=" + enc(deviceUid) + "&text=" + enc(text))).getAsJsonObject();
    }

    /**
     * The kids watch {@code deviceUid} calls the app with an SDP offer ({@link Wrg#sampleSdp} when null).
     *
     * @return {callId, deviceId, deviceName, encodedPayload, timestamp, ...}: the push message's extras for
     *     NotificationForegroundService.newIntent(context, deviceName, encodedPayload, deviceId, timestamp)
     */
    public JsonObject pushIncomingCall(String deviceUid, String sdp) {
        if (owner) return wrg.pushIncomingCall(deviceUid, sdp);
        return JsonParser.parseString(control("POST", "/_standins/wrg/call?device=" + enc(deviceUid)
                + (sdp == null ? "" : "&sdp=" + enc(sdp)))).getAsJsonObject();
    }

    /** The watch acts on a call: "answer" (the app's outgoing call), "decline" or "hangup". */
    public void callAction(String callId, String action) {
        if (!owner) {
            control("POST", "/_standins/wrg/call/" + enc(callId) + "/" + enc(action));
        } else if ("answer".equals(action)) {
            wrg.answerCall(callId, null);
        } else if ("decline".equals(action)) {
            wrg.declineCall(callId);
        } else {
            wrg.hangUp(callId);
        }
    }

    private static String enc(String s) { return java.net.URLEncoder.encode(s, StandardCharsets.UTF_8); }

    /**
     * A fresh bearer access token of the seeded user, as if signed in through the identity server
     * (for tests that skip the login).
     */
    public String issueAccessToken() {
        if (!owner) return control("POST", "/_standins/token").trim();
        return tokens.issue(Router.str(backend.customer(), "id"), "standins-test-sdk", "standins-test", "loa2").accessToken;
    }

    /** Back to the seed: backend state, identity registrations, telemetry events. Tokens stay valid. */
    public void reset() {
        if (!owner) {
            control("POST", "/_standins/reset");
            return;
        }
        backend.reset();
        identity.reset();
        telemetry.clear();
        wrg.reset();
    }

    /** Telemetry events received so far (JSON objects as seclibng sent them). */
    public List<JsonObject> telemetryEvents() {
        if (owner) return telemetry.events();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(control("GET", "/_standins/telemetry-events")).getAsJsonArray()) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private <T> T ownerOnly(T value) {
        if (!owner) {
            throw new IllegalStateException("The stand-in servers belong to another class loader of this JVM ("
                    + System.getProperty(OWNER_PROPERTY) + "); use backendUrl(), issueAccessToken(), reset(), telemetryEvents()");
        }
        return value;
    }

    private String control(String method, String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(identityUrl + path.substring(1)).openConnection();
            c.setRequestMethod(method);
            if ("POST".equals(method)) {
                c.setDoOutput(true);
                c.getOutputStream().close();
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Stand-in control call " + path + " failed: " + e, e);
        }
    }

    private static String readSeed() throws IOException {
        String configured = System.getProperty("standins.seed");
        if (configured != null) return new String(Files.readAllBytes(new File(configured).toPath()), StandardCharsets.UTF_8);
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        for (int i = 0; i < 5 && dir != null; i++, dir = dir.getParentFile()) {
            File seed = new File(dir, "stubs/server/data/seed.json");
            if (seed.isFile()) return new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8);
        }
        try (InputStream in = StandIns.class.getResourceAsStream("/stubs/server/data/seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        throw new IOException("seed.json not found: set -Dstandins.seed=<path> or run from the project directory");
    }
}
