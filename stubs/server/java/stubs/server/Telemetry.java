// Stand-in for the telemetry server of com.ixvoza.lib.seclibng (SMAPI; base URL from the system
// property seclib.baseUrl): the home document with the settings and submit-events links, the flat
// settings map, and event submission (gzipped JSON array), kept in memory for tests to read.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Telemetry extends Router {
    static final String REL_SETTINGS = "http://a42.ixvoza.com/rels/sec/settings";
    static final String REL_SUBMIT = "http://a42.ixvoza.com/rels/sec/submit-events";

    private final String base;
    private final List<JsonObject> events = Collections.synchronizedList(new ArrayList<>());
    private final List<String> traceSources = Collections.synchronizedList(new ArrayList<>());
    private final List<okhttp3.Headers> submissionHeaders = Collections.synchronizedList(new ArrayList<>());
    private volatile JsonObject settings = defaultSettings();

    /** @param base this server's address with a trailing slash */
    Telemetry(String base, Tokens tokens) {
        super("telemetry", tokens);
        this.base = base;
        on("GET", "/", false, c -> ok(o("links", o(
                REL_SETTINGS, o("href", base + "settings"),
                REL_SUBMIT, o("href", base + "submit-events")))));
        on("GET", "/settings", false, c -> ok(settings));
        on("POST", "/submit-events", false, c -> {
            JsonElement body = c.json();
            if (body.isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray()) if (e.isJsonObject()) events.add(e.getAsJsonObject());
            } else if (body.isJsonObject()) {
                events.add(body.getAsJsonObject());
            }
            String source = c.header("x-vf-trace-source");
            if (source != null) traceSources.add(source);
            submissionHeaders.add(c.request.getHeaders());
            return new okhttp3.mockwebserver.MockResponse().setResponseCode(202);
        });
    }

    /**
     * Settings the library stores as text: flush after every event, so tests see events at once.
     * Keys are those read by seclibng's storage managers.
     */
    static JsonObject defaultSettings() {
        return o("flush_event_count", "1", "flush_interval_seconds", "5", "no_events_in_flush", "50",
                "max_number_of_events", "3000", "max_events_in_database", "1000", "no_user_id_event_age", "28",
                "network_retry", o("enabled", true, "limited", true, "count", 3, "interval", 2));
    }

    /** Replaces the settings answered from now on (a flat JSON object). */
    public void setSettings(JsonObject replacement) { settings = replacement.deepCopy(); }

    /** Copies of the events received so far, oldest first. */
    public List<JsonObject> events() {
        synchronized (events) {
            List<JsonObject> copy = new ArrayList<>();
            for (JsonObject e : events) copy.add(e.deepCopy());
            return copy;
        }
    }

    /** x-vf-trace-source header values of the submissions so far. */
    public List<String> traceSources() {
        synchronized (traceSources) {
            return new ArrayList<>(traceSources);
        }
    }

    /** Request headers of the submissions so far, oldest first. */
    public List<okhttp3.Headers> submissionHeaders() {
        synchronized (submissionHeaders) {
            return new ArrayList<>(submissionHeaders);
        }
    }

    public void clear() {
        events.clear();
        traceSources.clear();
        submissionHeaders.clear();
        settings = defaultSettings();
    }

    public String baseUrl() { return base; }
}
