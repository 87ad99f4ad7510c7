// Stand-in for the AWS IoT MQTT broker the app's AwsMqttManager (aws-android-sdk-iot, Eclipse Paho
// inside) connects to: R.string.mqtt_iot_endpoint_url = mqtt.iot.eu-west-1.localhost, port 8883,
// TLS with the client certificate that the stand-in mobile certificate broker (stubs.server.Backend,
// /certificate-broker/mobileCertificateFromCsr) signed. A Moquette broker on 127.0.0.1 carries the
// device-state topic smartlife/{mqttClientId}/devices/{deviceUid} with the backend's device state.
package stubs.server;

import com.google.gson.JsonObject;
import io.moquette.broker.ISslContextCreator;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.broker.security.IAuthenticator;
import io.moquette.broker.security.IAuthorizatorPolicy;
import io.moquette.broker.subscriptions.Topic;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.InterceptHandler;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttFixedHeader;
import io.netty.handler.codec.mqtt.MqttMessageType;
import io.netty.handler.codec.mqtt.MqttPublishMessage;
import io.netty.handler.codec.mqtt.MqttPublishVariableHeader;
import io.netty.handler.codec.mqtt.MqttQoS;
import io.netty.handler.ssl.ClientAuth;
import io.netty.handler.ssl.SslContextBuilder;
import io.netty.handler.ssl.SslProvider;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * <ul>
 *   <li>Listens with TLS only, on 127.0.0.1:{@code standins.mqtt.port} (8883: the AWS SDK's
 *       {@code connect(keyStore, ...)} always uses 8883, so only other clients can follow another port).
 *       Server certificate: {@link Tls#server()} (SAN mqtt.iot.eu-west-1.localhost); a client certificate
 *       signed by the stand-in authority and issued by the backend since its last reset is required.
 *   <li>Device state: whenever a client subscribes to {@code smartlife/{clientId}/devices/{uid}} (or a
 *       filter matching it) and whenever the backend changes a device's state, the current state
 *       ({@link Backend#mqttStateEvent}, a MQTTDeviceEventDTO of type "stateDocument") is published there as a
 *       retained message, so a subscriber gets it whether it subscribed before or after.
 *   <li>{@link #publish(String, String)} sends anything else a test needs (e.g. actionCompleted events).
 * </ul>
 * The app resolves mqtt.iot.eu-west-1.localhost; {@link HostNames#mapToLoopback} makes that name
 * resolve to 127.0.0.1 inside the test JVM.
 */
public final class MqttBroker {
    public static final String ENDPOINT_HOST = "mqtt.iot.eu-west-1.localhost";
    public static final String TOPIC_FORMAT = "smartlife/%s/devices/%s";
    private static final Pattern DEVICE_TOPIC = Pattern.compile("smartlife/([^/#+]+)/devices/([^/#+]+)");
    private static final Logger LOG = Logger.getLogger(MqttBroker.class.getName());
    private static final String INTERNAL_CLIENT = "standins-backend";

    private final Tls tls;
    private final Backend backend;
    private final int port;
    private final Server server = new Server();
    private final ExecutorService publisher = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "stand-in mqtt publisher");
        t.setDaemon(true);
        return t;
    });
    /** Device topics seen in subscriptions, by device uid. */
    private final Map<String, Set<String>> topics = new LinkedHashMap<>();
    private final List<String> subscriptions = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean running;

    MqttBroker(Tls tls, Backend backend, int port) {
        this.tls = tls;
        this.backend = backend;
        this.port = port;
    }

    /** Starts the broker and hooks the backend's state changes. */
    synchronized void start() throws Exception {
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", "disabled");
        p.setProperty("websocket_port", "disabled");
        p.setProperty("secure_websocket_port", "disabled");
        p.setProperty("ssl_port", Integer.toString(port));
        p.setProperty("ssl_provider", "JDK");
        p.setProperty("need_client_auth", "true");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("use_metrics", "false");
        p.setProperty("use_bugsnag", "false");
        p.setProperty("netty.epoll", "false");
        p.setProperty("immediate_buffer_flush", "true");
        p.setProperty("intercept.thread_pool.size", "1");
        ISslContextCreator ssl = () -> {
            try {
                return SslContextBuilder.forServer(tls.server().keyPair().getPrivate(), tls.server().certificate(), tls.caCertificate())
                        .trustManager(issuedOnly())
                        .clientAuth(ClientAuth.REQUIRE)
                        // A reconnect resumes no older TLS session, so each one shows its certificate again.
                        .sessionTimeout(1)
                        .sslProvider(SslProvider.JDK)
                        .build();
            } catch (Exception e) {
                throw new IllegalStateException("stand-in MQTT TLS context: " + e, e);
            }
        };
        IAuthenticator anyone = (clientId, username, password) -> true;
        IAuthorizatorPolicy everything = new IAuthorizatorPolicy() {
            @Override
            public boolean canWrite(Topic topic, String user, String client) { return true; }

            @Override
            public boolean canRead(Topic topic, String user, String client) { return true; }
        };
        List<InterceptHandler> handlers = new ArrayList<>();
        handlers.add(new AbstractInterceptHandler() {
            @Override
            public String getID() { return "standins-device-state"; }

            @Override
            public void onSubscribe(InterceptSubscribeMessage msg) { subscribed(msg.getClientID(), msg.getTopicFilter()); }

            @Override
            public void onSessionLoopError(Throwable error) { LOG.log(Level.WARNING, "stand-in MQTT broker session loop error", error); }
        });
        server.startServer(new MemoryConfig(p), handlers, ssl, anyone, everything);
        running = true;
        // A reset forgets the issued certificates and drops their clients (a finished test's app, whose process is gone).
        backend.onCertificatesForgotten(() -> server.listConnectedClients().forEach(c -> server.disconnectClient(c.getClientID())));
        backend.onStateChange(uid -> {
            if (running) publisher.execute(() -> publishState(uid, null));
        });
    }

    /** Client certificates of the stand-in authority that the backend issued since its reset; AWS IoT refuses unregistered ones. */
    private X509TrustManager issuedOnly() throws Exception {
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        trusted.load(null, null);
        trusted.setCertificateEntry("ca", tls.caCertificate());
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(trusted);
        X509TrustManager ca = (X509TrustManager) factory.getTrustManagers()[0];
        return new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                ca.checkClientTrusted(chain, authType);
                if (!backend.issued(chain[0])) throw new CertificateException("certificate not registered: " + chain[0].getSerialNumber());
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException { ca.checkServerTrusted(chain, authType); }

            @Override
            public X509Certificate[] getAcceptedIssuers() { return ca.getAcceptedIssuers(); }
        };
    }

    synchronized void stop() {
        running = false;
        publisher.shutdownNow();
        try {
            publisher.awaitTermination(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        server.stopServer();
    }

    public int port() { return port; }

    /** The device-state topic of the app's client id and a device. */
    public String deviceTopic(String deviceUid) { return String.format(TOPIC_FORMAT, backend.mqttClientId(), deviceUid); }

    /** Topic filters clients subscribed to, in order ("clientId topicFilter"). */
    public List<String> subscriptions() {
        synchronized (subscriptions) {
            return new ArrayList<>(subscriptions);
        }
    }

    /** Publishes a message (QoS 1, not retained) to subscribers of a topic. */
    public void publish(String topic, String payload) { publish(topic, payload, false); }

    /** Publishes a device's current state now, to its known topics and the app client's topic. */
    public void publishState(String deviceUid) { publishState(deviceUid, null); }

    private void subscribed(String clientId, String filter) {
        subscriptions.add(clientId + " " + filter);
        Matcher m = DEVICE_TOPIC.matcher(filter);
        if (m.matches()) {
            publisher.execute(() -> publishState(m.group(2), filter));
        } else if (filter.startsWith("smartlife/") && (filter.contains("#") || filter.contains("+"))) {
            // A wildcard filter (e.g. smartlife/{client}/devices/#): the app client's topics of every device.
            publisher.execute(() -> {
                for (String uid : deviceUids()) publishState(uid, String.format(TOPIC_FORMAT, clientIdOf(filter, clientId), uid));
            });
        }
    }

    private String clientIdOf(String filter, String clientId) {
        String[] parts = filter.split("/");
        return parts.length > 1 && !parts[1].equals("+") && !parts[1].equals("#") ? parts[1] : backend.mqttClientId();
    }

    private List<String> deviceUids() {
        List<String> out = new ArrayList<>();
        for (JsonObject d : Router.objects(backend.state().getAsJsonArray("devices"))) out.add(Router.str(d, "deviceUid"));
        return out;
    }

    private void publishState(String deviceUid, String newTopic) {
        if (!running) return;
        Set<String> targets;
        synchronized (topics) {
            Set<String> known = topics.computeIfAbsent(deviceUid, k -> new LinkedHashSet<>());
            if (newTopic != null) known.add(newTopic);
            targets = new LinkedHashSet<>(known);
        }
        targets.add(deviceTopic(deviceUid));
        JsonObject event = backend.mqttStateEvent(deviceUid);
        if (event == null) return;
        String payload = Router.GSON.toJson(event);
        for (String topic : targets) publish(topic, payload, true);
    }

    private void publish(String topic, String payload, boolean retain) {
        try {
            MqttPublishMessage msg = new MqttPublishMessage(
                    new MqttFixedHeader(MqttMessageType.PUBLISH, false, MqttQoS.AT_LEAST_ONCE, retain, 0),
                    new MqttPublishVariableHeader(topic, 1),
                    Unpooled.copiedBuffer(payload, StandardCharsets.UTF_8));
            server.internalPublish(msg, INTERNAL_CLIENT);
        } catch (RuntimeException e) {
            LOG.log(Level.WARNING, "stand-in MQTT publish to " + topic + " failed", e);
        }
    }
}
