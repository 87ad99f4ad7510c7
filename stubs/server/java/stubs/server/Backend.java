// Stand-in for the app's REST backend (the "APIX" host, R.string.api_hostname = 127.0.0.1:8443):
// the ciot* services at the root, /apix/v1/ (devices v1, invoices, images, trusted contacts),
// /apix/v3/ (devices, transactions), /apix/media/, /payment/, /genesys/, /certificate-broker/,
// and the full-URL endpoints /settings/, /catalog/, /translations/, /avatars/, plus the files and
// web pages whose URLs its JSON hands out (see Downloads). State lives in memory, seeded from
// stubs/server/data/seed.json; each call reads or changes it.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.mockwebserver.MockResponse;

/**
 * Serves the app's REST calls from one mutable JSON document, s, parsed from the expanded seed
 * text: routes() registers each path with a handler that reads or edits that document in place and
 * returns a MockResponse. Long-running work (device actions, plan and add-on purchases, SMS sends)
 * is modelled as Tx entries in txs, which answer PENDING for pendingPolls polls and then run their
 * onDone change once. Device state lives under the document's "states", with per-key change times
 * under "_stateTimes", and applyState, edit and reset announce changes through stateListener so
 * the MQTT side can publish them. reset() rebuilds everything from the seed and tells the broker
 * to drop clients whose certificates it forgets. The public test hooks (state, edit, reportState,
 * setPendingPolls) work on the same instance, and most of them are synchronized on it.
 */
public final class Backend extends Router {
    /** Country / language pairs of the app's LocalisationManager; master.json lists them all. */
    private static final String[][] MARKETS = {
        {"GB", "en_GB", "234,235", "Europe/London"}, {"DE", "de_DE", "262", "Europe/Berlin"},
        {"IT", "it_IT", "222", "Europe/Rome"}, {"ES", "es_ES", "214", "Europe/Madrid"},
        {"PT", "pt_PT", "268", "Europe/Lisbon"}, {"IE", "en_IE", "272", "Europe/Dublin"},
        {"GR", "el_GR", "202", "Europe/Athens"}, {"ZA", "en_ZA", "655", "Africa/Johannesburg"},
        {"NL", "nl_NL", "204", "Europe/Amsterdam"}, {"RO", "ro_RO", "226", "Europe/Bucharest"},
        {"CZ", "cs_CZ", "230", "Europe/Prague"}, {"TR", "tr_TR", "286", "Europe/Istanbul"},
        {"HU", "hu_HU", "216", "Europe/Budapest"}, {"AL", "sq_AL", "276", "Europe/Tirane"},
        {"FR", "fr_FR", "208", "Europe/Paris"}, {"UK", "en_GB", "234", "Europe/London"},
    };

    /** Shareable assets offered per hardware type (ShareableAssetDTO serial names). */
    private static final Map<String, String[]> ASSETS = Map.of(
            "vodafone_tracker_2", new String[] {"vodafone_tracker_2.map", "vodafone_tracker_2.history", "vodafone_tracker_2.settings", "geofence.crudn"},
            "trackimo_tracker_1_5", new String[] {"trackimo_tracker_1_5.map", "trackimo_tracker_1_5.history", "trackimo_tracker_1_5.settings"},
            "tcl_kids_watch_2", new String[] {"location.ru", "oneToOneChat.crudn", "groupChat.crudn", "voice.cr", "activity.rn", "media.rdn", "calendar.crudn", "geofence.crudn", "tcl_kids_watch_2.settings"},
            "vodafone_vbike_2", new String[] {"location.ru", "rides.r", "geofence.crudn", "vodafone_vbike_2.settings"});

    /** A long-running operation the app polls: PENDING for a few polls, then its final status. */
    private static final class Tx {
        final String id;
        final String action;
        /**
         * Not final: a purchase's onDone overwrites it with SUCCESS or FAIL once the payment
         * answer is read, so the FAIL given at construction is only a placeholder.
         */
        String finalStatus;
        /**
         * May be null; finish runs it at most once, and that run is where the transaction's effect
         * on the state happens, not at creation.
         */
        final Runnable onDone;
        /**
         * Stamped when the Tx is built, so an action's GET reports a fixed createdAt while its
         * updatedAt is the time of each poll.
         */
        final String createdAt = now();
        /**
         * Counts the polls txStatus has seen; it is compared with pendingPolls as that field
         * stands at each poll, so setPendingPolls also affects transactions already running.
         */
        int polls;
        /**
         * Flips to true once, in finish, and never back; it keeps onDone from running twice when
         * both a poll and the delayed carryOut reach the same transaction.
         */
        boolean done;

        Tx(String id, String action, String finalStatus, Runnable onDone) {
            this.id = id;
            this.action = action;
            this.finalStatus = finalStatus;
            this.onDone = onDone;
        }
    }

    /**
     * Prefixes every URL the JSON hands out and replaces ${base} in the seed, so each link the app
     * follows leads back to this server.
     */
    final String base;
    private final Tls tls;
    /**
     * Kept unexpanded so that each reset expands the ${now...} placeholders against the time of
     * that reset, not of construction.
     */
    private final String seedText;
    /**
     * The whole mutable state; handlers change the objects inside it in place, while the public
     * accessors hand out deep copies so a test cannot change it outside the lock.
     */
    private JsonObject s;
    /** Photos a watch's cloud album holds at most (the app shows the share used). */
    private static final int MAX_ALBUM_PHOTOS = 100;
    /**
     * Transactions by id, filled by startTx and startPurchase; reset clears it, so polling an id
     * issued before a reset answers TRANSACTION_NOT_FOUND or finds a newer transaction that reused
     * the id.
     */
    private final Map<String, Tx> txs = new HashMap<>();
    /**
     * Uploaded bytes by file id, as stored by storeUpload; /files/media/{id} serves them and falls
     * back to a generated PNG for any id not here, such as seeded photos or uploads from before a
     * reset.
     */
    private final Map<String, byte[]> media = new HashMap<>();
    /**
     * Status by certificate id; every issued certificate is stored as ACTIVE, and
     * describeCertificate answers 404 for any other id.
     */
    private final Map<String, String> certificates = new HashMap<>();
    /** Serial numbers of the MQTT client certificates issued since the last reset: the broker accepts these only. */
    private final java.util.Set<BigInteger> certificateSerials = ConcurrentHashMap.newKeySet();
    /**
     * Volatile because it is set and read outside the lock; reset runs it after clearing the
     * serials.
     */
    private volatile Runnable certificatesForgotten;
    /**
     * The messages each device uid was sent by the sms.send command, in sending order; sms.list
     * reads them back and numbers them from 1.
     */
    private final Map<String, JsonArray> sms = new HashMap<>();
    /**
     * Target version per device uid, from an accepted firmware PATCH until the firmware() read
     * that completes the update and removes it.
     */
    private final Map<String, String> firmwareTargets = new HashMap<>();
    /**
     * Uids whose update started since their last firmware() read; that read takes the uid out, and
     * only a later read can complete the update.
     */
    private final java.util.Set<String> firmwareJustStarted = new java.util.HashSet<>();
    /**
     * One sequence for all ids made by next(), whatever their prefix, so ids are unique across
     * kinds until reset restarts it.
     */
    private int counter;
    /**
     * Defaults to the standins.pendingPolls system property, or 1 when it is unset; a value of 0
     * or less makes startTx and startPurchase finish each transaction at once.
     */
    private volatile int pendingPolls = Integer.getInteger("standins.pendingPolls", 1);

    Backend(String base, Tokens tokens, Tls tls, String seedText) {
        super("backend", tokens);
        this.base = base;
        this.tls = tls;
        this.seedText = seedText;
        // reset builds s before any route can run; no state listener is set yet, so its
        // notification of every device does nothing here.
        reset();
        routes();
    }

    /** Back to the seed: devices, geofences, ... as at start. Tokens stay valid. */
    public synchronized void reset() {
        // Expanding with the current instant makes a seed time such as ${now-90m} mean ninety
        // minutes before this reset, truncated to the second.
        s = JsonParser.parseString(expand(seedText, base, Instant.now())).getAsJsonObject();
        txs.clear();
        media.clear();
        certificates.clear();
        certificateSerials.clear();
        sms.clear();
        firmwareTargets.clear();
        firmwareJustStarted.clear();
        // Ids restart at 1001 after a reset, so an id handed out before it can name a different
        // object afterwards.
        counter = 0;
        // Read once into a local: the volatile field may be replaced between the null check and
        // the call.
        Runnable forgotten = certificatesForgotten;
        if (forgotten != null) forgotten.run();
        // Every device of the new state is announced, so the broker republishes state that may
        // differ from before the reset.
        notifyAllStates();
    }

    /** Called when a reset forgets the issued certificates (MqttBroker drops the clients that used them). */
    void onCertificatesForgotten(Runnable listener) { certificatesForgotten = listener; }

    /** Whether a client certificate was issued since the last reset (AWS IoT accepts registered certificates only). */
    boolean issued(X509Certificate certificate) { return certificateSerials.contains(certificate.getSerialNumber()); }

    /** How many polls a transaction or device action answers PENDING before its final status. */
    public void setPendingPolls(int polls) { pendingPolls = polls; }

    /** A copy of the whole state, e.g. for assertions: {@code state().getAsJsonArray("devices")}. */
    public synchronized JsonObject state() { return s.deepCopy(); }

    /** Seeded or current customer (the signed-in user of the identity stand-in). */
    public synchronized JsonObject customer() { return obj(s, "customer").deepCopy(); }

    /** A copy of one device (DeviceV3DTO), or null. */
    public synchronized JsonObject device(String uid) {
        JsonObject d = findDevice(uid);
        return d == null ? null : d.deepCopy();
    }

    /** Changes state directly, e.g. {@code backend.edit(s -> ...)} in a test's arrangement. */
    public synchronized void edit(Consumer<JsonObject> change) {
        // The consumer receives the live state, not a copy, so what it changes stays; it runs
        // while this instance's lock is held.
        change.accept(s);
        // Any device may have changed, so each one is announced, not only those the edit touched.
        notifyAllStates();
    }

    // ---- device state over MQTT (stubs.server.MqttBroker) ------------------------------------

    private volatile Consumer<String> stateListener;

    /** Called with a device uid whenever that device's state may have changed (MqttBroker publishes it). */
    void onStateChange(Consumer<String> listener) { stateListener = listener; }

    /** Sets reported values of a device as if the device had sent them (published over MQTT too). */
    public synchronized void reportState(String uid, JsonObject values) { applyState(uid, values); }

    /** The customer's MQTT client id, as the mobile certificate broker hands it out. */
    public synchronized String mqttClientId() { return "smartlife_" + str(obj(s, "customer"), "id"); }

    /**
     * The device-state message of the MQTT topic smartlife/{clientId}/devices/{uid}
     * (MQTTDeviceEventDTO, type "stateDocument"), or null for an unknown device.
     */
    public synchronized JsonObject mqttStateEvent(String uid) {
        JsonObject d = findDevice(uid);
        if (d == null) return null;
        // Reuses the REST state answer, so the MQTT message and GET .../state carry the same
        // reported values and metadata keys.
        JsonObject event = deviceEvent(d, false);
        JsonObject data = o("deviceUid", str(d, "deviceUid"), "hardwareUid", hardwareUid(d),
                "customerId", str(obj(s, "customer"), "id"), "country", str(d, "countryCode"), "updatedAt", now());
        data.add("state", event.get("state"));
        data.add("metadata", event.get("metadata"));
        // A fresh random id each call, so two messages for unchanged state still differ; the
        // resource path names the device's REST state endpoint.
        return o("#class", "MQTTDeviceEvent", "id", "evt-" + Tokens.random(9), "type", "stateDocument",
                "resource", "/ciotDeviceControl/v1/devices/" + str(d, "deviceUid") + "/state", "timestamp", now(),
                "data", data, "initiatorDetails", o("type", "device", "id", str(d, "deviceUid")));
    }

    private void notifyState(String uid) {
        Consumer<String> l = stateListener;
        // A device entry without a deviceUid gives a null uid, which is not passed on.
        if (l != null && uid != null) l.accept(uid);
    }

    private void notifyAllStates() {
        // Returns early while no listener is registered, as during construction, and when no state
        // has been built.
        if (stateListener == null || s == null) return;
        for (JsonObject d : objects(s.getAsJsonArray("devices"))) notifyState(str(d, "deviceUid"));
    }

    /** A copy of the WebRTC configuration (WebRtcConfigDto) as the app gets it; the WRG stand-in reads it. */
    public synchronized JsonObject webRtcConfiguration() { return webRtcConfig().deepCopy(); }

    // ---- routes ----------------------------------------------------------------------------

    private void routes() {
        // Names for the flag each on() call passes: false for the probe, settings, files, pages
        // and one callback, true for the API routes.
        final boolean pub = false, auth = true;
        // Probe of the app's trust-on-first-use pinning (SSLPinner opens the API root).
        on("GET", "/", pub, c -> ok(o("service", "smartlife stand-in backend")));

        // Settings discovery: master.json -> default and country configs, all pointing back here.
        on("GET", "/settings/master.json", pub, c -> ok(master()).setHeader("ETag", "\"standins-settings-1" + settingsVersion() + "\""));
        // Serves every file master.json lists; settings() takes the market code from the file
        // name, e.g. de.json gives DE and default.json gives DEFAULT.
        on("GET", "/settings/{name}", pub, c -> ok(settings(c.p("name"))));
        // Like the settings ETag, it gains copyTextsVersion once the state holds copyTexts.
        on("GET", "/translations/master.json", pub, c -> ok(translationsMaster()).setHeader("ETag", "\"standins-translations-1" + copyTextsVersion() + "\""));
        // Every language file gets the same copy texts; the requested name is not used.
        on("GET", "/translations/{name}", pub, c -> ok(o("copyTexts", copyTexts())));
        // The country code in the path is not used: every market gets the same catalog, built from
        // the state's products.
        on("GET", "/catalog/{cc}/products.json", pub, c -> ok(catalog()));
        on("GET", "/avatars/tcl_kids_watch_2.json", pub, c -> ok(avatars()));

        // Files and pages.
        on("GET", "/files/invoices/{name}", pub, c -> bytes(200, "application/pdf",
                Downloads.pdf("Invoice " + c.p("name").replace(".pdf", ""), "Smartlife stand-in invoice", "Customer: " + str(obj(s, "customer"), "id"))));
        // Any document name answers 200 with a PDF made from the name without its .pdf suffix, so
        // every terms and privacy URL in settings and the catalog resolves.
        on("GET", "/files/documents/{name}", pub, c -> bytes(200, "application/pdf",
                Downloads.pdf(c.p("name").replace(".pdf", ""), "Smartlife stand-in legal document.")));
        // Any image name answers with a generated PNG, so the product, category and avatar URLs
        // built below all resolve.
        on("GET", "/files/images/{name}", pub, c -> bytes(200, "image/png", Downloads.png(c.p("name"), 256)));
        on("GET", "/files/media/{id}", pub, c -> {
            byte[] data = media.get(c.p("id"));
            // An upload is served with a type sniffed from its first bytes; an unknown id still
            // answers 200 with a generated PNG, so seeded photo URLs work.
            return data != null ? bytes(200, contentType(data), data) : bytes(200, "image/png", Downloads.png(c.p("id"), 512));
        });
        // These exact paths render the same generated HTML page, titled by page() from the path.
        for (String page : new String[] {"/faq", "/privacy-policy", "/terms-and-conditions", "/payment-page", "/delete-account"}) {
            on("GET", page, pub, c -> page(c));
        }
        // Every path under these prefixes, such as the payment and partner links built below, is
        // answered by the same page().
        for (String prefix : new String[] {"/faq/", "/web/", "/kyc/", "/payment-page/", "/partner/", "/share/", "/chat/"}) {
            on("GET", prefix + "{rest*}", pub, c -> page(c));
        }
        on("GET", "/terms-and-conditions.pdf", pub, c -> bytes(200, "application/pdf", Downloads.pdf("Terms and conditions", "Smartlife stand-in terms.")));
        on("GET", "/privacy-policy.pdf", pub, c -> bytes(200, "application/pdf", Downloads.pdf("Privacy policy", "Smartlife stand-in privacy policy.")));

        // Customer and KYC.
        on("GET", "/ciotCustomers/v1/customers", auth, c -> ok(obj(s, "customer")));
        on("GET", "/ciotCustomers/v1/customers/eligibility", auth, c -> ok(o("eligible", true)));
        // kyc() creates a verified record on first use, so a seed without one still answers.
        on("GET", "/userinfo/kyc", auth, c -> ok(kyc()));
        on("POST", "/userinfo/kyc-status", auth, c -> {
            // Only a kyc_details object changes anything: its status overwrites the stored one; a
            // body without it still answers OK.
            JsonObject details = obj(c.jsonObject(), "kyc_details");
            if (details != null) kyc().addProperty("status", str(details, "status"));
            return ok(o("status", "OK"));
        });

        // Devices v3.
        on("GET", "/apix/v3/devices", auth, c -> ok(s.getAsJsonArray("devices")));
        on("GET", "/apix/v3/devices/search", auth, this::searchDevices);
        on("GET", "/apix/v3/devices/{uid}", auth, c -> withDevice(c, d -> ok(d)));
        on("PATCH", "/apix/v3/devices/{uid}", auth, this::patchDevice);
        // Reports the device's whitelistedDeviceType if it has one, else its hardware uid; the SIM
        // number ends in the absolute value of the uid's hash remainder by 900 plus 100, so 0 to
        // 999.
        on("GET", "/apix/v3/devices/{uid}/hardwareTypeSpecificInfo", auth, c -> withDevice(c, d -> ok(o(
                "whitelistedDeviceType", str(d, "whitelistedDeviceType") != null ? str(d, "whitelistedDeviceType") : hardwareUid(d),
                "sim_details", o("imei", str(obj(d, "customInfo"), "imei"), "msisdn", "+447700900" + Math.abs(str(d, "deviceUid").hashCode() % 900 + 100))))));
        // Each GET counts as a poll in txStatus, so reading a transaction is what moves it from
        // PENDING to its final status.
        on("GET", "/apix/v3/transactions/{id}", auth, c -> withTx(c, tx -> {
            String st = txStatus(tx);
            return ok(o("status", st, "steps", a(o("name", "plugin.device.computeIntent", "status", st, "responsePayload", o()))));
        }));

        // Devices v1, invoices, images, payment methods.
        on("GET", "/apix/v1/iot-invoices/invoices", auth, c -> ok(o("items", s.getAsJsonArray("invoices"))));
        // Both links name the same stored upload, which /files/media serves with its sniffed type;
        // the answer is 201 with the new file id.
        on("POST", "/apix/v1/iot-images", auth, c -> {
            String id = storeUpload(c);
            return json(201, o("id", id, "links", o("image", o("href", base + "/files/media/" + id),
                    "customImage", o("href", base + "/files/media/" + id))));
        });
        on("PUT", "/apix/v1/iot-devices/{uid}", auth, this::deviceCommand);
        // Same transaction table as the v3 poll, reported under transactionStatus instead of
        // status.
        on("GET", "/apix/v1/iot-devices/status/{id}", auth, c -> withTx(c, tx -> {
            String st = txStatus(tx);
            return ok(o("transactionStatus", st, "steps", a(o("name", "plugin.device.computeIntent", "status", st, "responsePayload", o()))));
        }));
        on("GET", "/apix/v1/user-payment/methods-availability", auth, c -> ok(o("availability", true)));
        // callbackURL is URL-encoded into the payment page link; without the query parameter enc
        // gives an empty value.
        on("GET", "/apix/v1/user-payment/manage-payment-methods", auth, c -> ok(o("links", o(
                "self", o("href", base + "/apix/v1/user-payment/manage-payment-methods"),
                "manage-payment-methods", o("href", base + "/payment-page/manage?callbackURL=" + enc(c.query("callbackURL")), "type", "text/html")))));

        // Trusted contacts (address book, contact lists).
        on("GET", "/apix/v1/trustedContacts/myAddressBook", auth, c -> ok(addressBook()));
        on("PATCH", "/apix/v1/trustedContacts/myAddressBook", auth, this::patchAddressBook);
        on("POST", "/apix/v1/trustedContacts/contactLists", auth, this::createContactList);
        on("GET", "/apix/v1/trustedContacts/contactLists/{id}", auth, c -> withContactList(c, cl -> ok(cl)));
        on("PATCH", "/apix/v1/trustedContacts/contactLists/{id}", auth, this::patchContactList);
        // Describes any requested list type with the same fixed rules; without contactListTypeId
        // the type is kidswatch_contacts.
        on("GET", "/apix/v1/trustedContacts/contactListTypes", auth, c -> ok(o(
                "contactListTypeId", c.query("contactListTypeId") == null ? "kidswatch_contacts" : c.query("contactListTypeId"),
                "contactListName", "Trusted contacts",
                "rules", a(o("allowedCountryCodes", a("+44", "+49", "+34", "+39"), "allowedNumberTypes", a("MOBILE", "FIXED"),
                        "minNumberOfContacts", 1, "maxNumberOfContacts", 10, "allowNonVodafoneMsisdn", true)))));

        // Media upload (buffer files for device images and photos).
        on("POST", "/apix/media/files", auth, c -> json(201, o("bufferFileId", storeUpload(c))));

        // Subscriptions, quotations, add-ons, transactions of features.
        on("GET", "/ciotSubscriptions/v1/subscriptions", auth, c -> ok(s.getAsJsonArray("subscriptions")));
        on("GET", "/ciotSubscriptions/v1/subscriptions/{id}", auth, c -> {
            JsonObject sub = find(s.getAsJsonArray("subscriptions"), "subscriptionId", c.p("id"));
            return sub == null ? error(404, "SUBSCRIPTION_NOT_FOUND", c.p("id")) : ok(sub);
        });
        // A pricePlanId query lists all seeded add-on plans, whatever its value; otherwise the one
        // generated plan for the device is quoted, or a generic one when deviceUid is missing or
        // unknown.
        on("GET", "/ciotQuotations/v1/quotations", auth, c -> c.query("pricePlanId") != null
                ? ok(o("items", s.getAsJsonArray("addonPricePlans")))
                : ok(o("items", quotes(findDevice(c.query("deviceUid"))))));
        on("GET", "/ciotAddons/v1/services", auth, c -> ok(s.getAsJsonArray("addonServices")));
        // Without deviceUid every add-on is listed; term ends are added on copies, so the stored
        // add-ons keep no computed end.
        on("GET", "/ciotAddons/v1/addons", auth, c -> ok(withTermEnds(filter(s.getAsJsonArray("myAddons"), "deviceUid", c.query("deviceUid")))));
        on("POST", "/ciotAddons/v1/addons", auth, this::purchaseAddon);
        on("PATCH", "/ciotAddons/v1/addons/{serviceUid}", auth, this::updateAddon);
        // Serves the transaction polls of every feature prefix; failureReason is TRY_AGAIN only
        // when the final status is FAIL, else empty.
        on("GET", "/{feature}/v1/transactions/{id}", auth, c -> withTx(c, tx -> {
            String st = txStatus(tx);
            return ok(o("id", tx.id, "action", tx.action, "status", st,
                    "failureReason", "FAIL".equals(st) ? "TRY_AGAIN" : "", "failureDetails", a()));
        }));

        // Partner accounts (V-MultiTracker account linking).
        on("GET", "/ciotPartnerAccounts/v1/partners/{p}/authorize", auth, c -> ok(o("authorization-webview", o(
                "url", base + "/partner/" + c.p("p") + "/authorize?redirect_uri=" + enc("com.ixvoza.smartlife://partner/" + c.p("p")),
                "redirectUri", "com.ixvoza.smartlife://partner/" + c.p("p")))));
        // Linking records the partner in partnerAccounts and marks LINKED every device whose
        // hardware belongs to a product of that partner.
        on("POST", "/ciotPartnerAccounts/v1/partnerAccounts/{p}", auth, c -> {
            partners().addProperty(c.p("p"), "LINKED");
            setPartnerLink(c.p("p"), "LINKED");
            return json(201, o());
        });
        // An empty array when the partner has no stored status, else one entry carrying it.
        on("GET", "/ciotPartnerAccounts/v1/partnerAccounts/{p}", auth, c -> {
            String status = str(partners(), c.p("p"));
            return ok(status == null ? a() : a(o("partnerName", c.p("p"), "status", status)));
        });
        // Unlinking drops the record and marks the partner's devices UNLINKED.
        on("DELETE", "/ciotPartnerAccounts/v1/partnerAccounts/{p}", auth, c -> {
            partners().remove(c.p("p"));
            setPartnerLink(c.p("p"), "UNLINKED");
            return noContent();
        });

        // Device control: actions, state, desired state.
        on("POST", "/ciotDeviceControl/v1/devices/{uid}/actions", auth, this::createAction);
        // The transaction is looked up by the actionId path parameter; the uid in the path is only
        // echoed, not checked against the action.
        on("GET", "/ciotDeviceControl/v1/devices/{uid}/actions/{actionId}", auth, c -> withTx(c.p("actionId"), c, tx -> ok(o(
                "id", tx.id, "action", tx.action, "status", txStatus(tx),
                "deviceUid", c.p("uid"), "createdAt", tx.createdAt, "updatedAt", now(), "request", o()))));
        on("GET", "/ciotDeviceControl/v1/devices/{uid}/state", auth, c -> withDevice(c, d -> ok(deviceEvent(d, false))));
        // Only the body's desired object is applied, and at once, so the answer already shows it
        // as reported.
        on("PATCH", "/ciotDeviceControl/v1/devices/{uid}/state", auth, c -> withDevice(c, d -> {
            JsonObject desired = obj(c.jsonObject(), "desired");
            if (desired != null) applyState(str(d, "deviceUid"), desired);
            return ok(deviceEvent(d, false));
        }));
        // Here the whole body is the desired state; the answer adds updatedAt.
        on("PATCH", "/ciotDeviceControl/v1/devices/{uid}/state/desired", auth, c -> withDevice(c, d -> {
            applyState(str(d, "deviceUid"), c.jsonObject());
            return ok(deviceEvent(d, true));
        }));

        // Firmware, notification preferences.
        on("GET", "/ciotDeviceFirmware/v1/devices/{uid}/firmware", auth, c -> withDevice(c, d -> ok(firmware(d))));
        on("PATCH", "/ciotDeviceFirmware/v1/devices/{uid}/firmware", auth, c -> withDevice(c, d -> {
            String version = str(c.jsonObject(), "version");
            // firmware() creates the default record on first use, with no available versions, so a
            // device without seeded versions rejects every update with 404.
            JsonObject fw = firmware(d);
            boolean known = false;
            // known ends true if any listed version equals the request; a null version never
            // matches.
            for (JsonObject v : objects(arr(fw, "availableVersions"))) known |= version != null && version.equals(str(v, "version"));
            // String.valueOf puts "null" in the message when the body has no version.
            if (!known) return error(404, "FIRMWARE_VERSION_UNKNOWN", String.valueOf(version));
            fw.addProperty("status", "UPDATING");
            // The target and the just-started mark make the next firmware() read show UPDATING and
            // the one after it install the version.
            firmwareTargets.put(str(d, "deviceUid"), version);
            firmwareJustStarted.add(str(d, "deviceUid"));
            return noContent();
        }));
        // preferences() makes defaults by hardware type on first read and stores them, so later
        // changes edit that list.
        on("GET", "/ciotCustomerPreferences/v1/devices/{uid}/preferences/notifications", auth, c -> withDevice(c, d -> ok(preferences(d))));
        on("PATCH", "/ciotCustomerPreferences/v1/devices/{uid}/preferences/notifications", auth, c -> withDevice(c, d -> {
            JsonObject pref = c.jsonObject();
            JsonArray list = preferences(d);
            // An entry with the same preferenceName is replaced, so the list keeps one per name;
            // the new one goes to the end.
            JsonObject existing = find(list, "preferenceName", str(pref, "preferenceName"));
            if (existing != null) list.remove(existing);
            list.add(pref);
            return noContent();
        }));

        // Geofences.
        on("GET", "/ciotGeofenceBackend/v2/devices/{uid}/geofences", auth, c -> withDevice(c, d -> ok(filter(s.getAsJsonArray("geofences"), "deviceUid", c.p("uid")))));
        on("POST", "/ciotGeofenceBackend/v2/devices/{uid}/geofences", auth, c -> withDevice(c, d -> {
            JsonObject req = c.jsonObject();
            // next gives ids such as geo-1001 after a reset; the 201 answer returns only that id.
            String id = next("geo");
            s.getAsJsonArray("geofences").add(o(
                    "geofenceUid", id, "deviceUid", c.p("uid"), "name", str(req, "name"),
                    "shape", str(req, "shape") == null ? "CIRCLE" : str(req, "shape"),
                    "circleDetails", req.get("circleDetails"),
                    "visibility", req.has("visibility") ? req.get("visibility") : a(c.grant.sub),
                    "deviceCurrentPosition", "UNKNOWN", "owner", o("customerId", c.grant.sub), "createdAt", now()));
            return json(201, o("geofenceUid", id));
        }));
        on("PATCH", "/ciotGeofenceBackend/v2/devices/{uid}/geofences/{gid}", auth, c -> withGeofence(c, g -> {
            JsonObject req = c.jsonObject();
            // Only these four fields are copied from the body; geofenceUid, device, owner and
            // creation time stay as they were.
            for (String k : new String[] {"name", "shape", "circleDetails", "visibility"}) if (req.has(k)) g.add(k, req.get(k));
            g.addProperty("lastUpdatedAt", now());
            return noContent();
        }));
        on("DELETE", "/ciotGeofenceBackend/v2/devices/{uid}/geofences/{gid}", auth, c -> withGeofence(c, g -> {
            s.getAsJsonArray("geofences").remove(g);
            return noContent();
        }));

        // Event history and insights.
        on("GET", "/ciotEventHistory/v1/events", auth, this::events);
        on("GET", "/ciotInsights/v1/insights/{id}", auth, c -> withInsight(c, i -> ok(i)));
        on("PATCH", "/ciotInsights/v1/insights/{id}/customInfo", auth, c -> withInsight(c, i -> {
            JsonObject custom = obj(i, "customInfo");
            // An insight without customInfo gets an empty object first, so the items below always
            // have a target.
            if (custom == null) i.add("customInfo", custom = new JsonObject());
            // Each {name, value} item of an array body sets one key, later items winning over
            // earlier ones with the same name.
            for (JsonObject item : objects(c.json().isJsonArray() ? c.json().getAsJsonArray() : null)) {
                custom.addProperty(str(item, "name"), str(item, "value"));
            }
            // Events whose data names this insight get a copy of the new customInfo, so the event
            // history shows the change too.
            for (JsonObject e : objects(s.getAsJsonArray("events"))) {
                JsonObject data = obj(e, "data");
                if (c.p("id").equals(str(data, "insightId"))) data.add("customInfo", custom.deepCopy());
            }
            // The answer's deviceUid is the insight's first listed device, or empty when it lists
            // none.
            JsonArray devices = arr(i, "devices");
            return ok(o("type", str(i, "type"), "status", str(i, "status"),
                    "deviceUid", devices != null && devices.size() > 0 ? devices.get(0).getAsString() : "",
                    "firstDataCapturedAt", str(i, "firstDataCapturedAt"), "lastDataCapturedAt", str(i, "lastDataCapturedAt"),
                    "customInfo", custom));
        }));

        // Kids watch: calendar, photos, activity, avatars (above), voice and chat configuration.
        on("GET", "/ciotCalendar/v1/devices/{uid}/calendar/items", auth, c -> withDevice(c, d -> ok(calendar(c))));
        on("POST", "/ciotCalendar/v1/devices/{uid}/calendar/items", auth, c -> withDevice(c, d -> {
            JsonObject item = c.jsonObject();
            // These server-set fields overwrite any the body sends, so the creator is always the
            // caller.
            item.addProperty("calendarItemId", next("cal"));
            item.addProperty("deviceUid", c.p("uid"));
            item.addProperty("calendarItemCreatorId", c.grant.sub);
            item.addProperty("calendarItemCreationTimeStamp", now());
            s.getAsJsonArray("calendar").add(item);
            return json(201, o());
        }));
        // The body replaces the stored item at the same position; only id, device and the update
        // stamps are added, so fields the body leaves out, such as the creator, are not carried
        // over.
        on("PUT", "/ciotCalendar/v1/devices/{uid}/calendar/items/{itemId}", auth, c -> withCalendarItem(c, item -> {
            JsonObject update = c.jsonObject();
            update.addProperty("calendarItemId", str(item, "calendarItemId"));
            update.addProperty("deviceUid", c.p("uid"));
            update.addProperty("calendarItemLastUpdatedBy", c.grant.sub);
            update.addProperty("calendarItemLastUpdatedTimestamp", now());
            JsonArray all = s.getAsJsonArray("calendar");
            // indexOf compares by reference, which finds the exact object withCalendarItem
            // returned.
            all.set(indexOf(all, item), update);
            return noContent();
        }));
        on("DELETE", "/ciotCalendar/v1/devices/{uid}/calendar/items/{itemId}", auth, c -> withCalendarItem(c, item -> {
            s.getAsJsonArray("calendar").remove(item);
            return noContent();
        }));
        on("GET", "/ciotMediaAlbum/v1/devices/{uid}/photos", auth, c -> withDevice(c, d -> {
            List<JsonObject> all = objects(filter(s.getAsJsonArray("photos"), "deviceUid", c.p("uid")));
            // Paging defaults to offset 0 and 50 items; e.g. 120 photos with offset 50 give items
            // 50 to 99, and an offset past the end gives an empty page.
            int offset = intQuery(c, "offset", 0), limit = intQuery(c, "limit", 50);
            JsonArray page = new JsonArray();
            for (int i = offset; i < Math.min(all.size(), offset + limit); i++) page.add(photo(all.get(i)));
            // X-Total-Count is the device's whole album, not the page; the second header carries
            // the album limit MAX_ALBUM_PHOTOS.
            return ok(page).setHeader("X-Total-Count", String.valueOf(all.size()))
                    .setHeader("vf-max-nr-media", String.valueOf(MAX_ALBUM_PHOTOS));
        }));
        on("POST", "/ciotMediaAlbum/v1/devices/{uid}/photos", auth, c -> withDevice(c, d -> {
            JsonArray created = new JsonArray();
            // Each buffer file id becomes a photo id, so the photo's media URLs serve the uploaded
            // bytes stored under that id.
            for (JsonElement id : arrOrEmpty(c.jsonObject(), "bufferFileIds")) {
                JsonObject p = o("id", id.getAsString(), "timestamp", now(), "mediaType", "image", "deviceUid", c.p("uid"));
                s.getAsJsonArray("photos").add(p);
                created.add(photo(p));
            }
            return json(201, created);
        }));
        on("DELETE", "/ciotMediaAlbum/v1/devices/{uid}/photos", auth, c -> withDevice(c, d -> {
            // Ids with no photo are skipped; the answer is 204 either way.
            for (JsonElement id : arrOrEmpty(c.jsonObject(), "ids")) {
                JsonObject p = find(s.getAsJsonArray("photos"), "id", id.getAsString());
                if (p != null) s.getAsJsonArray("photos").remove(p);
            }
            return noContent();
        }));
        on("GET", "/ciotActivity/v1/devices/{uid}/activities", auth, c -> withDevice(c, d -> ok(activity(c))));
        on("POST", "/ciotVoiceChatMgmt/v1/webrtc/customer/accessToken", auth, c -> {
            JsonArray tokens = new JsonArray();
            // One token per requested client uuid: a uuid containing "voice" gets scope voice, any
            // other rcs, each expiring an hour from now to the second.
            for (JsonElement id : arrOrEmpty(c.jsonObject(), "clientUuids")) {
                String uuid = id.getAsString();
                tokens.add(o("clientUuid", uuid, "access_token", "wrg-" + Tokens.random(18),
                        "expire_timestamp", Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString(),
                        "scope", uuid.contains("voice") ? "voice" : "rcs", "user_id", "sip:" + c.grant.sub + "@wrg.local"));
            }
            return ok(o("tokens", tokens));
        });
        // webRtcConfig() caches its result in the state, so both calls here return the same object
        // and the ETag matches the body.
        on("GET", "/ciotVoiceChatMgmt/v1/webrtc/customer/configurations", auth, c -> ok(webRtcConfig())
                .setHeader("ETag", "\"webrtc-" + str(webRtcConfig(), "updatedAt") + "\""));
        on("PATCH", "/ciotVoiceChatMgmt/v1/webrtc/customer/configurations", auth, c -> {
            // Only primaryMobileAppInfo is taken from the body; updatedAt and updatedBy change
            // with every PATCH, and so does the ETag.
            JsonObject cfg = webRtcConfig();
            JsonObject info = obj(c.jsonObject(), "primaryMobileAppInfo");
            if (info != null) cfg.add("primaryMobileAppInfo", info);
            cfg.addProperty("updatedAt", now());
            cfg.addProperty("updatedBy", c.grant.sub);
            return ok(cfg).setHeader("ETag", "\"webrtc-" + str(cfg, "updatedAt") + "\"");
        });

        // Sharing devices: invites and shares.
        on("POST", "/v1/iotsharedevices/invites", auth, c -> {
            JsonObject req = c.jsonObject();
            // The sender is always the current customer, whose phone number gets a leading plus.
            JsonObject sender = obj(s, "customer");
            // New invites start PENDING and not ignored; without shareableAssets they carry an
            // empty list.
            s.getAsJsonArray("invites").add(o("inviteId", next("inv"), "deviceDetails", req.get("deviceDetails"),
                    "createdOnTimestamp", now(), "ignored", false, "inviteStatus", "PENDING",
                    "recipientDetails", req.get("recipientDetails"),
                    "senderDetails", o("customerId", str(sender, "id"), "phoneNumber", "+" + str(sender, "phoneNumber"),
                            "givenName", str(sender, "givenName"), "familyName", str(sender, "familyName")),
                    "shareableAssets", req.has("shareableAssets") ? req.get("shareableAssets") : a()));
            return json(201, o());
        });
        on("GET", "/v1/iotsharedevices/invites", auth, this::invites);
        // Resending only renews createdOnTimestamp.
        on("POST", "/v1/iotsharedevices/invites/{id}/resend", auth, c -> withInvite(c, i -> {
            i.addProperty("createdOnTimestamp", now());
            return noContent();
        }));
        on("PATCH", "/v1/iotsharedevices/invites/{id}", auth, this::updateInvite);
        on("GET", "/v1/iotsharedevices/shareableAssets", auth, c -> {
            JsonArray items = new JsonArray();
            // Unknown or missing hardware types are offered location.ru alone.
            for (String asset : ASSETS.getOrDefault(c.query("hardwareUid"), new String[] {"location.ru"})) {
                items.add(o("assetName", asset, "clientAssets", a(), "translationKeys",
                        o("assetTitle", "share_asset_" + asset + "_title", "assetDescription", "share_asset_" + asset + "_description")));
            }
            return ok(o("items", items, "links", o("self", o("href", base + "/v1/iotsharedevices/shareableAssets", "method", "GET")), "totalItems", items.size()));
        });
        // Both filters are optional; the status match ignores case.
        on("GET", "/v1/iotsharedevices/shares", auth, c -> ok(shares(c.query("deviceId"), c.query("shareStatus"))));
        on("GET", "/v1/iotsharedevices/shares/devices/{id}", auth, c -> ok(shares(c.p("id"), null)));
        on("PATCH", "/v1/iotsharedevices/shares/{id}", auth, c -> {
            JsonObject share = find(s.getAsJsonArray("shares"), "shareId", c.p("id"));
            if (share == null) return error(404, "SHARE_NOT_FOUND", c.p("id"));
            JsonObject req = c.jsonObject();
            // Only status, assets and recipient details can change; recipient details merge into
            // the stored ones.
            if (req.has("shareStatus")) share.add("shareStatus", req.get("shareStatus"));
            if (req.has("shareableAssets")) share.add("shareableAssets", req.get("shareableAssets"));
            if (obj(req, "recipientDetails") != null) merge(obj(share, "recipientDetails"), obj(req, "recipientDetails"));
            share.addProperty("updatedOnTimestamp", now());
            share.addProperty("updatedBy", c.grant.sub);
            return ok(o("shareStatus", str(share, "shareStatus")));
        });

        // Payment shared code, customer-care callbacks, MQTT certificate broker.
        on("POST", "/payment/sharedCode", auth, c -> ok(o("shared_code", "sc-" + Tokens.random(12), "expires_in", "300",
                "issued_at", String.valueOf(Instant.now().getEpochSecond()), "token_type", "urn:ietf:params:oauth:token-type:shared_code")));
        on("POST", "/genesys/email/callbacks", auth, c -> ok(o("statusCode", 200, "interactionId", next("genesys"))));
        // A public route; the callbacks array is created in the state on first use, and the form
        // body is kept as raw text.
        on("POST", "/chatlingual/callbacks", pub, c -> {
            // The call centre queues the request for an agent: kept in the state, its form as sent.
            if (!s.has("callbacks")) s.add("callbacks", new JsonArray());
            String id = next("chatlingual");
            s.getAsJsonArray("callbacks").add(o("interactionId", id, "form", c.text()));
            return ok(o("status", 200, "interactionId", id));
        });
        on("POST", "/certificate-broker/mobileCertificateFromCsr", auth, c -> {
            String pem = tls.signCsr(str(c.jsonObject(), "certificateSigningRequest"), 365);
            String id = next("cert");
            certificates.put(id, "ACTIVE");
            // The returned PEM is parsed to record its serial number, which issued() checks when a
            // client presents it to the broker.
            certificateSerials.add(((X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new java.io.ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII)))).getSerialNumber());
            return ok(o("mqttClientId", "smartlife_" + c.grant.sub, "certificateId", id, "certificatePem", pem));
        });
        on("GET", "/certificate-broker/describeCertificate/{id}", auth, c -> {
            String status = certificates.get(c.p("id"));
            return status == null ? error(404, "CERTIFICATE_NOT_FOUND", c.p("id")) : ok(o("status", status));
        });
    }

    // ---- devices -----------------------------------------------------------------------------

    private MockResponse searchDevices(Call c) {
        String imei = c.query("imei"), scanCode = c.query("scanCode"), hw = c.query("hardwareUid");
        JsonArray out = new JsonArray();
        for (JsonObject d : objects(s.getAsJsonArray("devices"))) {
            // A device matches when the IMEI equals its customInfo imei or the scan code equals
            // its uid; either query suffices and every matching device is returned.
            boolean match = (imei != null && imei.equals(str(obj(d, "customInfo"), "imei")))
                    || (scanCode != null && scanCode.equals(str(d, "deviceUid")));
            if (match) out.add(searchResult(d));
        }
        // Only when nothing matched and an IMEI or scan code was given; a hardwareUid alone never
        // creates a device.
        if (out.size() == 0 && (imei != null || scanCode != null)) {
            // An unknown code is a new device, ready to be registered by this customer.
            JsonObject product = productFor(hw);
            // The scan code itself is the uid, else dev- plus the IMEI, e.g. IMEI 123 gives
            // dev-123.
            String uid = scanCode != null ? scanCode : "dev-" + imei;
            // Name and hardware come from the product of the requested hardwareUid; without one
            // the hardware type is unknown_device_type and the name New device.
            JsonObject d = o("deviceUid", uid, "name", product == null ? "New device" : str(product, "name"),
                    "countryCode", str(obj(s, "customer"), "countryCode"), "owned", true, "status", "UNREGISTERED",
                    "statusTimestamp", now(), "hardwareType", o("hardwareUid", hw != null ? hw : product != null ? str(product, "hardwareUid") : "unknown_device_type"),
                    "productInfo", o("id", product == null ? "unknown" : str(product, "productId")),
                    "customInfo", o("imei", imei == null ? "35" + Math.abs(uid.hashCode()) : imei));
            // Stored at once as UNREGISTERED, so the same search again finds this device rather
            // than creating another.
            s.getAsJsonArray("devices").add(d);
            out.add(searchResult(d));
        }
        return ok(out);
    }

    /**
     * Only the search fields; customInfo such as the IMEI is left out.
     */
    private static JsonObject searchResult(JsonObject d) {
        return o("deviceUid", str(d, "deviceUid"), "name", str(d, "name"), "owned", d.get("owned"), "status", str(d, "status"),
                "statusTimestamp", str(d, "statusTimestamp"), "hardwareType", d.get("hardwareType"), "productInfo", d.get("productInfo"));
    }

    /** PATCH devices/{uid}: the action names what changes (SETUP_DEVICE, DEREGISTER, REGISTER_PP, ...). */
    private MockResponse patchDevice(Call c) throws Exception {
        JsonObject d = findDevice(c.p("uid"));
        if (d == null) return deviceNotFound(c.p("uid"));
        JsonObject req = c.jsonObject();
        String action = str(req, "action");
        JsonObject payload = obj(req, "payload");
        if (payload == null) payload = new JsonObject();
        String uid = str(d, "deviceUid");
        // A missing action becomes "" and falls through to the 400 answer.
        switch (action == null ? "" : action) {
            // SETUP_DEVICE and LINK share one path: name, image and customInfo each change only
            // when the payload has them.
            case "SETUP_DEVICE":
            case "LINK":
                if (str(payload, "name") != null) d.addProperty("name", str(payload, "name"));
                JsonObject imageInfo = obj(payload, "imageInfo");
                if (imageInfo != null) d.add("imageInfo", image(imageInfo));
                JsonObject custom = obj(payload, "customInfo");
                if (custom != null) mergeCustomInfo(d, custom);
                return noContent();
            case "DEREGISTER":
                // Removes the device and the first subscription that names its uid.
                s.getAsJsonArray("devices").remove(d);
                JsonObject sub = find(s.getAsJsonArray("subscriptions"), "deviceUid", uid);
                if (sub != null) s.getAsJsonArray("subscriptions").remove(sub);
                return noContent();
            case "UNLOCK_IMEI":
                // The transaction's completion marks the device's lastTransactionInfo SUCCESS;
                // lastTransaction sets it PENDING with this id just below.
                String unlockTx = startTx("UNLOCK_IMEI", "SUCCESS", () -> lastTransactionStatus(uid, "SUCCESS"));
                lastTransaction(d, unlockTx, "UNLOCK_IMEI");
                // The app reads the answer's body (mapToResponseCode): a 204 without one is a failure to it.
                return ok(o("transactionId", unlockTx));
            case "CANCEL_SUBSCRIPTION":
                // Cancelling stamps cancelledByUserAt; revoking removes the stamp, so the
                // subscription looks as before.
                setSubscriptionStatus(uid, "CANCELLED", true);
                return noContent();
            case "REVOKE_CANCELLATION":
                setSubscriptionStatus(uid, "ACTIVE", false);
                return noContent();
            case "APPLY_CONTACT_LIST": {
                // The list is looked up by the payload's contactListId; its id, version and
                // contacts array are recorded on the device with the time applied.
                JsonObject list = find(s.getAsJsonArray("contactLists"), "id", str(payload, "contactListId"));
                if (list == null) return error(404, "CONTACT_LIST_NOT_FOUND", str(payload, "contactListId"));
                customInfo(d).add("appliedContactList", o("id", str(list, "id"), "version", str(list, "version"),
                        "contactListTypeId", str(list, "contactListTypeId"), "contactListName", str(list, "contactListName"),
                        "timeStamp", now(), "contacts", arrOrEmpty(obj(list, "contacts"), "items")));
                return noContent();
            }
            case "UPDATE_PRIME_CONTACT":
                if (obj(payload, "primeContact") != null) customInfo(d).add("primeContact", obj(payload, "primeContact"));
                // The prime contact is stored at once; the transaction only reports SUCCESS and
                // changes nothing when it ends.
                return ok(o("transactionId", startTx(action, "SUCCESS", null)));
            case "REGISTER_PP": {
                if (obj(payload, "primeContact") != null) customInfo(d).add("primeContact", obj(payload, "primeContact"));
                String reference = str(payload, "pricePlanReference");
                // The status before ACTIVATING is kept so an unpaid purchase can restore it.
                String before = str(d, "status");
                d.addProperty("status", "ACTIVATING");
                d.addProperty("statusTimestamp", now());
                // On success activate() makes the device active with a plan; on failure unpaid()
                // restores the saved status.
                String tx = startPurchase(action, () -> activate(uid, reference), () -> unpaid(uid, before));
                d.addProperty("activeTransaction", tx);
                lastTransaction(d, tx, action);
                // activeTransaction and lastTransactionInfo both carry the new id, and the payment
                // page link names it.
                return ok(o("transactionId", tx, "paymentPageUrl", base + "/payment-page/plan?transactionId=" + tx));
            }
            default:
                return error(400, "UNSUPPORTED_ACTION", "Unknown device action " + action);
        }
    }

    /**
     * The payment provider's answer for a purchase (a plan or an add-on): unpaid. Only a test's
     * arrangement sets "paid" in the state, as if the user had paid on the payment page.
     */
    private boolean paid() { return s.has("paid") && s.get("paid").getAsBoolean(); }

    /** An unpaid REGISTER_PP: the device stays as it was and its transaction fails. */
    private void unpaid(String uid, String status) {
        JsonObject d = findDevice(uid);
        // The device may have been deregistered meanwhile; then nothing changes.
        if (d == null) return;
        // Restores the value saved before ACTIVATING, e.g. UNREGISTERED for a device a search has
        // just created.
        d.addProperty("status", status);
        d.remove("activeTransaction");
        lastTransactionStatus(uid, "FAIL");
    }

    /** What REGISTER_PP leads to once its transaction completes: an active device with a plan. */
    private void activate(String uid, String pricePlanReference) {
        JsonObject d = findDevice(uid);
        if (d == null) return;
        JsonObject product = productFor(hardwareUid(d));
        d.addProperty("status", "ACTIVE");
        d.addProperty("statusTimestamp", now());
        d.remove("activeTransaction");
        // A product marked controllable links the device for control; a matching product entry
        // must carry controllable.
        if (product != null && product.get("controllable").getAsBoolean()) d.add("controlInfo", o("status", "LINKED"));
        // The id comes from the uid, e.g. dev-123 gives sub-dev-123, so a repeated activation
        // replaces the device's subscription instead of adding one.
        String subId = "sub-" + uid;
        d.add("subscriptionInfo", o("id", subId, "href", base + "/ciotSubscriptions/v1/subscriptions/" + subId));
        JsonArray subs = s.getAsJsonArray("subscriptions");
        JsonObject old = find(subs, "subscriptionId", subId);
        if (old != null) subs.remove(old);
        // quotes() always gives one generated plan, so element 0 is that plan.
        JsonObject plan = objects(quotes(d)).get(0);
        // The new subscription is monthly, renews thirty days from now and takes the request's
        // price plan reference, else the plan's own.
        subs.add(o("subscriptionId", subId, "deviceUid", uid, "subscriptionType", "DEVICE", "subscriptionInfo", o(
                "startedAt", now(), "renewalDueAt", Instant.now().plus(30, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString(),
                "status", "ACTIVE", "purchasedAt", now(),
                "pricePlanInfo", o("id", str(plan, "pricePlanId"), "category", "DEVICE", "isContract", false,
                        "reference", pricePlanReference == null ? str(plan, "pricePlanReference") : pricePlanReference,
                        "pricing", str(plan, "pricing"), "recurrency", "monthly", "durationLabel", "1 month", "durationInMonths", 1,
                        "commercialName", str(plan, "commercialName"), "serviceInformation", str(plan, "serviceInformation")))));
        lastTransactionStatus(uid, "SUCCESS");
    }

    private void setSubscriptionStatus(String uid, String status, boolean cancelled) {
        // Changes only the first subscription of the device; a device without one is left as it
        // is.
        JsonObject sub = find(s.getAsJsonArray("subscriptions"), "deviceUid", uid);
        if (sub == null) return;
        JsonObject info = obj(sub, "subscriptionInfo");
        info.addProperty("status", status);
        if (cancelled) info.addProperty("cancelledByUserAt", now());
        else info.remove("cancelledByUserAt");
    }

    private void mergeCustomInfo(JsonObject d, JsonObject custom) {
        JsonObject target = customInfo(d);
        for (Map.Entry<String, JsonElement> e : custom.entrySet()) {
            JsonElement v = e.getValue();
            // customerVisualProperties merges field by field: displayName is copied and
            // displayImage is expanded from a reference, or taken as given when it is already a
            // list.
            if ("customerVisualProperties".equals(e.getKey()) && v.isJsonObject()) {
                JsonObject visual = obj(target, "customerVisualProperties");
                if (visual == null) target.add("customerVisualProperties", visual = new JsonObject());
                JsonObject src = v.getAsJsonObject();
                if (src.has("displayName")) visual.add("displayName", src.get("displayName"));
                JsonElement image = src.get("displayImage");
                // The PATCH carries one {category, id}; the device lists images with their URLs.
                if (image != null && image.isJsonObject()) visual.add("displayImage", image(image.getAsJsonObject()));
                else if (image != null && image.isJsonArray()) visual.add("displayImage", image);
            } else if (v.isJsonObject() && target.get(e.getKey()) != null && target.get(e.getKey()).isJsonObject()) {
                // An object merges into an existing object of the same key; when the target has
                // none, the next branch copies it whole.
                merge(target.getAsJsonObject(e.getKey()), v.getAsJsonObject());
            } else if (!v.isJsonNull()) {
                // Any other value replaces the stored one, but a JSON null is skipped and leaves
                // it.
                target.add(e.getKey(), v.deepCopy());
            }
        }
    }

    /** ImageV3DTO list for a {category, id} reference; an empty id clears the image. */
    private JsonArray image(JsonObject ref) {
        String id = str(ref, "id");
        // An empty or missing id gives an empty list, which clears the image.
        if (id == null || id.isEmpty()) return new JsonArray();
        String category = str(ref, "category") == null ? "uploadedImage" : str(ref, "category");
        // An avatar id points at a generated PNG, e.g. av01 gives /files/images/av01.png; any
        // other category points at uploaded media by id.
        String url = "avatar".equals(category) ? base + "/files/images/" + id + ".png" : base + "/files/media/" + id;
        return a(o("id", id, "category", category, "url", url, "height", 512, "width", 512, "mimeType", "image/png"));
    }

    /** PUT iot-devices/{uid}: SMS commands of activation-only devices. */
    private MockResponse deviceCommand(Call c) throws Exception {
        JsonObject d = findDevice(c.p("uid"));
        if (d == null) return deviceNotFound(c.p("uid"));
        JsonObject req = c.jsonObject();
        String action = str(req, "action");
        // The device's message log is created on its first command, whatever the action.
        JsonArray sent = sms.computeIfAbsent(str(d, "deviceUid"), k -> new JsonArray());
        if ("com.ixvoza.global.sim.sms.send".equals(action)) {
            JsonObject payload = obj(req, "payload");
            // A numeric offset ("+0000"): the app's SMSListItem.GLOBAL_DATE_FORMAT (ssZZZZZ) reads no "Z" on the JVM.
            sent.add(o("messageBody", str(payload, "messageData"), "messageType", str(payload, "messageType"),
                    "eventTimestamp", now().replace("Z", "+0000")));
            // Sending completes through a transaction with final status SUCCESS and no effect on
            // the state.
            return ok(o("transactionId", startTx(action, "SUCCESS", null)));
        }
        if ("com.ixvoza.global.sim.sms.list".equals(action)) {
            JsonArray list = new JsonArray();
            // Numbers the messages 1, 2, ... in sending order for eventId and uniqueId, e.g. the
            // second is sms-2.
            long n = 0;
            for (JsonObject m : objects(sent)) {
                n++;
                list.add(o("associatedUserId", str(obj(s, "customer"), "id"), "customerProfileDescription", "stand-in",
                        "dataCoding", "0", "destination", "+447700900999", "eventId", n, "eventStatus", "DELIVERED",
                        "eventTimestamp", str(m, "eventTimestamp"), "eventType", "MT", "failureReason", "",
                        "imsi", "234150000000001", "messageBody", str(m, "messageBody"), "messageType", str(m, "messageType"),
                        "msisdn", "+447700900999", "reportTimestamp", str(m, "eventTimestamp"), "tableFlag", "0",
                        "source", str(obj(s, "customer"), "phoneNumber"), "timState", "0", "udhIndicator", "0",
                        "simIdentifier", "8944" + Math.abs(str(d, "deviceUid").hashCode()), "uniqueId", "sms-" + n));
            }
            return ok(o("response", list));
        }
        return error(400, "UNSUPPORTED_ACTION", "Unknown device command " + action);
    }

    // ---- device control ----------------------------------------------------------------------

    private MockResponse createAction(Call c) throws Exception {
        JsonObject d = findDevice(c.p("uid"));
        if (d == null) return deviceNotFound(c.p("uid"));
        JsonObject req = c.jsonObject();
        String uid = str(d, "deviceUid");
        // The action is the first body key other than type, e.g. {"type": ..., "findMy": {}} gives
        // findMy; a body with no other key gives requestState.
        String action = req.keySet().stream().filter(k -> !"type".equals(k)).findFirst().orElse("requestState");
        JsonObject change = new JsonObject();
        // Each known action maps to the values the device will report when it is carried out; an
        // unknown action changes nothing but still gets a transaction.
        switch (action) {
            case "alarmDismiss":
                change.addProperty("alarmStatus", false);
                break;
            case "findMy":
                change.addProperty("findMySound", true);
                break;
            case "locationLiveTrackingStart": {
                change.addProperty("locationLiveTrackingStatus", "on");
                // The tracking type is read from the object under the action's own key.
                String type = str(obj(req, action), "trackingType");
                if (type != null) change.addProperty("locationLiveTrackingType", type);
                break;
            }
            case "locationLiveTrackingStop":
                change.addProperty("locationLiveTrackingStatus", "off");
                break;
            case "requestState":
                // A refresh: the device gets a new fix and reports it a moment later, stamped then.
                CompletableFuture.runAsync(() -> reportLocation(uid), CompletableFuture.delayedExecutor(3, TimeUnit.SECONDS));
                break;
            default:
                break;
        }
        // The change is applied when the transaction finishes, which happens inside startTx when
        // pendingPolls is 0 or less.
        String id = startTx(action, "COMPLETED", () -> applyState(uid, change));
        // The device carries the action out a moment later, polled or not (the app polls some actions only).
        Tx tx = txs.get(id);
        // Two seconds later the action is carried out even if no poll comes.
        CompletableFuture.runAsync(() -> carryOut(tx), CompletableFuture.delayedExecutor(2, TimeUnit.SECONDS));
        return json(201, o("actionId", id));
    }

    /** A device action done: its new state is reported (over MQTT too); a poll after it reads its final status. */
    private synchronized void carryOut(Tx tx) {
        // A reset in between replaces or removes the entry, and then nothing happens; finish does
        // nothing either if a poll already finished it.
        if (txs.get(tx.id) == tx) finish(tx);
    }

    /**
     * Synchronized because it runs on the delayed executor's thread, not a route's.
     */
    private synchronized void reportLocation(String uid) {
        JsonObject st = state(uid), fix = new JsonObject();
        for (String k : new String[] {"locationLatitude", "locationLongitude", "locationAccuracy"}) {
            // Keys the device has never reported are left out rather than set.
            if (st.has(k)) fix.add(k, st.get(k));
        }
        applyState(uid, fix);
    }

    private JsonObject state(String uid) {
        JsonObject states = obj(s, "states");
        if (states == null) s.add("states", states = new JsonObject());
        JsonObject st = obj(states, uid);
        // A device without stored state starts online, at 100 percent battery and powered on; the
        // entry is created on first read, for any uid.
        if (st == null) states.add(uid, st = o("connection", "online", "batteryPercentage", 100, "powerStatus", "on"));
        return st;
    }

    /** Applies requested values as if the device took them at once (desired = reported). */
    private void applyState(String uid, JsonObject values) {
        JsonObject st = state(uid);
        JsonObject times = timestamps(uid);
        for (Map.Entry<String, JsonElement> e : values.entrySet()) {
            // JSON nulls are skipped, so a request cannot remove a reported value.
            if (e.getValue().isJsonNull()) continue;
            // mode is stored as locationTrackingMode; every other key keeps its name.
            String key = "mode".equals(e.getKey()) ? "locationTrackingMode" : e.getKey();
            st.add(key, e.getValue().deepCopy());
            // Each changed key gets its own time, which deviceEvent reports as that key's
            // metadata.
            times.add(key, o("timestamp", now()));
        }
        notifyState(uid);
    }

    private JsonObject timestamps(String uid) {
        // Per-key change times live in the state under _stateTimes, one object per uid, so reset
        // clears them with everything else.
        JsonObject all = obj(s, "_stateTimes");
        if (all == null) s.add("_stateTimes", all = new JsonObject());
        JsonObject t = obj(all, uid);
        if (t == null) all.add(uid, t = new JsonObject());
        return t;
    }

    /** NetworkDeviceEventDTO (or DesiredStateDeviceEventDTO, which adds updatedAt). */
    private JsonObject deviceEvent(JsonObject d, boolean withUpdatedAt) {
        String uid = str(d, "deviceUid");
        JsonObject reported = state(uid).deepCopy();
        JsonObject metaReported = new JsonObject();
        String seen = now();
        // Keys whose metadata uses the time the key was last set; each maps to itself.
        Map<String, String> metaNames = Map.of("locationLatitude", "locationLatitude", "locationLongitude", "locationLongitude",
                "locationAccuracy", "locationAccuracy", "batteryPercentage", "batteryPercentage", "motion", "motion",
                "locationLiveTrackingStatus", "locationLiveTrackingStatus", "lightPower", "lightPower", "alarmMode", "alarmMode",
                "activeTrackingEnable", "activeTrackingEnable");
        JsonObject times = timestamps(uid);
        for (Map.Entry<String, String> m : metaNames.entrySet()) {
            // A listed key set through applyState reports that time; one that came from the seed
            // reports the time of this answer.
            if (reported.has(m.getKey())) metaReported.add(m.getValue(), times.has(m.getKey()) ? times.get(m.getKey()) : o("timestamp", seen));
        }
        // These keys, and status below, always report the time of this answer.
        for (String k : new String[] {"lat", "long", "radius", "powerStatus"}) {
            if (reported.has(k)) metaReported.add(k, o("timestamp", seen));
        }
        if (reported.has("status")) metaReported.add("status", o("timestamp", seen));
        // desired equals a copy of reported, since requested values are applied at once.
        JsonObject out = o("deviceUid", uid, "state", o("reported", reported, "desired", reported.deepCopy()),
                "metadata", o("reported", metaReported));
        if (withUpdatedAt) out.addProperty("updatedAt", seen);
        return out;
    }

    // ---- per-device data with defaults -------------------------------------------------------

    private JsonObject firmware(JsonObject d) {
        JsonObject all = objOrCreate(s, "firmware");
        String uid = str(d, "deviceUid");
        JsonObject fw = obj(all, uid);
        if (fw == null) {
            // The first read creates an up-to-date 1.0.0 record with no available versions, so
            // updates are rejected unless the seed or a test lists some.
            all.add(uid, fw = o("availableVersions", a(), "deviceUid", uid, "lastUpdatedAt", now(), "status", "UP_TO_DATE", "version", "1.0.0"));
        } else if ("UPDATING".equals(str(fw, "status")) && firmwareTargets.containsKey(uid) && !firmwareJustStarted.remove(uid)) {
            // The poll after the one that saw UPDATING finds the update done; availableVersions still lists the
            // version installed (the app shows the first as the new version).
            fw.addProperty("version", firmwareTargets.remove(uid));
            fw.addProperty("status", "UP_TO_DATE");
            fw.addProperty("lastUpdatedAt", now());
        }
        // The live record is returned, so the PATCH route's UPDATING status goes straight into the
        // state.
        return fw;
    }

    private JsonArray preferences(JsonObject d) {
        JsonObject all = objOrCreate(s, "notificationPreferences");
        String uid = str(d, "deviceUid");
        JsonArray list = arr(all, uid);
        if (list == null) {
            list = new JsonArray();
            String hw = hardwareUid(d);
            // The defaults depend on words in the hardware uid, each listed name getting the push
            // channel; the list is stored so later PATCHes edit it.
            List<String> names = hw.contains("vbike") ? Arrays.asList("alarmTheft", "alarmAccident")
                    : hw.contains("trackimomini") ? List.of("geofencing") : Arrays.asList("sos", "geofencing", "battery", "firmware");
            for (String n : names) list.add(o("preferenceName", n, "preference", o("channels", a("push"))));
            all.add(uid, list);
        }
        return list;
    }

    private JsonArray quotes(JsonObject d) {
        // Without a device the hardware type is "device", so the quote is generic.
        String hw = d == null ? "device" : hardwareUid(d);
        JsonObject product = productFor(hw);
        String name = product == null ? "Device" : str(product, "name");
        // The reference is the upper-case hardware uid plus _M, e.g. watch_x gives WATCH_X_M, and
        // the id is pp-watch_x-monthly.
        String ref = hw.toUpperCase(Locale.ROOT) + "_M";
        return a(o("pricePlanId", "pp-" + hw + "-monthly", "commercialName", name + " monthly", "durationInMonths", 1,
                "durationLabel", "1 month", "isContract", false, "moreInfoUrl", base + "/faq", "pricePlanCategory", "DEVICE",
                "pricePlanReference", ref, "pricing", "3.00", "recurrency", "monthly", "serviceInformation", "Location, alerts and history",
                "termsAndConditionsSummary", "Cancel any time", "offerDescription", "First month free",
                "customProperties", o("DEVICE_TYPES", product == null ? null : str(product, "deviceTypes"))));
    }

    private JsonArray calendar(Call c) {
        // Defaults cover everything from the epoch to about ten years ahead.
        Instant from = parseInstant(c.query("fromDate"), Instant.EPOCH);
        Instant to = parseInstant(c.query("toDate"), Instant.now().plus(3650, ChronoUnit.DAYS));
        Map<String, JsonArray> byDate = new LinkedHashMap<>();
        for (JsonObject item : objects(filter(s.getAsJsonArray("calendar"), "deviceUid", c.p("uid")))) {
            Instant start = parseInstant(str(item, "calendarItemStartTimeStamp"), null);
            // Items without a parsable start, or starting outside the range, are left out; both
            // ends are inclusive.
            if (start == null || start.isBefore(from) || start.isAfter(to)) continue;
            // Groups by the first ten characters of the start's ISO form, its UTC date; groups
            // keep the order in which their first item appears in the state.
            byDate.computeIfAbsent(start.toString().substring(0, 10), k -> new JsonArray()).add(item);
        }
        JsonArray out = new JsonArray();
        byDate.forEach((date, items) -> out.add(o("calendarDate", date, "items", items)));
        return out;
    }

    private JsonObject photo(JsonObject p) {
        String id = str(p, "id");
        JsonArray mediaList = new JsonArray();
        // Three renditions, all with the same URL; only the declared sizes differ.
        String[][] kinds = {{"thumbnail", "128"}, {"preview", "512"}, {"original", "512"}};
        for (String[] k : kinds) {
            mediaList.add(o("url", base + "/files/media/" + id, "metadata",
                    o("imageType", k[0], "width", Integer.parseInt(k[1]), "height", Integer.parseInt(k[1]), "mimeType", "image/png")));
        }
        return o("id", id, "timestamp", str(p, "timestamp"), "mediaType", str(p, "mediaType"), "media", mediaList);
    }

    private JsonObject activity(Call c) {
        // Defaults to the last seven days up to now; a value that is not a day is tried as an
        // instant.
        Instant from = parseDay(c.query("startDate"), Instant.now().minus(7, ChronoUnit.DAYS));
        Instant to = parseDay(c.query("endDate"), Instant.now());
        JsonArray counters = new JsonArray();
        Instant day = from.truncatedTo(ChronoUnit.DAYS);
        // One counter per UTC day from the first day on, at most 62, so a longer range is cut
        // short.
        for (int i = 0; i < 62 && !day.isAfter(to); i++, day = day.plus(1, ChronoUnit.DAYS)) {
            // Steps are 4000 plus the absolute hash remainder of uid and day by 6000, so 4000 to
            // 9999 and fixed per uid and day; e.g. 6000 steps give 60 minutes, distance 4.2 and
            // goal 75.
            int steps = 4000 + Math.abs((c.p("uid") + day).hashCode() % 6000);
            counters.add(o("count", steps, "minutes", steps / 100, "distance", steps * 0.0007, "goalPercentage", Math.min(100, steps / 80),
                    "startedAt", day.toString(), "endedAt", day.plus(1, ChronoUnit.DAYS).minusSeconds(1).toString()));
        }
        // The streak is fixed at 3 current and 9 best.
        return o("streak", o("current", 3, "best", 9), "stepCounters", counters);
    }

    /** A day as the app asks for it (2024-05-01, its start in UTC), or an instant. */
    private static Instant parseDay(String text, Instant fallback) {
        try {
            // A null or non-date text makes LocalDate.parse throw, so it is tried as an instant
            // and then falls back.
            return java.time.LocalDate.parse(text).atStartOfDay(java.time.ZoneOffset.UTC).toInstant();
        } catch (RuntimeException e) {
            return parseInstant(text, fallback);
        }
    }

    private JsonObject webRtcConfig() {
        JsonObject cfg = obj(s, "webRtc");
        // Built once and stored in the state under webRtc; later calls return that same object
        // until a reset or edit replaces it.
        if (cfg != null) return cfg;
        String sub = str(obj(s, "customer"), "id");
        String wrgHost = System.getProperty("standins.wrg.host", "127.0.0.1");
        int wrgPort = Integer.getInteger("standins.wrg.port", 8446);
        String wrgProtocol = System.getProperty("standins.wrg.protocol", "https");
        JsonArray devices = new JsonArray();
        for (JsonObject d : objects(s.getAsJsonArray("devices"))) {
            // Only kids-watch devices are listed, each with voice and one-to-one chat.
            if (!"tcl_kids_watch_2".equals(hardwareUid(d))) continue;
            // The device's tel URI is a fixed prefix plus the absolute hash remainder by 90000
            // plus 10000, always five digits from 10000 to 99999.
            devices.add(o("capabilities", a(o("type", "voice"), o("type", "oneToOneChat")), "configurationsVersion", "1",
                    "deviceUid", str(d, "deviceUid"), "telUri", "4477009" + (Math.abs(str(d, "deviceUid").hashCode() % 90000) + 10000)));
        }
        // Client uuids are chat- and voice- plus the customer id; the customer's phone number
        // loses its plus for telUri.
        cfg = o("clientUuids", a(o("clientUuid", "chat-" + sub, "type", "chat"), o("clientUuid", "voice-" + sub, "type", "voice")),
                "createdAt", now(), "devices", devices, "fileTransferCredentials", o("password", "stand-in", "username", sub),
                "telUri", str(obj(s, "customer"), "phoneNumber").replace("+", ""), "updatedAt", now(), "updatedBy", sub, "version", "1",
                "webRTCGatewayDetails", o(
                        "fileTransferServer", o("host", wrgHost, "port", wrgPort, "protocol", wrgProtocol),
                        "stunServer", o("host", wrgHost, "port", 3478, "protocol", "stun"),
                        "webRtcServer", o("host", wrgHost, "port", wrgPort, "protocol", wrgProtocol)));
        s.add("webRtc", cfg);
        return cfg;
    }

    // ---- contacts ----------------------------------------------------------------------------

    private JsonObject addressBook() {
        // The live array goes into the answer, so the counts always match the stored contacts.
        JsonArray items = s.getAsJsonArray("addressBook");
        return o("links", o("self", o("href", base + "/apix/v1/trustedContacts/myAddressBook")),
                "offset", 0, "count", items.size(), "totalItems", items.size(), "items", items);
    }

    private MockResponse patchAddressBook(Call c) throws Exception {
        JsonArray items = s.getAsJsonArray("addressBook");
        // Changes run in order and are not rolled back: a modify of an unknown id answers 404
        // after earlier changes in the batch are already stored.
        for (JsonObject op : objects(arr(c.jsonObject(), "myAddressBookChanges"))) {
            JsonObject values = obj(op, "values");
            String kind = str(op, "op");
            if ("add".equals(kind) && values != null) {
                JsonObject entry = values.deepCopy();
                // Added entries get a fresh id such as ab-1001; an id in the values is
                // overwritten.
                entry.addProperty("id", next("ab"));
                items.add(entry);
            } else if ("modify".equals(kind)) {
                JsonObject entry = find(items, "id", str(op, "id"));
                if (entry == null) return error(404, "CONTACT_NOT_FOUND", str(op, "id"));
                if (values != null) merge(entry, values);
            } else if ("delete".equals(kind)) {
                JsonObject entry = find(items, "id", str(op, "id"));
                // Deleting an unknown id is skipped.
                if (entry != null) items.remove(entry);
            }
        }
        return ok(addressBook());
    }

    private MockResponse createContactList(Call c) throws Exception {
        JsonObject req = c.jsonObject();
        String id = next("cl");
        // contactListName is the request's friendlyName; each list starts at version 1.
        JsonObject list = o("id", id, "version", "1", "contactListTypeId", str(req, "contactListTypeId"),
                "contactListName", str(req, "friendlyName"), "friendlyName", str(req, "friendlyName"), "contacts", o());
        JsonArray contacts = new JsonArray();
        // Each contact reference is filled from the address book by id.
        for (JsonObject ref : objects(arr(req, "contacts"))) contacts.add(contactItem(str(ref, "id"), ref.get("priorityOrder")));
        setContacts(list, contacts);
        s.getAsJsonArray("contactLists").add(list);
        return json(201, withLinks(list));
    }

    private MockResponse patchContactList(Call c) throws Exception {
        JsonObject list = find(s.getAsJsonArray("contactLists"), "id", c.p("id"));
        if (list == null) return error(404, "CONTACT_LIST_NOT_FOUND", c.p("id"));
        JsonArray contacts = arrOrEmpty(obj(list, "contacts"), "items");
        for (JsonObject op : objects(arr(c.jsonObject(), "contactListChanges"))) {
            String kind = str(op, "op");
            JsonObject existing = find(contacts, "id", str(op, "id"));
            JsonObject values = obj(op, "values");
            if ("add".equals(kind)) {
                // Adding an id already on the list does nothing.
                if (existing == null) contacts.add(contactItem(str(op, "id"), values == null ? null : values.get("priorityOrder")));
            } else if ("modify".equals(kind) && existing != null && values != null) {
                merge(existing, values);
            } else if ("delete".equals(kind) && existing != null) {
                contacts.remove(existing);
            }
        }
        setContacts(list, contacts);
        // The version string is incremented on every PATCH, even one that changes nothing, e.g. 1
        // becomes 2.
        list.addProperty("version", String.valueOf(Integer.parseInt(str(list, "version")) + 1));
        return ok(withLinks(list));
    }

    private JsonObject contactItem(String id, JsonElement priority) {
        JsonObject entry = find(s.getAsJsonArray("addressBook"), "id", id);
        // priorityOrder defaults to 1; name, number and relation are copied only when the address
        // book has the id.
        JsonObject item = o("id", id, "priorityOrder", priority == null ? 1 : priority);
        if (entry != null) {
            item.add("name", entry.get("name"));
            item.add("phone_number", entry.get("phone_number"));
            item.add("relation", entry.get("relation"));
        }
        return item;
    }

    private static void setContacts(JsonObject list, JsonArray items) {
        // Offset, count and totalItems always describe the whole list.
        list.add("contacts", o("offset", 0, "count", items.size(), "totalItems", items.size(), "items", items));
    }

    private JsonObject withLinks(JsonObject list) {
        String href = base + "/apix/v1/trustedContacts/contactLists/" + str(list, "id");
        // Links go on a copy, so the stored list never carries them.
        JsonObject out = list.deepCopy();
        out.add("links", o("self", o("href", href), "urn:modifyContactList", o("href", href, "method", "PATCH")));
        return out;
    }

    // ---- add-ons -----------------------------------------------------------------------------

    /** Copies of the add-ons, each that has none given the end of its current term: its start plus whole terms of its plan until after now. */
    private JsonArray withTermEnds(JsonArray addons) {
        JsonArray out = new JsonArray();
        for (JsonObject addon : objects(addons)) {
            JsonObject copy = addon.deepCopy();
            JsonObject info = obj(copy, "subscriptionInfo");
            JsonObject plan = find(s.getAsJsonArray("addonPricePlans"), "pricePlanId", str(obj(info, "pricePlanInfo"), "pricePlanId"));
            Instant start = parseInstant(str(info, "subscriptionStartDateTime"), null);
            // Only add-ons with a known plan, a parsable start and no end of their own get one.
            if (plan != null && start != null && !info.has("subscriptionEndDateTime")) {
                ZonedDateTime end = start.atZone(ZoneOffset.UTC);
                // Adds whole terms until the end is after now, at least one: e.g. a one-month plan
                // started two and a half months ago ends three months after its start.
                do end = end.plusMonths(plan.get("durationInMonths").getAsInt()); while (!end.toInstant().isAfter(Instant.now()));
                info.addProperty("subscriptionEndDateTime", end.toInstant().toString());
            }
            out.add(copy);
        }
        return out;
    }

    private MockResponse purchaseAddon(Call c) throws Exception {
        JsonObject payload = obj(c.jsonObject(), "payload");
        if (payload == null) return error(400, "INVALID_REQUEST", "payload missing");
        String addonUid = next("addon");
        // An unknown pricePlanId still makes an add-on, whose plan info holds only that id.
        JsonObject plan = find(s.getAsJsonArray("addonPricePlans"), "pricePlanId", str(payload, "pricePlanId"));
        JsonObject addon = o("addonUid", addonUid, "deviceUid", str(payload, "deviceUid"), "serviceUid", str(payload, "serviceUid"),
                "status", "PENDING", "userInfo", o("informationChunks", arrOrEmpty(obj(payload, "userInfo"), "informationChunks")),
                "subscriptionInfo", o("pricePlanInfo", plan == null ? o("pricePlanId", str(payload, "pricePlanId"))
                        : o("pricePlanId", str(plan, "pricePlanId"), "commercialName", str(plan, "commercialName"), "pricing", str(plan, "pricing"),
                            "recurrency", str(plan, "recurrency"), "termsAndConditionsSummary", str(plan, "termsAndConditionsSummary")),
                        "subscriptionStartDateTime", now()),
                "_links", o("self", o("href", base + "/ciotAddons/v1/addons/" + str(payload, "serviceUid"))));
        // The add-on is stored PENDING now; the purchase's end sets it ACTIVE if paid,
        // ACTIVATION_FAILED if not.
        s.getAsJsonArray("myAddons").add(addon);
        String tx = startPurchase("PURCHASE", () -> addon.addProperty("status", "ACTIVE"), () -> addon.addProperty("status", "ACTIVATION_FAILED"));
        addon.add("lastTransactionInfo", o("id", tx, "action", "PURCHASE", "status", "PENDING", "creationDate", now()));
        return json(201, o("correlationId", next("corr"), "transactionId", tx,
                "paymentPageUrl", base + "/payment-page/addon?transactionId=" + tx, "paymentPageToken", Tokens.random(16)));
    }

    private MockResponse updateAddon(Call c) throws Exception {
        JsonObject req = c.jsonObject();
        // Found by serviceUid first, then by addonUid, since the path segment may hold either.
        JsonObject addon = find(s.getAsJsonArray("myAddons"), "serviceUid", c.p("serviceUid"));
        if (addon == null) addon = find(s.getAsJsonArray("myAddons"), "addonUid", c.p("serviceUid"));
        if (addon == null) return error(404, "ADDON_NOT_FOUND", c.p("serviceUid"));
        // The action defaults to UPDATE; any action containing CANCEL cancels the add-on when the
        // transaction ends.
        String action = str(req, "action") == null ? "UPDATE" : str(req, "action");
        JsonObject userInfo = obj(obj(req, "payload"), "userInfo");
        // New userInfo replaces the old and is stamped as submitted now.
        if (userInfo != null) addon.add("userInfo", o("informationChunks", arrOrEmpty(userInfo, "informationChunks"), "submittedToServicePartnerTimestamp", now()));
        // A final copy for the lambda below, since addon was reassigned above.
        final JsonObject target = addon;
        String tx = startTx(action, "SUCCESS", () -> {
            if (action.contains("CANCEL")) target.addProperty("status", "CANCELLED");
            JsonObject last = obj(target, "lastTransactionInfo");
            if (last != null) last.addProperty("status", "SUCCESS");
        });
        addon.add("lastTransactionInfo", o("id", tx, "action", action, "status", "PENDING", "creationDate", now()));
        return ok(o("correlationId", next("corr"), "transactionId", tx));
    }

    // ---- sharing -----------------------------------------------------------------------------

    private MockResponse invites(Call c) {
        String me = str(obj(s, "customer"), "id");
        String type = c.query("type");
        String statuses = c.query("inviteStatus");
        boolean includeIgnored = "true".equalsIgnoreCase(c.query("includeIgnored"));
        JsonArray out = new JsonArray();
        for (JsonObject i : objects(s.getAsJsonArray("invites"))) {
            boolean sent = me.equals(str(obj(i, "senderDetails"), "customerId"));
            // type SENDER keeps invites the customer sent, RECIPIENT the others; any other value
            // keeps both.
            if ("SENDER".equalsIgnoreCase(type) && !sent) continue;
            if ("RECIPIENT".equalsIgnoreCase(type) && sent) continue;
            // inviteStatus may list several statuses, split on space, comma or plus and
            // upper-cased, e.g. pending,accepted keeps both kinds.
            if (statuses != null && !Arrays.asList(statuses.toUpperCase(Locale.ROOT).split("[ ,+]")).contains(str(i, "inviteStatus"))) continue;
            // Ignored invites are left out unless includeIgnored is true.
            if (!includeIgnored && i.get("ignored").getAsBoolean()) continue;
            if (c.query("deviceId") != null && !c.query("deviceId").equals(str(obj(i, "deviceDetails"), "deviceId"))) continue;
            out.add(i);
        }
        return ok(o("items", out));
    }

    private MockResponse updateInvite(Call c) throws Exception {
        JsonObject invite = find(s.getAsJsonArray("invites"), "inviteId", c.p("id"));
        if (invite == null) return error(404, "INVITE_NOT_FOUND", c.p("id"));
        JsonObject req = c.jsonObject();
        if (req.has("ignored")) invite.add("ignored", req.get("ignored"));
        if (obj(req, "recipientDetails") != null) merge(obj(invite, "recipientDetails"), obj(req, "recipientDetails"));
        String status = str(req, "inviteStatus");
        // Only a real status change does anything more; repeating the current status changes
        // nothing.
        if (status != null && !status.equals(str(invite, "inviteStatus"))) {
            invite.addProperty("inviteStatus", status);
            String me = str(obj(s, "customer"), "id");
            // Acceptance creates the device and share only when the customer is not the invite's
            // sender.
            if ("ACCEPTED".equals(status) && !me.equals(str(obj(invite, "senderDetails"), "customerId"))) acceptInvite(invite);
        }
        return ok(o("inviteStatus", str(invite, "inviteStatus")));
    }

    /** An accepted invite adds the shared device (not owned) and an active share. */
    private void acceptInvite(JsonObject invite) {
        JsonObject details = obj(invite, "deviceDetails");
        String uid = str(details, "deviceId");
        String shareId = next("share");
        // The device is added only if the customer does not have it yet, as a non-owned, active,
        // linked device; a share is added every time.
        if (findDevice(uid) == null) {
            s.getAsJsonArray("devices").add(o("deviceUid", uid, "name", str(details, "friendlyName"),
                    "countryCode", str(obj(s, "customer"), "countryCode"), "owned", false, "status", "ACTIVE", "statusTimestamp", now(),
                    "hardwareType", o("hardwareUid", str(details, "hardwareUid")), "productInfo", o("id", str(details, "productId")),
                    "controlInfo", o("status", "LINKED"),
                    "shareInfo", o("id", shareId, "href", base + "/v1/iotsharedevices/shares/" + shareId)));
        }
        // Without assets on the invite, the share gets every asset ASSETS lists for the hardware
        // type, or none.
        s.getAsJsonArray("shares").add(o("shareId", shareId, "deviceDetails", details, "senderDetails", obj(invite, "senderDetails"),
                "recipientDetails", obj(invite, "recipientDetails"), "shareStatus", "ACTIVE", "createdOnTimestamp", now(),
                "updatedOnTimestamp", now(), "updatedBy", str(obj(s, "customer"), "id"),
                "shareableAssets", invite.has("shareableAssets") ? invite.get("shareableAssets") : a((Object[]) ASSETS.getOrDefault(str(details, "hardwareUid"), new String[0]))));
    }

    private JsonObject shares(String deviceId, String status) {
        JsonArray out = new JsonArray();
        for (JsonObject sh : objects(s.getAsJsonArray("shares"))) {
            // Both filters are optional; the status compares without case, the device by its
            // deviceId.
            if (deviceId != null && !deviceId.equals(str(obj(sh, "deviceDetails"), "deviceId"))) continue;
            if (status != null && !status.equalsIgnoreCase(str(sh, "shareStatus"))) continue;
            out.add(sh);
        }
        return o("totalItems", out.size(), "offset", 0, "count", out.size(), "items", out);
    }

    // ---- events ------------------------------------------------------------------------------

    private MockResponse events(Call c) {
        String uid = c.query("deviceUid");
        Instant from = parseInstant(c.query("startDate"), Instant.EPOCH);
        Instant to = parseInstant(c.query("endDate"), Instant.now().plus(1, ChronoUnit.DAYS));
        // Types come from events, or from event when that is absent, comma-separated.
        String types = c.query("events") != null ? c.query("events") : c.query("event");
        List<String> wanted = types == null ? null : Arrays.asList(types.split(","));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject e : objects(s.getAsJsonArray("events"))) {
            if (uid != null && !uid.equals(str(obj(e, "data"), "deviceUid"))) continue;
            if (wanted != null && !wanted.contains(str(e, "type"))) continue;
            Instant at = parseInstant(str(e, "timestamp"), null);
            // An event without a parsable timestamp passes the date range; both ends are
            // inclusive.
            if (at != null && (at.isBefore(from) || at.isAfter(to))) continue;
            hits.add(e);
        }
        // Newest first, by comparing the timestamp strings, which sorts by time while all share
        // one ISO format.
        hits.sort((x, y) -> str(y, "timestamp").compareTo(str(x, "timestamp")));
        // Paged like photos: default offset 0 and 50 items, applied after sorting.
        int offset = intQuery(c, "offset", 0), limit = intQuery(c, "limit", 50);
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(hits.size(), offset + limit); i++) page.add(hits.get(i));
        return ok(page);
    }

    // ---- generated documents -----------------------------------------------------------------

    private JsonObject master() {
        // Changed settings get new URLs and a new ETag, as published settings do; the app refetches only then.
        String v = settingsVersion().isEmpty() ? "" : "?v=" + settingsVersion();
        // With overrides every URL ends in ?v= plus the tag; default.json comes first, then one
        // lower-case <cc>-configs key per market.
        JsonObject m = o("default-configs", base + "/settings/default.json" + v);
        for (String[] market : MARKETS) {
            String cc = market[0].toLowerCase(Locale.ROOT);
            m.addProperty(cc + "-configs", base + "/settings/" + cc + ".json" + v);
        }
        return m;
    }

    /** "" for the seeded settings, else a tag of the state's "settings" overrides. */
    private synchronized String settingsVersion() {
        JsonObject overrides = obj(s, "settings");
        // Hex of the hash of the overrides' JSON text, so a change of the overrides almost surely
        // changes the tag.
        return overrides == null ? "" : Integer.toHexString(overrides.toString().hashCode());
    }

    private JsonObject translationsMaster() {
        // Changed copy texts get new URLs, as published ones do; the app downloads them only then.
        String v = copyTextsVersion().isEmpty() ? "" : "?v=" + copyTextsVersion();
        JsonObject m = new JsonObject();
        // Keys are locale-copytexts; GB and UK share en_GB, so that key is written twice with the
        // same URL.
        for (String[] market : MARKETS) m.addProperty(market[1] + "-copytexts", base + "/translations/" + market[1] + ".json" + v);
        return m;
    }

    /** "" for the seeded copy texts, else a tag of the state's "copyTexts". */
    private synchronized String copyTextsVersion() {
        JsonObject texts = obj(s, "copyTexts");
        return texts == null ? "" : Integer.toHexString(texts.toString().hashCode());
    }

    private JsonArray copyTexts() {
        JsonArray texts = new JsonArray();
        JsonObject extra = obj(s, "copyTexts");
        // Each state copyTexts field becomes one name/value text; its value is read as a string.
        if (extra != null) extra.entrySet().forEach(e -> texts.add(o("name", e.getKey(), "value", e.getValue().getAsString())));
        // Without any, one marker text is served so the list is never empty.
        if (texts.size() == 0) texts.add(o("name", "standins_marker", "value", "Smartlife stand-in"));
        return texts;
    }

    private JsonObject settings(String name) {
        // The market code is the file name without .json in upper case, e.g. gb.json gives GB.
        String cc = name.replace(".json", "").toUpperCase(Locale.ROOT);
        JsonArray languages = new JsonArray();
        for (String[] market : MARKETS) {
            // UK is left out of languageMapping; GB already maps en_GB with its own mcc list.
            if ("UK".equals(market[0])) continue;
            // The comma-separated third column becomes the mcc array, e.g. "234,235" gives two
            // entries.
            languages.add(o("country", market[0], "default", market[1], "mcc", a((Object[]) market[2].split(",")), "timezone", market[3]));
        }
        JsonArray groups = new JsonArray();
        JsonArray categoryDevices = new JsonArray();
        // Each product yields a product group and a category entry; its images and documents are
        // the generated files served above.
        for (JsonObject p : objects(s.getAsJsonArray("products"))) {
            String id = str(p, "productId");
            groups.add(o("name", str(p, "name"), "type", "product", "image", base + "/files/images/" + id + ".png",
                    "hardwareUID", str(p, "hardwareUid"), "isOnBoardingEnabled", true,
                    "isPrimaryContactEnabled", p.has("isPrimaryContactEnabled") && p.get("isPrimaryContactEnabled").getAsBoolean(),
                    "isVideoVerificationEnabled", false, "scanCodeFaqUrl", base + "/faq/scan-code", "products", a(),
                    "services", p.has("services") ? p.get("services").deepCopy() : a(),
                    "deviceTcUrl", base + "/files/documents/terms-" + id + ".pdf", "devicePpUrl", base + "/files/documents/privacy-" + id + ".pdf",
                    "mandatoryFirmwareUpgradeVersions", a(), "isSubscriptionManagementEnabled", true));
            categoryDevices.add(o("name", str(p, "name"), "image", base + "/files/images/" + id + ".png", "type", str(p, "category"),
                    "androidAppLink", ""));
        }
        String[] days = {"mon", "tue", "wed", "thu", "fri", "sat", "sun"};
        JsonObject support = new JsonObject();
        // Customer care answers round the clock, so the live chat's form shows whatever the hour.
        for (String day : days) support.add(day, a("00:00-23:59"));
        // Every URL in the defaults points back at base, so the app's follow-up calls reach this
        // server.
        JsonObject settings = o(
                "apiBaseUrl", base + "/", "termsAndConditionsUrl", base + "/terms-and-conditions",
                "privacyPolicyUrl", base + "/privacy-policy", "webBaseUrl", base + "/web", "faqBaseUrl", base + "/faq",
                "cachingTtl", 60, "requestTimeout", 30,
                "smartlifeClientMinimalVersionAndroid", "5.0.0", "smartlifeClientCurrentVersion", "5.29.0",
                "kycSelfcareUrl", base + "/kyc/selfcare", "kycCallbackUrl", base + "/kyc/callback",
                "paymentPageCallbackUrl", "com.ixvoza.smartlife://payment",
                "categories", a(o("name", "Trackers", "image", base + "/files/images/category-trackers.png", "devices", categoryDevices)),
                "customerCare", o("isChatEnabled", true, "chat", o("isEnabled", true, "type", "genesys", "url", base + "/chat/", "chatLingualApikey", ""),
                        "callback", o("isEnabled", true, "type", "chatlingual", "url", base + "/chatlingual/callbacks", "chatLingualApikey", "stand-in",
                                "topics", a(o("copyTextKey", "callback_topic_curve", "topicValue", "curve"))),
                        "support", support, "callus", o("isEnabled", true, "dialInNumber", "+441632960000")),
                "youTubeRegExpr", "",
                "customerFeedback", o("productOnBoarding", o("isEnabled", false)),
                "productGroups", groups, "languageMapping", languages,
                "transactionStatusPolling", o("interval", 500), "deviceStatusPolling", o("interval", 500),
                "showKycPaymentDetails", true, "isKycBlocked", false,
                "appReviewConfig", o("android", o("enabled", false)),
                "mqtt", o("maximumReconnectAttempts", 3, "minimumReconnectInterval", 1, "maximumReconnectInterval", 8),
                "certificateBroker", o("maximumRetryAttempts", 3, "minimumRetryInterval", 1, "maximumRetryInterval", 4),
                "environmentConfig", o("shouldUseAwsEnvironmentEnterprise", false, "shouldUseAwsEnvironmentStore", false),
                "myVodafoneUrl", base + "/web/" + cc.toLowerCase(Locale.ROOT) + "/my-account",
                "messages", a());
        // The seed's settings of one market (its "marketSettings", e.g. IE's login options) replace the defaults above there.
        JsonObject market = obj(obj(s, "marketSettings"), cc);
        // A marketSettings entry replaces whole top-level fields, without merging inside them.
        if (market != null) market.entrySet().forEach(e -> settings.add(e.getKey(), e.getValue().deepCopy()));
        // Fields of the state's "settings" object (a test's arrangement) replace the defaults above.
        JsonObject overrides = obj(s, "settings");
        // Applied after the market's settings, so a test's override wins over both.
        if (overrides != null) overrides.entrySet().forEach(e -> settings.add(e.getKey(), e.getValue().deepCopy()));
        return settings;
    }

    private JsonArray catalog() {
        JsonArray out = new JsonArray();
        // priorityOrder counts from 1 in product order.
        int order = 1;
        for (JsonObject p : objects(s.getAsJsonArray("products"))) {
            String id = str(p, "productId");
            // A minimal device holding only the hardware uid lets quotes() be reused; its single
            // plan is the quoted one.
            JsonObject plan = objects(quotes(o("hardwareType", o("hardwareUid", str(p, "hardwareUid"))))).get(0);
            // Products without requiresKYC or deviceUidInput get false and the QR-then-manual
            // input order.
            out.add(o("productId", id, "name", str(p, "name"), "status", "ACTIVE", "category", str(p, "category"), "priorityOrder", order++,
                    "requiresKYC", p.has("requiresKYC") && p.get("requiresKYC").getAsBoolean(), "requiresProfileCompleteness", false,
                    "deviceUidInput", p.has("deviceUidInput") ? p.get("deviceUidInput").deepCopy() : a(o("preference", 1, "input", "qrcode"), o("preference", 2, "input", "manual")),
                    "images", a(o("height", 256, "width", 256, "url", base + "/files/images/" + id + ".png"),
                            o("height", 512, "width", 512, "url", base + "/files/images/" + id + "-large.png")),
                    "hardwareType", o("hardwareUID", str(p, "hardwareUid"), "manufacturer", str(p, "manufacturer"), "model", str(p, "model"),
                            "partnerName", str(p, "partnerName"), "accountLinking", str(p, "accountLinking"),
                            "controllable", p.get("controllable"), "deviceCategory", str(p, "category")),
                    "privacyPolicyUrl", base + "/files/documents/privacy-" + id + ".pdf",
                    "termsAndConditionsUrl", base + "/files/documents/terms-" + id + ".pdf",
                    "pricePlans", catalogPlans(id, str(plan, "pricePlanId")), "companionApp", p.get("companionApp"),
                    "serviceId", a(), "requiresPaymentExperience", true));
        }
        return out;
    }

    /**
     * A product's device plans in the catalog: the one it is quoted with and those its devices are
     * subscribed to, each with the add-on services sold on it (add-on price plans whose
     * parentPricePlanId names the plan, grouped by the service they buy).
     */
    private JsonArray catalogPlans(String productId, String quotedPlanId) {
        // A linked set keeps the quoted plan first and drops plans listed twice.
        java.util.Set<String> ids = new java.util.LinkedHashSet<>(List.of(quotedPlanId));
        for (JsonObject d : objects(s.getAsJsonArray("devices"))) {
            // Each device of this product adds the plan id of its first subscription, when it has
            // one.
            if (!productId.equals(str(obj(d, "productInfo"), "id"))) continue;
            JsonObject sub = find(s.getAsJsonArray("subscriptions"), "deviceUid", str(d, "deviceUid"));
            String planId = str(obj(obj(sub, "subscriptionInfo"), "pricePlanInfo"), "id");
            if (planId != null) ids.add(planId);
        }
        JsonArray out = new JsonArray();
        for (String planId : ids) {
            Map<String, JsonArray> byService = new LinkedHashMap<>();
            for (JsonObject addonPlan : objects(s.getAsJsonArray("addonPricePlans"))) {
                // An add-on plan belongs here when it has a serviceUid and its parentPricePlanId
                // array holds this plan id as a string.
                if (str(addonPlan, "serviceUid") == null || !arrOrEmpty(addonPlan, "parentPricePlanId").contains(new com.google.gson.JsonPrimitive(planId))) continue;
                byService.computeIfAbsent(str(addonPlan, "serviceUid"), k -> new JsonArray()).add(o("pricePlanId", str(addonPlan, "pricePlanId")));
            }
            JsonArray services = new JsonArray();
            // Services keep the order of their first plan in the state.
            byService.forEach((uid, plans) -> services.add(o("serviceUid", uid, "offeredWithDeviceSubscription", false, "servicePricePlans", plans)));
            out.add(o("pricePlanId", planId, "addonServices", services));
        }
        return out;
    }

    private JsonArray avatars() {
        JsonArray out = new JsonArray();
        for (int i = 1; i <= 6; i++) {
            // Six avatars av01 to av06, each a small and a large image with ids ending -s and -l.
            String id = String.format("av%02d", i);
            out.add(o("avatarId", id, "images", a(
                    o("category", "avatar", "height", 128, "id", id + "-s", "mimeType", "image/png", "url", base + "/files/images/" + id + ".png", "width", 128),
                    o("category", "avatar", "height", 512, "id", id + "-l", "mimeType", "image/png", "url", base + "/files/images/" + id + "-large.png", "width", 512))));
        }
        return out;
    }

    private MockResponse page(Call c) {
        String path = c.url.encodedPath();
        // The first matching prefix wins; delete-account matches anywhere in the path; anything
        // else is titled Smartlife.
        String title = path.startsWith("/faq") ? "Frequently asked questions"
                : path.startsWith("/privacy") ? "Privacy policy"
                : path.startsWith("/terms") ? "Terms and conditions"
                : path.startsWith("/payment-page") ? "Payment"
                : path.startsWith("/partner") ? "Link your partner account"
                : path.startsWith("/kyc") ? "Identity check"
                : path.startsWith("/chat") ? "Support chat"
                : path.contains("delete-account") ? "Delete account" : "Smartlife";
        return text(200, "text/html; charset=utf-8", Downloads.html(title, "Smartlife stand-in page for " + path + "."));
    }

    // ---- transactions ------------------------------------------------------------------------

    private String startTx(String action, String finalStatus, Runnable onDone) {
        Tx tx = new Tx(next("tx"), action, finalStatus, onDone);
        txs.put(tx.id, tx);
        // With pendingPolls at 0 or less the transaction finishes now, running its effect before
        // the id is returned.
        if (pendingPolls <= 0) finish(tx);
        return tx.id;
    }

    /**
     * A purchase, which the user pays on the payment page after this call: the provider's answer is
     * read when its transaction ends, which then ends SUCCESS after {@code ifPaid} or FAIL after {@code ifUnpaid}.
     */
    private String startPurchase(String action, Runnable ifPaid, Runnable ifUnpaid) {
        String id = next("tx");
        // The lambda looks the Tx up by id because it cannot refer to the object being built; the
        // FAIL given here is replaced when it runs.
        txs.put(id, new Tx(id, action, "FAIL", () -> {
            // paid() is read when the transaction ends, so a test may set paid after the purchase
            // call but before the polls finish it.
            boolean paid = paid();
            txs.get(id).finalStatus = paid ? "SUCCESS" : "FAIL";
            (paid ? ifPaid : ifUnpaid).run();
        }));
        if (pendingPolls <= 0) finish(txs.get(id));
        return id;
    }

    /** Status of a polled transaction: PENDING until enough polls, then the final one (once applied). */
    private String txStatus(Tx tx) {
        // E.g. with pendingPolls 1 the first poll answers PENDING and the second finishes it; once
        // done, polls are no longer counted.
        if (!tx.done && ++tx.polls > pendingPolls) finish(tx);
        return tx.done ? tx.finalStatus : "PENDING";
    }

    private void finish(Tx tx) {
        if (tx.done) return;
        // done is set before onDone runs, so the transaction counts as done even if onDone throws.
        tx.done = true;
        if (tx.onDone != null) tx.onDone.run();
    }

    private void lastTransaction(JsonObject d, String txId, String action) {
        // Always starts PENDING; lastTransactionStatus later sets the final status and
        // completionDate.
        d.add("lastTransactionInfo", o("id", txId, "action", action, "status", "PENDING", "creationDate", now()));
    }

    private void lastTransactionStatus(String uid, String status) {
        JsonObject d = findDevice(uid);
        JsonObject last = obj(d, "lastTransactionInfo");
        if (last != null) {
            last.addProperty("status", status);
            last.addProperty("completionDate", now());
        }
    }

    // ---- helpers -----------------------------------------------------------------------------

    private interface DeviceHandler { MockResponse handle(JsonObject d) throws Exception; }

    private MockResponse withDevice(Call c, DeviceHandler h) throws Exception {
        JsonObject d = findDevice(c.p("uid"));
        return d == null ? deviceNotFound(c.p("uid")) : h.handle(d);
    }

    private MockResponse withGeofence(Call c, DeviceHandler h) throws Exception {
        JsonObject g = find(s.getAsJsonArray("geofences"), "geofenceUid", c.p("gid"));
        // A geofence of another device counts as missing, so the path's uid must own it.
        return g == null || !c.p("uid").equals(str(g, "deviceUid")) ? error(404, "GEOFENCE_NOT_FOUND", c.p("gid")) : h.handle(g);
    }

    private MockResponse withInsight(Call c, DeviceHandler h) throws Exception {
        // Insights are an object keyed by id in the state, not an array.
        JsonObject i = obj(obj(s, "insights"), c.p("id"));
        return i == null ? error(404, "INSIGHT_NOT_FOUND", c.p("id")) : h.handle(i);
    }

    private MockResponse withCalendarItem(Call c, DeviceHandler h) throws Exception {
        JsonObject item = find(s.getAsJsonArray("calendar"), "calendarItemId", c.p("itemId"));
        return item == null || !c.p("uid").equals(str(item, "deviceUid")) ? error(404, "CALENDAR_ITEM_NOT_FOUND", c.p("itemId")) : h.handle(item);
    }

    private MockResponse withContactList(Call c, DeviceHandler h) throws Exception {
        JsonObject list = find(s.getAsJsonArray("contactLists"), "id", c.p("id"));
        // The handler gets a copy with links, so the GET answers with them while the stored list
        // stays unchanged.
        return list == null ? error(404, "CONTACT_LIST_NOT_FOUND", c.p("id")) : h.handle(withLinks(list));
    }

    private MockResponse withInvite(Call c, DeviceHandler h) throws Exception {
        JsonObject i = find(s.getAsJsonArray("invites"), "inviteId", c.p("id"));
        return i == null ? error(404, "INVITE_NOT_FOUND", c.p("id")) : h.handle(i);
    }

    private interface TxHandler { MockResponse handle(Tx tx) throws Exception; }

    /**
     * Reads the transaction id from the id path parameter.
     */
    private MockResponse withTx(Call c, TxHandler h) throws Exception { return withTx(c.p("id"), c, h); }

    private MockResponse withTx(String id, Call c, TxHandler h) throws Exception {
        Tx tx = txs.get(id);
        return tx == null ? error(404, "TRANSACTION_NOT_FOUND", id) : h.handle(tx);
    }

    private MockResponse deviceNotFound(String uid) { return error(404, "DEVICE_NOT_FOUND", "No device " + uid); }

    private JsonObject findDevice(String uid) { return uid == null ? null : find(s.getAsJsonArray("devices"), "deviceUid", uid); }

    private JsonObject productFor(String hardwareUid) {
        return hardwareUid == null ? null : find(s.getAsJsonArray("products"), "hardwareUid", hardwareUid);
    }

    private JsonObject kyc() {
        JsonObject k = obj(s, "kyc");
        // Created on first use as verified and completed for the customer.
        if (k == null) s.add("kyc", k = o("status", "verified", "completeness", "completed", "localSub", str(obj(s, "customer"), "id")));
        return k;
    }

    private JsonObject partners() { return objOrCreate(s, "partnerAccounts"); }

    private void setPartnerLink(String partner, String status) {
        for (JsonObject p : objects(s.getAsJsonArray("products"))) {
            // Partner names compare without case; every device with that product's hardware uid
            // gets the status.
            if (!partner.equalsIgnoreCase(str(p, "partnerName"))) continue;
            for (JsonObject d : objects(s.getAsJsonArray("devices"))) {
                if (str(p, "hardwareUid").equals(hardwareUid(d))) d.add("controlInfo", o("status", status));
            }
        }
    }

    private static String hardwareUid(JsonObject d) { return str(obj(d, "hardwareType"), "hardwareUid"); }

    private static JsonObject customInfo(JsonObject d) { return objOrCreate(d, "customInfo"); }

    private String storeUpload(Call c) throws Exception {
        String id = next("file");
        byte[] body = c.bytes();
        String type = c.header("Content-Type");
        // A multipart upload keeps only its file part; any other body is stored as sent.
        byte[] part = type != null && type.startsWith("multipart/") ? binaryPart(body, type) : body;
        media.put(id, part);
        return id;
    }

    /** The first part of a multipart body whose content type is not JSON or text (the file). */
    private static byte[] binaryPart(byte[] body, String contentType) {
        // The boundary may be quoted in the header; without one the whole body is kept.
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (!m.find()) return body;
        // ISO-8859-1 maps each byte to one char and back, so binary data survives the split
        // unchanged.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + m.group(1);
        for (String part : text.split(Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            String headers = part.substring(0, headerEnd).toLowerCase(Locale.ROOT);
            // JSON and text parts, and parts with no content type, are skipped.
            if (headers.contains("application/json") || headers.contains("text/plain") || !headers.contains("content-type")) continue;
            String data = part.substring(headerEnd + 4);
            // Drops the CRLF that precedes the next delimiter.
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            return data.getBytes(StandardCharsets.ISO_8859_1);
        }
        // No file part found: the whole body is kept.
        return body;
    }

    private static String contentType(byte[] data) {
        // The type comes from the first bytes; anything not recognised is
        // application/octet-stream.
        if (data.length > 4 && (data[0] & 0xff) == 0x89 && data[1] == 'P') return "image/png";
        if (data.length > 3 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8) return "image/jpeg";
        if (data.length > 12 && data[8] == 'W' && data[9] == 'E' && data[10] == 'B') return "image/webp";
        return "application/octet-stream";
    }

    /**
     * E.g. the first call after a reset gives tx-1001 and the next geo-1002; ids grow past four
     * digits from the 9000th call on.
     */
    private String next(String prefix) { return prefix + "-" + String.format("%04d", 1000 + ++counter); }

    /**
     * The current UTC instant to the second, ending in Z.
     */
    static String now() { return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(); }

    private static JsonObject find(JsonArray a, String field, String value) {
        // A null value never matches; the first matching object is returned.
        if (value == null) return null;
        for (JsonObject o : objects(a)) if (value.equals(str(o, field))) return o;
        return null;
    }

    private static JsonArray filter(JsonArray a, String field, String value) {
        JsonArray out = new JsonArray();
        // A null value keeps every object; the result holds the same objects, not copies.
        for (JsonObject o : objects(a)) if (value == null || value.equals(str(o, field))) out.add(o);
        return out;
    }

    private static int indexOf(JsonArray a, JsonObject item) {
        for (int i = 0; i < a.size(); i++) if (a.get(i) == item) return i;
        return -1;
    }

    private static JsonObject objOrCreate(JsonObject parent, String name) {
        JsonObject o = obj(parent, name);
        if (o == null) parent.add(name, o = new JsonObject());
        return o;
    }

    private static JsonArray arrOrEmpty(JsonObject parent, String name) {
        JsonArray a = arr(parent, name);
        // The empty array returned when the field is missing is not attached to parent.
        return a == null ? new JsonArray() : a;
    }

    private static int intQuery(Call c, String name, int fallback) {
        try {
            // A missing or non-numeric value gives the fallback.
            return c.query(name) == null ? fallback : Integer.parseInt(c.query(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static Instant parseInstant(String text, Instant fallback) {
        // Tries offset, zoned and instant forms in turn; null, empty or unparsable text gives the
        // fallback.
        if (text == null || text.isEmpty()) return fallback;
        try {
            return OffsetDateTime.parse(text).toInstant();
        } catch (DateTimeParseException e) {
            try {
                return ZonedDateTime.parse(text).toInstant();
            } catch (DateTimeParseException e2) {
                try {
                    return Instant.parse(text);
                } catch (DateTimeParseException e3) {
                    return fallback;
                }
            }
        }
    }

    private static String enc(String s) {
        return s == null ? "" : java.net.URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** Replaces ${base} and ${now}, ${now-90m}, ${now+30d} (s, m, h, d) in the seed text. */
    static String expand(String text, String base, Instant now) {
        // Only ${base} and ${now} with an optional signed amount of s, m, h or d match; other
        // ${...} text is left as it is.
        Matcher m = Pattern.compile("\\$\\{(base|now)(?:([+-])(\\d+)([smhd]))?}").matcher(text);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String value;
            if ("base".equals(m.group(1))) {
                value = base;
            } else {
                // Truncated to the second before the offset, e.g. ${now-90m} is this instant to
                // the second minus ninety minutes.
                Instant t = now.truncatedTo(ChronoUnit.SECONDS);
                if (m.group(2) != null) {
                    long n = Long.parseLong(m.group(3)) * ("-".equals(m.group(2)) ? -1 : 1);
                    Duration unit = Map.of("s", Duration.ofSeconds(1), "m", Duration.ofMinutes(1),
                            "h", Duration.ofHours(1), "d", Duration.ofDays(1)).get(m.group(4));
                    t = t.plus(unit.multipliedBy(n));
                }
                value = t.toString();
            }
            // quoteReplacement keeps a $ or backslash in base from being read as a group
            // reference.
            m.appendReplacement(out, Matcher.quoteReplacement(value));
        }
        m.appendTail(out);
        return out.toString();
    }
}
