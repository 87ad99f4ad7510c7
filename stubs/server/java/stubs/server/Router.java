// Shared request routing of the stand-in servers (backend, identity server, telemetry): a
// table of (method, path pattern, needs-token, handler) rows on top of MockWebServer's Dispatcher,
// plus JSON helpers. Not a stand-in for any server by itself.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Routes MockWebServer requests through a table of rows added by on(), each compiled to a regex
 * over the encoded request path, where "{name}" captures one segment and "{name*}" the rest.
 * dispatch tries the rows in the order they were added. The first row whose path and method both
 * match fills Call.path with the decoded captures. When the row needs a token, it checks the
 * Authorization header through Tokens, then runs the handler while holding this router's lock, so
 * one router's handlers run one at a time. A path that matches only under another method gives
 * 405, no match gives 404, and a handler exception gives 500, all in the error() body shape.
 * Static helpers build JSON responses and values and read fields leniently.
 */
abstract class Router extends Dispatcher {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Handler {
        MockResponse handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final boolean auth;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, boolean auth, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** One request as a handler sees it. */
    static final class Call {
        final RecordedRequest request;
        final HttpUrl url;
        final Map<String, String> path = new LinkedHashMap<>();
        Tokens.Grant grant;
        private byte[] body;

        Call(RecordedRequest request) {
            this.request = request;
            this.url = request.getRequestUrl();
        }

        String p(String name) { return path.get(name); }

        String query(String name) { return url == null ? null : url.queryParameter(name); }

        String header(String name) { return request.getHeader(name); }

        /** Request body, un-gzipped when sent with Content-Encoding: gzip. */
        byte[] bytes() throws IOException {
            if (body == null) {
                byte[] raw = request.getBody().clone().readByteArray();
                if ("gzip".equalsIgnoreCase(request.getHeader("Content-Encoding"))) {
                    try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(raw))) {
                        raw = in.readAllBytes();
                    }
                }
                body = raw;
            }
            return body;
        }

        String text() throws IOException { return new String(bytes(), StandardCharsets.UTF_8); }

        /** Body as JSON; an empty body is JSON null. */
        JsonElement json() throws IOException {
            String t = text().trim();
            return t.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(t);
        }

        JsonObject jsonObject() throws IOException {
            JsonElement e = json();
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        /** Fields of an application/x-www-form-urlencoded body. */
        Map<String, String> form() throws IOException {
            Map<String, String> out = new LinkedHashMap<>();
            for (String pair : text().split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
            return out;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Tokens tokens;
    final String name;

    Router(String name, Tokens tokens) {
        this.name = name;
        this.tokens = tokens;
    }

    /**
     * Adds a row. The path is matched against the whole request path; "{name}" matches one
     * segment, "{name*}" the rest of the path.
     */
    final void on(String method, String path, boolean auth, Handler handler) {
        List<String> names = new ArrayList<>();
        StringBuilder regex = new StringBuilder();
        Matcher m = Pattern.compile("\\{(\\w+)(\\*?)}").matcher(path);
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start())));
            regex.append(m.group(2).isEmpty() ? "([^/]+)" : "(.+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, auth, handler));
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        Call call = new Call(request);
        String path = call.url == null ? "/" : call.url.encodedPath();
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(request.getMethod())) continue;
            for (int i = 0; i < route.names.size(); i++) {
                call.path.put(route.names.get(i), decode(m.group(i + 1)));
            }
            if (route.auth) {
                call.grant = tokens.validateHeader(request.getHeader("Authorization"));
                if (call.grant == null) return unauthorized();
            }
            try {
                synchronized (this) {
                    return route.handler.handle(call);
                }
            } catch (Exception e) {
                return error(500, "INTERNAL_ERROR", name + " stand-in failed: " + e);
            }
        }
        return pathKnown
                ? error(405, "METHOD_NOT_ALLOWED", request.getMethod() + " " + path)
                : error(404, "NOT_FOUND", "No stand-in route for " + request.getMethod() + " " + path);
    }

    /** 401 for a missing, unknown, expired or revoked token. */
    MockResponse unauthorized() {
        return error(401, "UNAUTHORIZED", "The access token is invalid").addHeader("WWW-Authenticate", "Bearer");
    }

    /** Error body in the backend's shape; {@link Identity} overrides it with its own. */
    MockResponse error(int code, String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("code", error);
        o.addProperty("reason", description);
        o.addProperty("transactionId", Tokens.random(9));
        return json(code, o);
    }

    static MockResponse json(int code, Object body) {
        String text = body instanceof JsonElement ? GSON.toJson((JsonElement) body) : GSON.toJson(body);
        // Account data, as such APIs answer it: not to be stored by HTTP caches.
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setHeader("Cache-Control", "no-store")
                .setBody(text);
    }

    static MockResponse ok(Object body) { return json(200, body); }

    static MockResponse noContent() { return new MockResponse().setResponseCode(204); }

    static MockResponse bytes(int code, String contentType, byte[] data) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", contentType)
                .setBody(new Buffer().write(data));
    }

    static MockResponse text(int code, String contentType, String data) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", contentType).setBody(data);
    }

    static String decode(String s) {
        // Plus signs are escaped before decoding so that a "+" in a path segment stays a literal
        // plus, unlike URLDecoder used directly (as form() does), which turns "+" into a space;
        // "a+b%20c" gives "a+b c".
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    // ---- JSON building -------------------------------------------------------------------

    /** {@code o("a", 1, "b", "x")}: a JsonObject from name/value pairs (values as in {@link #j}). */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    static JsonArray a(Object... items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(j(item));
        return a;
    }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Iterable) {
            JsonArray arr = new JsonArray();
            for (Object item : (Iterable<?>) v) arr.add(j(item));
            return arr;
        }
        return GSON.toJsonTree(v);
    }

    static String str(JsonObject o, String name) {
        if (o == null) return null;
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject obj(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray arr(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : null;
    }

    /** Objects of an array, skipping anything else. */
    static List<JsonObject> objects(JsonArray a) {
        if (a == null) return Collections.emptyList();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    /** JSON merge patch (RFC 7386) of {@code patch} into {@code target}. */
    static void merge(JsonObject target, JsonObject patch) {
        for (Map.Entry<String, JsonElement> e : patch.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonNull()) {
                target.remove(e.getKey());
            } else if (v.isJsonObject() && target.get(e.getKey()) != null && target.get(e.getKey()).isJsonObject()) {
                merge(target.getAsJsonObject(e.getKey()), v.getAsJsonObject());
            } else {
                target.add(e.getKey(), v.deepCopy());
            }
        }
    }
}
