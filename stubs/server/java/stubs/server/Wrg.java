// Stand-in for the WebRTC gateway (WRG) of the kids-watch chat and VoIP calls, at the host, port and
// protocol the backend's WebRTC configuration hands out (standins.wrg.host/port/protocol, default
// https://127.0.0.1:8446): client registration (/reg_srv, RACM session and registration), capability
// discovery, the notification channel and its websocket (nsMsg / nsAck), one-to-one chat (OMA
// CPM-style REST plus links), vvoip sessions, and the file-transfer content server (POST /, digest
// or basic auth, XML reply) that the same configuration names as fileTransferServer.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.Headers;
import okhttp3.MultipartReader;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * What it does, in the app's order:
 * <ol>
 *   <li>{@code GET /reg_srv?device_id=urn:uuid:...} (WRG bearer token from the backend's accessToken
 *       endpoint): a new session; {@code connectionInformation{sessionID, clientId}}.
 *   <li>{@code POST /mavnotifyserver/notificationchannel/v1/{session}/channels}: a websocket channel,
 *       {@code channelData.channelURL = wss://host:port/mavnotifyserver/.../channels/{id}/ws}.
 *   <li>The app opens that websocket; every notification goes out as
 *       {@code {"nsMsg":{"content":{"<kind>":{...}},"msgId":N}}}, the app answers {@code {"nsAck":{"msgId":N}}}
 *       and {@code PING ...} is answered with {@code PONG ...}. Notifications for a client without an
 *       open websocket wait and go out when it connects.
 *   <li>{@code POST /capabilitydiscovery/v1/{session}/capabilitySources} (chat: Chat, FileTransferViaHTTP;
 *       voice: IPVoiceCall) and {@code POST /racm/v1/{session}/registration}.
 * </ol>
 * Chat: the first message to a watch is an invite ({@code POST /chat/chat/v1/{session}/oneToOne/{tel}});
 * the stand-in accepts it ({@code chatEventNotification Accepted} with the session link), then reports the
 * message Delivered and Displayed ({@code chatMessageStatusNotification}). Later messages go to
 * {@code {sessionLink}/messages} and get the same two status notifications. Tests push the watch's side
 * with {@link #pushChatMessage} (an invite with an initial message when no chat session exists yet, else a
 * chatMessageNotification) and {@link #pushIncomingCall} (a vvoip invitation with an SDP offer).
 *
 * <p>Timing: the status notifications follow a sent message after {@code standins.wrg.deliveredDelayMs}
 * (300) and {@code standins.wrg.displayedDelayMs} (800) milliseconds; {@link #setAutoReceipts} turns them off.
 */
public final class Wrg extends Router {
    /**
     * Emulates the gateway on a MockWebServer router: each GET /reg_srv adds a Client to bySession
     * under its new session id, and the withClient and withChat wrappers turn the sid, other and
     * contrib path segments back into that Client or a ChatSession before a handler runs.
     * Notifications go through notify, which picks the last-registered connected client of the
     * requested kind and otherwise parks the content in waiting, which flushWaiting drains when a
     * socket opens or capabilities are posted. The test API and the timer callbacks synchronize on
     * the Wrg instance, while a Client's socket, acked ids and message counter sit under that
     * Client's own lock. Phone numbers, device names, the customer id and the upload credentials
     * are fetched from the backend on every use.
     */
    private static final Pattern DIGEST_PARAM = Pattern.compile("(\\w+)=(?:\"([^\"]*)\"|([^,\\s]*))");
    private static final String REALM = "wrg-content";

    /** One registered WRG client (an app instance's chat or voice registration). */
    public static final class Client {
        public final String instanceId;
        public final String sessionId;
        public final String clientId;
        volatile String kind;
        String channelId;
        String registrationId;
        WebSocket socket;
        long nextMsgId = 1;
        final List<String> capabilities = new ArrayList<>();
        final List<Long> acked = new ArrayList<>();

        Client(String instanceId, String sessionId, String clientId) {
            this.instanceId = instanceId;
            this.sessionId = sessionId;
            this.clientId = clientId;
            this.kind = instanceId != null && instanceId.toLowerCase(Locale.ROOT).contains("voice") ? "voice" : "chat";
        }

        /** "chat" or "voice": from the capabilities it registered, else from its instance id. */
        public String kind() { return kind; }

        public synchronized boolean isConnected() { return socket != null; }

        public synchronized List<Long> ackedMessageIds() { return new ArrayList<>(acked); }
    }

    /** A one-to-one chat session between the app and a watch. */
    static final class ChatSession {
        final String url;
        final String chatId;
        final String deviceUid;

        ChatSession(String url, String chatId, String deviceUid) {
            this.url = url;
            this.chatId = chatId;
            this.deviceUid = deviceUid;
        }
    }

    /** A VoIP call, in either direction. */
    static final class VoipCall {
        final String id;
        final String url;
        final boolean incoming;
        final String deviceUid;
        final String watchAddress;
        final String appAddress;
        final String offerSdp;
        String answerSdp;
        String status;

        VoipCall(String id, String url, boolean incoming, String deviceUid, String watchAddress, String appAddress, String offerSdp, String status) {
            this.id = id;
            this.url = url;
            this.incoming = incoming;
            this.deviceUid = deviceUid;
            this.watchAddress = watchAddress;
            this.appAddress = appAddress;
            this.offerSdp = offerSdp;
            this.status = status;
        }
    }

    private final String base;
    private final String wsBase;
    private final Backend backend;
    private final ScheduledExecutorService timer;
    private final AtomicInteger counter = new AtomicInteger();
    private final Map<String, Client> bySession = new LinkedHashMap<>();
    private final Map<String, ChatSession> chats = new LinkedHashMap<>();
    private final Map<String, VoipCall> calls = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, String> uploadTypes = new HashMap<>();
    private final Map<String, List<JsonObject>> waiting = new HashMap<>();
    private final List<JsonObject> sentMessages = new ArrayList<>();
    private final List<JsonObject> statusReports = new ArrayList<>();
    private final List<JsonObject> delivered = new ArrayList<>();
    private volatile boolean autoReceipts = true;
    private volatile boolean chatUnavailable;
    private final long deliveredDelayMs = Long.getLong("standins.wrg.deliveredDelayMs", 300L);
    private final long displayedDelayMs = Long.getLong("standins.wrg.displayedDelayMs", 800L);

    /** @param base e.g. https://127.0.0.1:8446 (no trailing slash), as the backend's WebRTC configuration gives it */
    Wrg(String base, Tokens tokens, Backend backend) {
        super("wrg", tokens);
        this.base = base;
        this.wsBase = base.startsWith("https:") ? "wss:" + base.substring(6) : "ws:" + base.substring(5);
        this.backend = backend;
        this.timer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stand-in wrg notifications");
            t.setDaemon(true);
            return t;
        });
        routes();
    }

    public String baseUrl() { return base; }

    // ---- test API ------------------------------------------------------------------------------

    /** Turns the automatic Delivered / Displayed notifications for the app's messages on or off. */
    public void setAutoReceipts(boolean on) { autoReceipts = on; }

    /** While off, the chat service answers the app's invites and messages with 503 (an outage), keeping none of them. */
    public void setChatAvailable(boolean on) { chatUnavailable = !on; }

    /** Registered clients, oldest first. */
    public synchronized List<Client> clients() { return new ArrayList<>(bySession.values()); }

    /** Messages the app sent: {chatId, deviceUid, text, messageId, resourceURL}. */
    public synchronized List<JsonObject> sentMessages() { return copies(sentMessages); }

    /** Status reports the app sent for the watch's messages: {resourceURL, status} (Delivered, Displayed). */
    public synchronized List<JsonObject> statusReports() { return copies(statusReports); }

    /** Every notification sent over a websocket: {clientId, kind, msgId, message}. */
    public synchronized List<JsonObject> deliveredNotifications() { return copies(delivered); }

    /** Calls by id: {callId, incoming, deviceUid, status, offerSdp, answerSdp}. */
    public synchronized List<JsonObject> calls() {
        List<JsonObject> out = new ArrayList<>();
        for (VoipCall c : calls.values()) {
            out.add(o("callId", c.id, "incoming", c.incoming, "deviceUid", c.deviceUid, "status", c.status,
                    "offerSdp", c.offerSdp, "answerSdp", c.answerSdp, "resourceURL", c.url));
        }
        return out;
    }

    /** A file uploaded to the content server, by the id at the end of its URL, or null. */
    public synchronized byte[] upload(String id) { return uploads.get(id); }

    /**
     * The watch of {@code deviceUid} sends a text to the app: a chatSessionInvitationNotification with
     * the text as initial message when no chat session exists yet, else a chatMessageNotification.
     * Goes to the registered chat client's websocket (or waits for it).
     *
     * @return the notification content, e.g. {"chatMessageNotification":{...}}
     */
    public synchronized JsonObject pushChatMessage(String deviceUid, String text) {
        String deviceTel = deviceTel(deviceUid);
        String appTel = appTel();
        ChatSession chat = chatFor(deviceTel);
        String messageId = "Msg-" + Instant.now().getEpochSecond() + "-" + Integer.toHexString(counter.incrementAndGet() * 7919);
        JsonObject content;
        if (chat == null) {
            String sid = sessionIdFor("chat");
            String url = chatSessionUrl(sid, deviceTel, customerId() + appTel.replace("tel:+", ""));
            chat = new ChatSession(url, deviceTel, deviceUid);
            chats.put(url, chat);
            String messageUrl = url + "/messages/" + messageId;
            content = o("chatSessionInvitationNotification", o(
                    "link", a(link("ChatSessionInformation", url), link("ParticipantSessionStatus", url + "/status")),
                    "originatorAddress", deviceTel, "originatorName", deviceName(deviceUid),
                    "tParticipantAddress", appTel,
                    "serviceCapability", a(o("capabilityId", "Chat", "status", "Enabled")),
                    "initialMessage", o("reportRequest", a("Delivered", "Displayed"), "resourceURL", messageUrl, "text", text)));
        } else {
            String messageUrl = chat.url + "/messages/" + messageId;
            content = o("chatMessageNotification", o(
                    "link", a(link("ChatSessionInformation", chat.url), link("ChatMessage", messageUrl)),
                    "senderAddress", deviceTel, "senderName", deviceName(deviceUid), "dateTime", Instant.now().toString(),
                    "chatMessage", o("reportRequest", a("Delivered", "Displayed"), "resourceURL", messageUrl, "text", text)));
        }
        notify("chat", content);
        return content.deepCopy();
    }

    /**
     * The watch of {@code deviceUid} calls the app: a vvoip call with the watch's SDP offer
     * ({@link #sampleSdp} when null). The sessionInvitationNotification goes to the registered voice
     * client's websocket; the app itself learns of incoming calls from a push message, whose
     * content the result carries for NotificationForegroundService.newIntent(context, deviceName,
     * encodedPayload, deviceId, timestamp).
     *
     * @return {callId, callObjectRef, deviceId, deviceName, timestamp, encodedPayload (base64 of payload), payload}
     */
    public synchronized JsonObject pushIncomingCall(String deviceUid, String sdp) {
        String offer = sdp != null ? sdp : sampleSdp(true);
        String callId = "call-" + counter.incrementAndGet() + "-" + Tokens.random(6).replace('-', 'x').replace('_', 'y');
        String url = base + "/vvoip/vvoip/v1/" + sessionIdFor("voice") + "/sessions/" + callId;
        VoipCall call = new VoipCall(callId, url, true, deviceUid, deviceTel(deviceUid), appTel(), offer, "Invited");
        calls.put(callId, call);
        JsonObject invitation = o("originatorAddress", call.watchAddress, "originatorName", deviceName(deviceUid),
                "receiverAddress", call.appAddress, "sdp", offer, "callObjectRef", url, "callType", "audio",
                "link", a(link("VoIPSessionInformation", url)));
        JsonObject payload = o("sessionInvitationNotification", invitation);
        notify("voice", payload.deepCopy());
        String json = GSON.toJson(payload);
        return o("callId", callId, "callObjectRef", url, "deviceId", deviceUid, "deviceName", deviceName(deviceUid),
                "timestamp", Instant.now().truncatedTo(ChronoUnit.MILLIS).toString(),
                "encodedPayload", Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8)), "payload", payload);
    }

    /** The watch answers the app's call: session progress with its SDP answer (183), then, a moment later, Connected (200). */
    public synchronized void answerCall(String callId, String answerSdp) {
        VoipCall c = call(callId);
        c.answerSdp = answerSdp != null ? answerSdp : sampleSdp(false);
        c.status = "Connected";
        notify("voice", sessionStatus(c, "InProgress", 183, c.answerSdp));
        JsonObject connected = sessionStatus(c, "Connected", 200, null);
        timer.schedule(() -> {
            synchronized (Wrg.this) {
                if ("Connected".equals(c.status)) notify("voice", connected);
            }
        }, 200, TimeUnit.MILLISECONDS);
    }

    /** The watch declines the app's call (Terminated, 480). */
    public synchronized void declineCall(String callId) {
        VoipCall c = call(callId);
        c.status = "Declined";
        notify("voice", sessionStatus(c, "Terminated", 480, null));
    }

    /** The watch hangs up (Terminated, 200). */
    public synchronized void hangUp(String callId) {
        VoipCall c = call(callId);
        c.status = "Terminated";
        notify("voice", sessionStatus(c, "Terminated", 200, null));
    }

    /**
     * Forgets chats, calls, messages and uploads, and closes the open websockets, which the finished
     * app's process would not have kept (else notifications go to the finished app); registrations stay.
     */
    public synchronized void reset() {
        closeSockets("app process ended");
        chats.clear();
        calls.clear();
        uploads.clear();
        uploadTypes.clear();
        waiting.clear();
        sentMessages.clear();
        statusReports.clear();
        delivered.clear();
        autoReceipts = true;
        chatUnavailable = false;
    }

    /** MockWebServer calls this when it shuts down: stops the timer and closes the websockets. */
    @Override
    public void shutdown() {
        timer.shutdownNow();
        synchronized (this) {
            closeSockets("stand-in stopped");
        }
    }

    private void closeSockets(String reason) {
        for (Client c : bySession.values()) {
            synchronized (c) {
                if (c.socket != null) c.socket.close(1001, reason);
                c.socket = null;
            }
        }
    }

    /**
     * A minimal audio SDP (offer: setup actpass, answer: setup active) that parses as WebRTC SDP.
     */
    public static String sampleSdp(boolean offer) {
        StringBuilder fp = new StringBuilder();
        byte[] h = sha256(("standins" + offer).getBytes(StandardCharsets.UTF_8));
        for (int i = 0; i < h.length; i++) fp.append(i == 0 ? "" : ":").append(String.format("%02X", h[i]));
        return "v=0\r\n"
                + "o=- " + (offer ? "4611731400430051336" : "5377238123442150923") + " 2 IN IP4 127.0.0.1\r\n"
                + "s=-\r\n"
                + "t=0 0\r\n"
                + "a=group:BUNDLE 0\r\n"
                + "a=msid-semantic: WMS standins\r\n"
                + "m=audio 9 UDP/TLS/RTP/SAVPF 111 0\r\n"
                + "c=IN IP4 0.0.0.0\r\n"
                + "a=rtcp:9 IN IP4 0.0.0.0\r\n"
                + "a=ice-ufrag:" + (offer ? "sTnd" : "aNsw") + "\r\n"
                + "a=ice-pwd:" + (offer ? "standinsofferpassword01" : "standinsanswerpassword2") + "\r\n"
                + "a=ice-options:trickle\r\n"
                + "a=fingerprint:sha-256 " + fp + "\r\n"
                + "a=setup:" + (offer ? "actpass" : "active") + "\r\n"
                + "a=mid:0\r\n"
                + "a=sendrecv\r\n"
                + "a=rtcp-mux\r\n"
                + "a=rtpmap:111 opus/48000/2\r\n"
                + "a=fmtp:111 minptime=10;useinbandfec=1\r\n"
                + "a=rtpmap:0 PCMU/8000\r\n"
                + "a=ssrc:" + (offer ? "1001" : "2002") + " cname:standins" + (offer ? "watch" : "app") + "\r\n";
    }

    // ---- routes ----------------------------------------------------------------------------------

    private void routes() {
        final boolean pub = false;
        // Registration (RACM) and session.
        on("GET", "/reg_srv", pub, c -> bearer(c, () -> {
            String instanceId = c.query("device_id");
            if (instanceId == null || instanceId.isEmpty()) return error(400, "SVC0002", "device_id missing");
            instanceId = decode(instanceId);
            Client client = new Client(instanceId, "sess-" + counter.incrementAndGet() + Tokens.random(6).replace('-', 'x').replace('_', 'y'),
                    "client-" + Tokens.random(9));
            bySession.put(client.sessionId, client);
            return json(200, connectionInformation(client));
        }));
        on("POST", "/racm/v1/{sid}/session", pub, c -> withClient(c, client -> json(200, connectionInformation(client))));
        on("POST", "/racm/v1/{sid}/registration", pub, c -> withClient(c, client -> {
            client.registrationId = "reg-" + counter.incrementAndGet();
            return json(201, registration(client, c.jsonObject()));
        }));
        on("POST", "/racm/v1/{sid}/registration/{rid}", pub, c -> withClient(c, client -> {
            client.registrationId = c.p("rid");
            return json(200, registration(client, c.jsonObject()));
        }));
        on("DELETE", "/racm/v1/{sid}/registration/{rid}", pub, c -> withClient(c, client -> {
            client.registrationId = null;
            return noContent();
        }));

        // Capability discovery.
        on("POST", "/capabilitydiscovery/v1/{sid}/capabilitySources", pub, c -> withClient(c, client -> {
            JsonObject source = obj(c.jsonObject(), "capabilitySource");
            if (source == null) source = new JsonObject();
            client.capabilities.clear();
            for (JsonObject cap : objects(arr(source, "serviceCapability"))) client.capabilities.add(str(cap, "capabilityId"));
            if (client.capabilities.contains("IPVoiceCall")) client.kind = "voice";
            else if (client.capabilities.contains("Chat")) client.kind = "chat";
            source.addProperty("resourceURL", base + "/capabilitydiscovery/v1/" + client.sessionId + "/capabilitySources/" + client.clientId);
            flushWaiting(client);
            return json(201, o("capabilitySource", source));
        }));
        on("GET", "/capabilitydiscovery/v1/{sid}/capabilitySources", pub, c -> withClient(c, client -> {
            JsonArray caps = new JsonArray();
            for (String id : client.capabilities) caps.add(o("capabilityId", id, "status", "Enabled"));
            return ok(o("capabilitySourceList", o("capabilitySource", a(o("serviceCapability", caps,
                    "resourceURL", base + "/capabilitydiscovery/v1/" + client.sessionId + "/capabilitySources/" + client.clientId)))));
        }));

        // Notification channel and its websocket.
        on("POST", "/mavnotifyserver/notificationchannel/v1/{sid}/channels", pub, c -> withClient(c, client -> {
            JsonObject req = obj(c.jsonObject(), "notificationChannel");
            client.channelId = "ch-" + counter.incrementAndGet();
            int lifetime = req != null && req.has("channelLifetime") ? req.get("channelLifetime").getAsInt() : 3600;
            return json(201, o("notificationChannel", channel(client, lifetime, req)));
        }));
        on("POST", "/mavnotifyserver/notificationchannel/v1/{sid}/channels/{ch}/channelLifetime", pub, c -> withClient(c, client -> {
            JsonObject req = obj(c.jsonObject(), "notificationChannelLifetime");
            int lifetime = req != null && req.has("channelLifetime") ? req.get("channelLifetime").getAsInt() : 3600;
            client.channelId = c.p("ch");
            return ok(o("notificationChannel", channel(client, lifetime, null)));
        }));
        on("DELETE", "/mavnotifyserver/notificationchannel/v1/{sid}/channels/{ch}", pub, c -> withClient(c, client -> noContent()));
        on("GET", "/mavnotifyserver/notificationchannel/v1/{sid}/channels/{ch}/ws", pub, c -> {
            Client client = bySession.get(c.p("sid"));
            if (client == null) return error(404, "SVC0004", "Unknown session " + c.p("sid"));
            if (!"websocket".equalsIgnoreCase(c.header("Upgrade"))) return error(400, "SVC0002", "websocket upgrade expected");
            return new MockResponse().withWebSocketUpgrade(new Channel(client));
        });

        // One-to-one chat.
        on("POST", "/chat/chat/v1/{sid}/oneToOne/{other}", pub, c -> withClient(c, client -> invite(c, client)));
        on("GET", "/chat/chat/v1/{sid}/oneToOne/{other}/{contrib}", pub, c -> withChat(c, chat ->
                ok(o("chatSessionInformation", o("originatorAddress", appTel(), "tParticipantAddress", chat.chatId,
                        "status", "Connected", "resourceURL", chat.url)))));
        on("PUT", "/chat/chat/v1/{sid}/oneToOne/{other}/{contrib}/status", pub, c -> withChat(c, chat -> noContent()));
        on("DELETE", "/chat/chat/v1/{sid}/oneToOne/{other}/{contrib}", pub, c -> withChat(c, chat -> {
            chats.remove(chat.url);
            return noContent();
        }));
        on("POST", "/chat/chat/v1/{sid}/oneToOne/{other}/{contrib}/messages", pub, c -> withChat(c, chat -> {
            if (chatUnavailable) return error(503, "SVC0001", "Chat service unavailable");
            JsonObject msg = obj(c.jsonObject(), "chatMessage");
            String text = str(msg, "text");
            if (text == null) return error(400, "SVC0002", "chatMessage.text missing");
            String messageId = messageId(c);
            String messageUrl = chat.url + "/messages/" + messageId;
            sentMessages.add(o("chatId", chat.chatId, "deviceUid", chat.deviceUid, "text", text, "messageId", messageId, "resourceURL", messageUrl));
            scheduleReceipts(chat, messageUrl);
            return json(201, o("chatMessage", o("reportRequest", msg.get("reportRequest"), "resourceURL", messageUrl, "text", text)));
        }));
        on("PUT", "/chat/chat/v1/{sid}/oneToOne/{other}/{contrib}/messages/{mid}/status", pub, c -> withChat(c, chat -> {
            JsonObject report = obj(c.jsonObject(), "messageStatusReport");
            statusReports.add(o("resourceURL", chat.url + "/messages/" + c.p("mid"), "messageId", c.p("mid"),
                    "status", str(report, "status")));
            return noContent();
        }));

        // vvoip.
        on("POST", "/vvoip/vvoip/v1/{sid}/sessions", pub, c -> withClient(c, client -> {
            JsonObject info = obj(c.jsonObject(), "vvoipSessionInformation");
            if (info == null || str(info, "sdp") == null) return error(400, "SVC0002", "vvoipSessionInformation.sdp missing");
            String callId = "call-" + counter.incrementAndGet() + "-" + Tokens.random(6).replace('-', 'x').replace('_', 'y');
            String url = base + "/vvoip/vvoip/v1/" + client.sessionId + "/sessions/" + callId;
            String receiver = str(info, "receiverAddress");
            VoipCall call = new VoipCall(callId, url, false, deviceForTel(receiver), receiver, str(info, "originatorAddress"), str(info, "sdp"), "Initial");
            calls.put(callId, call);
            JsonObject ringing = sessionStatus(call, "InProgress", 180, null);
            timer.schedule(() -> {
                synchronized (Wrg.this) {
                    if ("Initial".equals(call.status)) {
                        call.status = "Ringing";
                        notify("voice", ringing);
                    }
                }
            }, 200, TimeUnit.MILLISECONDS);
            return json(201, o("vvoipSessionInformation", o("originatorAddress", call.appAddress, "receiverAddress", receiver,
                    "clientCorrelator", str(info, "clientCorrelator"), "status", "Initial", "resourceURL", url)));
        }));
        on("POST", "/vvoip/vvoip/v1/{sid}/sessions/{callId}/status", pub, c -> bearer(c, () -> {
            VoipCall call = calls.get(c.p("callId"));
            if (call == null) return error(404, "SVC0004", "Unknown call " + c.p("callId"));
            JsonObject st = obj(c.jsonObject(), "receiverSessionStatus");
            String status = str(st, "status");
            String code = str(st, "responseCode");
            if ("183".equals(code) && str(st, "sdp") != null) call.answerSdp = str(st, "sdp");
            if (code != null && code.startsWith("1") && ("Connected".equals(call.status) || "Terminated".equals(call.status))) {
                // A provisional status (180, 183) that arrives after the call was answered or ended changes nothing, as in SIP.
            } else if ("Connected".equals(status)) {
                call.status = "Connected";
                // The app answering the watch's call: the status goes to the watch (the originator), not back to the app.
                if (!call.incoming) notify("voice", sessionStatus(call, "Connected", 200, null));
            } else if ("180".equals(code)) {
                call.status = "Ringing";
            } else if (status != null) {
                call.status = status;
            }
            return noContent();
        }));
        on("DELETE", "/vvoip/vvoip/v1/{sid}/sessions/{callId}", pub, c -> bearer(c, () -> {
            VoipCall call = calls.get(c.p("callId"));
            if (call == null) return error(404, "SVC0004", "Unknown call " + c.p("callId"));
            call.status = "Terminated";
            return noContent();
        }));

        // Content server (fileTransferServer): upload and the download URL it hands out.
        on("POST", "/", pub, this::upload);
        on("GET", "/content/{id}", pub, c -> {
            byte[] data = uploads.get(c.p("id"));
            return data == null ? error(404, "NOT_FOUND", c.p("id")) : bytes(200, uploadTypes.get(c.p("id")), data);
        });
        on("GET", "/content/{id}/{name}", pub, c -> {
            byte[] data = uploads.get(c.p("id"));
            return data == null ? error(404, "NOT_FOUND", c.p("id")) : bytes(200, uploadTypes.get(c.p("id")), data);
        });
    }

    // ---- chat -------------------------------------------------------------------------------------

    private MockResponse invite(Call c, Client client) throws Exception {
        if (chatUnavailable) return error(503, "SVC0001", "Chat service unavailable");
        JsonObject info = obj(c.jsonObject(), "chatSessionInformation");
        String other = c.p("other");
        JsonObject initial = obj(info, "initialMessage");
        String contribution = c.header("X-Contribution-ID");
        if (contribution == null || contribution.isEmpty()) contribution = customerId() + appTel().replace("tel:+", "");
        String url = chatSessionUrl(client.sessionId, other, contribution);
        ChatSession chat = new ChatSession(url, other, deviceForTel(other));
        chats.put(url, chat);
        JsonObject out = o("originatorAddress", str(info, "originatorAddress"), "tParticipantAddress", other,
                "status", "Invited", "clientCorrelator", str(info, "clientCorrelator"), "resourceURL", url);
        // Accepted by the watch: the app stores the session link from this event.
        JsonObject accepted = o("chatEventNotification", o("eventType", "Accepted",
                "link", a(link("ChatSessionInformation", url))));
        timer.schedule(() -> notifyLater("chat", accepted), Math.max(50, deliveredDelayMs / 3), TimeUnit.MILLISECONDS);
        if (initial != null && str(initial, "text") != null) {
            String messageId = messageId(c);
            String messageUrl = url + "/messages/" + messageId;
            sentMessages.add(o("chatId", other, "deviceUid", chat.deviceUid, "text", str(initial, "text"),
                    "messageId", messageId, "resourceURL", messageUrl));
            initial.addProperty("resourceURL", messageUrl);
            out.add("initialMessage", initial);
            scheduleReceipts(chat, messageUrl);
        }
        return json(201, o("chatSessionInformation", out));
    }

    private void scheduleReceipts(ChatSession chat, String messageUrl) {
        if (!autoReceipts) return;
        timer.schedule(() -> notifyLater("chat", messageStatus(chat, messageUrl, "Delivered")), deliveredDelayMs, TimeUnit.MILLISECONDS);
        timer.schedule(() -> notifyLater("chat", messageStatus(chat, messageUrl, "Displayed")), displayedDelayMs, TimeUnit.MILLISECONDS);
    }

    private static JsonObject messageStatus(ChatSession chat, String messageUrl, String status) {
        return o("chatMessageStatusNotification", o("status", status,
                "link", a(link("ChatMessage", messageUrl), link("ChatSessionInformation", chat.url))));
    }

    private static String messageId(Call c) {
        String id = c.header("X-Message-ID");
        return id != null && !id.isEmpty() ? id : "Msg-" + Instant.now().getEpochSecond() + "-" + Tokens.random(6).replace('-', 'x').replace('_', 'y');
    }

    private String chatSessionUrl(String sessionId, String chatId, String contribution) {
        return base + "/chat/chat/v1/" + sessionId + "/oneToOne/" + URLEncoder.encode(chatId, StandardCharsets.UTF_8)
                + "/" + URLEncoder.encode(contribution, StandardCharsets.UTF_8);
    }

    private ChatSession chatFor(String chatId) {
        ChatSession found = null;
        for (ChatSession s : chats.values()) if (s.chatId.equals(chatId)) found = s;
        return found;
    }

    // ---- notifications ----------------------------------------------------------------------------

    /** The websocket of one client: acks, pings, and delivery of waiting notifications on open. */
    private final class Channel extends WebSocketListener {
        private final Client client;

        Channel(Client client) { this.client = client; }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (Wrg.this) {
                synchronized (client) {
                    if (client.socket != null && client.socket != webSocket) client.socket.close(1000, "replaced");
                    client.socket = webSocket;
                }
                flushWaiting(client);
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            String t = text.trim();
            if (t.startsWith("PING")) {
                webSocket.send("PONG" + t.substring(4));
                return;
            }
            try {
                JsonObject ack = obj(JsonParser.parseString(t).getAsJsonObject(), "nsAck");
                if (ack != null && ack.has("msgId")) {
                    synchronized (client) {
                        client.acked.add(ack.get("msgId").getAsLong());
                    }
                }
            } catch (RuntimeException ignored) {
                // not JSON: ignored like the real gateway ignores unknown frames
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            closed(webSocket);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) { closed(webSocket); }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) { closed(webSocket); }

        private void closed(WebSocket webSocket) {
            synchronized (client) {
                if (client.socket == webSocket) client.socket = null;
            }
        }
    }

    private void notifyLater(String kind, JsonObject content) {
        synchronized (this) {
            notify(kind, content);
        }
    }

    /** Sends to the newest client of that kind with an open websocket, else keeps it for the next one. */
    private void notify(String kind, JsonObject content) {
        Client target = null;
        for (Client c : bySession.values()) {
            if (kind.equals(c.kind) && c.isConnected()) target = c;
        }
        if (target == null || !send(target, content)) {
            waiting.computeIfAbsent(kind, k -> new ArrayList<>()).add(content);
        }
    }

    private void flushWaiting(Client client) {
        List<JsonObject> queue = waiting.get(client.kind);
        if (queue == null || !client.isConnected()) return;
        List<JsonObject> pending = new ArrayList<>(queue);
        queue.clear();
        for (JsonObject content : pending) {
            if (!send(client, content)) queue.add(content);
        }
    }

    private boolean send(Client client, JsonObject content) {
        synchronized (client) {
            if (client.socket == null) return false;
            long id = client.nextMsgId++;
            String message = GSON.toJson(o("nsMsg", o("content", content, "msgId", id)));
            if (!client.socket.send(message)) return false;
            delivered.add(o("clientId", client.clientId, "kind", client.kind, "msgId", id, "message", JsonParser.parseString(message)));
            return true;
        }
    }

    private static JsonObject sessionStatus(VoipCall c, String status, int code, String sdp) {
        JsonObject n = o("status", status, "responseCode", code, "callObjectRef", c.url,
                "receiverAddress", c.incoming ? c.appAddress : c.watchAddress);
        if (sdp != null) n.addProperty("sdp", sdp);
        return o("sessionStatusNotification", n);
    }

    // ---- registration helpers ---------------------------------------------------------------------

    private JsonObject connectionInformation(Client client) {
        return o("connectionInformation", o("sessionID", client.sessionId, "clientId", client.clientId, "status", "Active",
                "resourceURL", base + "/racm/v1/" + client.sessionId + "/session"));
    }

    private JsonObject registration(Client client, JsonObject body) {
        JsonObject req = obj(body, "registrationInformation");
        String line = appTel().replace("tel:", "");
        JsonArray regInfo = new JsonArray();
        for (JsonObject r : objects(arr(req, "regInfo"))) {
            regInfo.add(o("msisdn", str(r, "msisdn"), "lineId", str(r, "lineId"),
                    "regStatus", o("registrationState", "Registered", "duration", 86400)));
        }
        if (regInfo.size() == 0) {
            regInfo.add(o("msisdn", line, "lineId", line, "regStatus", o("registrationState", "Registered", "duration", 86400)));
        }
        return o("registrationInformation", o("regInfo", regInfo, "deviceUUID", str(req, "deviceUUID"),
                "friendlyName", str(req, "friendlyName"), "serviceName", str(req, "serviceName"), "osType", str(req, "osType"),
                "pnsEnabled", req != null && req.has("pnsEnabled") ? req.get("pnsEnabled") : null,
                "clientCorrelator", str(req, "clientCorrelator"), "lifetime", 86400,
                "resourceURL", base + "/racm/v1/" + client.sessionId + "/registration/" + client.registrationId));
    }

    private JsonObject channel(Client client, int lifetime, JsonObject req) {
        String path = "/mavnotifyserver/notificationchannel/v1/" + client.sessionId + "/channels/" + client.channelId;
        JsonObject channel = o("channelType", "WebSockets",
                "channelData", o("channelURL", wsBase + path + "/ws", "maxNotifications", 1),
                "channelLifetime", lifetime, "resourceURL", base + path);
        if (req != null) {
            if (req.has("clientCorrelator")) channel.add("clientCorrelator", req.get("clientCorrelator"));
            if (req.has("applicationTag")) channel.add("applicationTag", req.get("applicationTag"));
        }
        return channel;
    }

    /** Errors in the gateway's (OMA) shape: {"requestError":{"serviceException":{messageId, text, variables}}}. */
    @Override
    MockResponse error(int code, String error, String description) {
        String kind = error.startsWith("POL") ? "policyException" : "serviceException";
        return json(code, o("requestError", o(kind, o("messageId", error, "text", description, "variables", a()))));
    }

    private interface ClientHandler {
        MockResponse handle(Client client) throws Exception;
    }

    private interface ChatHandler {
        MockResponse handle(ChatSession chat) throws Exception;
    }

    private interface Body {
        MockResponse get() throws Exception;
    }

    private MockResponse bearer(Call c, Body body) throws Exception {
        String auth = c.header("Authorization");
        if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7) || auth.length() <= 7) {
            return error(401, "POL0001", "WRG bearer token missing").addHeader("WWW-Authenticate", "Bearer realm=\"wrg\"");
        }
        return body.get();
    }

    private MockResponse withClient(Call c, ClientHandler h) throws Exception {
        return bearer(c, () -> {
            Client client = bySession.get(c.p("sid"));
            // SVC3000 (unknown session): the app falls back to a full registration.
            if (client == null) return error(404, "SVC3000", "Unknown session " + c.p("sid"));
            return h.handle(client);
        });
    }

    private MockResponse withChat(Call c, ChatHandler h) throws Exception {
        return bearer(c, () -> {
            String url = chatSessionUrl(c.p("sid"), c.p("other"), c.p("contrib"));
            ChatSession chat = chats.get(url);
            if (chat == null) {
                // The session link of an earlier registration: same chat, other session id.
                for (ChatSession s : chats.values()) {
                    if (s.url.endsWith("/oneToOne/" + URLEncoder.encode(c.p("other"), StandardCharsets.UTF_8)
                            + "/" + URLEncoder.encode(c.p("contrib"), StandardCharsets.UTF_8))) chat = s;
                }
            }
            if (chat == null) return error(404, "SVC0004", "Unknown chat session " + url);
            return h.handle(chat);
        });
    }

    private VoipCall call(String callId) {
        VoipCall c = calls.get(callId);
        if (c == null) throw new IllegalArgumentException("Unknown call " + callId + "; calls: " + calls.keySet());
        return c;
    }

    /** The newest session of a kind, for URLs of notifications sent before any client registered. */
    private String sessionIdFor(String kind) {
        String sid = "pending";
        for (Client c : bySession.values()) if (kind.equals(c.kind)) sid = c.sessionId;
        return sid;
    }

    // ---- addresses from the backend's WebRTC configuration -----------------------------------------

    private String appTel() {
        return "tel:+" + str(backend.webRtcConfiguration(), "telUri");
    }

    private String deviceTel(String deviceUid) {
        for (JsonObject d : objects(arr(backend.webRtcConfiguration(), "devices"))) {
            if (deviceUid.equals(str(d, "deviceUid"))) return "tel:+" + str(d, "telUri");
        }
        throw new IllegalArgumentException("No kids watch " + deviceUid + " in the backend's WebRTC configuration");
    }

    private String deviceForTel(String tel) {
        if (tel == null) return null;
        String digits = tel.replaceAll("[^0-9]", "");
        for (JsonObject d : objects(arr(backend.webRtcConfiguration(), "devices"))) {
            if (digits.equals(str(d, "telUri"))) return str(d, "deviceUid");
        }
        return null;
    }

    private String deviceName(String deviceUid) {
        JsonObject d = backend.device(deviceUid);
        String name = str(d, "name");
        return name != null ? name : deviceUid;
    }

    private String customerId() { return str(backend.customer(), "id"); }

    private static JsonObject link(String rel, String href) { return o("href", href, "rel", rel); }

    private static List<JsonObject> copies(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) out.add(o.deepCopy());
        return Collections.unmodifiableList(out);
    }

    // ---- content server -----------------------------------------------------------------------------

    private MockResponse upload(Call c) throws Exception {
        JsonObject creds = obj(backend.webRtcConfiguration(), "fileTransferCredentials");
        String user = str(creds, "username");
        String password = str(creds, "password");
        if (!authorized(c, user, password)) {
            String nonce = Tokens.random(12);
            return new MockResponse().setResponseCode(401)
                    .addHeader("WWW-Authenticate", "Digest realm=\"" + REALM + "\", qop=\"auth\", nonce=\"" + nonce
                            + "\", opaque=\"" + Tokens.random(6) + "\", algorithm=MD5")
                    .addHeader("WWW-Authenticate", "Basic realm=\"" + REALM + "\"")
                    .setBody("");
        }
        String type = c.header("Content-Type");
        byte[] data = c.bytes();
        String fileName = "upload.bin";
        String partType = "application/octet-stream";
        Matcher m = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (m != null && m.find()) {
            try (MultipartReader reader = new MultipartReader(new Buffer().write(data), m.group(1))) {
                MultipartReader.Part part;
                byte[] chosen = null;
                while ((part = reader.nextPart()) != null) {
                    Headers h = part.headers();
                    String disposition = h.get("Content-Disposition");
                    byte[] body = part.body().readByteArray();
                    if (chosen == null || (disposition != null && disposition.contains("name=\"file\""))) {
                        chosen = body;
                        if (h.get("Content-Type") != null) partType = h.get("Content-Type");
                        Matcher fm = disposition == null ? null : Pattern.compile("filename=\"([^\"]*)\"").matcher(disposition);
                        if (fm != null && fm.find()) fileName = fm.group(1);
                    }
                }
                if (chosen != null) data = chosen;
            }
        } else if (type != null) {
            partType = type;
        }
        String id = "file-" + counter.incrementAndGet() + "-" + Tokens.random(6).replace('-', 'x').replace('_', 'y');
        uploads.put(id, data);
        uploadTypes.put(id, partType);
        String url = base + "/content/" + id + "/" + URLEncoder.encode(fileName, StandardCharsets.UTF_8);
        String until = Instant.now().plus(30, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString();
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<file xmlns=\"urn:gsma:params:xml:ns:rcs:rcs:fthttp\">\n"
                + "  <file-info type=\"file\">\n"
                + "    <file-size>" + data.length + "</file-size>\n"
                + "    <file-name>" + xmlEscape(fileName) + "</file-name>\n"
                + "    <content-type>" + xmlEscape(partType) + "</content-type>\n"
                + "    <data url=\"" + xmlEscape(url) + "\" until=\"" + until + "\"/>\n"
                + "    <branded-url>" + xmlEscape(url) + "</branded-url>\n"
                + "  </file-info>\n"
                + "</file>\n";
        return text(200, "application/xml; charset=utf-8", xml);
    }

    private static boolean authorized(Call c, String user, String password) {
        String auth = c.header("Authorization");
        if (auth == null || user == null) return false;
        if (auth.regionMatches(true, 0, "Basic ", 0, 6)) {
            String decoded = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
            return decoded.equals(user + ":" + password);
        }
        if (!auth.regionMatches(true, 0, "Digest ", 0, 7)) return false;
        Map<String, String> p = new HashMap<>();
        Matcher m = DIGEST_PARAM.matcher(auth.substring(7));
        while (m.find()) p.put(m.group(1).toLowerCase(Locale.ROOT), m.group(2) != null ? m.group(2) : m.group(3));
        if (!user.equals(p.get("username")) || p.get("nonce") == null || p.get("response") == null) return false;
        String ha1 = md5(user + ":" + p.getOrDefault("realm", REALM) + ":" + password);
        String ha2 = md5(c.request.getMethod() + ":" + p.getOrDefault("uri", "/"));
        String expected = p.get("qop") != null
                ? md5(ha1 + ":" + p.get("nonce") + ":" + p.get("nc") + ":" + p.get("cnonce") + ":" + p.get("qop") + ":" + ha2)
                : md5(ha1 + ":" + p.get("nonce") + ":" + ha2);
        return expected.equalsIgnoreCase(p.get("response"));
    }

    private static String md5(String s) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) out.append(String.format("%02x", b));
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String xmlEscape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
