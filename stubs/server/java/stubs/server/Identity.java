// Stand-in for the identity server of com.ixvoza.idtmlib (the app's login library; base URL from
// the system property idtm.baseUrl): SDK setup, client details (JWE under the setup key), OIDC
// authorize (signs the seeded user in without asking), code and refresh-token exchange, revocation
// and shared codes. Tokens go into the registry the backend stand-in checks.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nimbusds.jose.EncryptionMethod;
import com.nimbusds.jose.JWEAlgorithm;
import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.JWEObject;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.DirectDecrypter;
import com.nimbusds.jose.crypto.DirectEncrypter;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import okhttp3.mockwebserver.MockResponse;

/**
 * Answers the identity routes through Router, using maps of registered SDKs, pending authorization
 * codes and shared codes; reset clears them and re-enables both flags. sdk/setup must come first:
 * it gives a UUID sdkId and a random 32-byte key as an oct JWK, and later calls with an
 * unregistered sdkId get SDK_NOT_FOUND. sdk/clients accepts only a dir/A256GCM JWE of that sdkId
 * under the key. authorize stores a Code and redirects with it without asking the user.
 * /oidc/token removes the code, so it works once, and checks sdkId, nonce and redirectUri before
 * Tokens issues a grant. Shared codes expire after 300 seconds.
 */
public final class Identity extends Router {
    /** One SDK installation registered by sdk/setup. */
    private static final class Sdk {
        final String id;
        final String clientId;
        final byte[] key;
        String redirectUri;

        Sdk(String id, String clientId, byte[] key, String redirectUri) {
            this.id = id;
            this.clientId = clientId;
            this.key = key;
            this.redirectUri = redirectUri;
        }
    }

    /** An authorization code waiting for its exchange. */
    private static final class Code {
        final String sdkId, clientId, redirectUri, nonce, acr;

        Code(String sdkId, String clientId, String redirectUri, String nonce, String acr) {
            this.sdkId = sdkId;
            this.clientId = clientId;
            this.redirectUri = redirectUri;
            this.nonce = nonce;
            this.acr = acr;
        }
    }

    private final Tokens tokens;
    private final Supplier<JsonObject> user;
    private final JsonArray certificates;
    private final Map<String, Sdk> sdks = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, JsonObject> sharedCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private volatile boolean silentSignIn = true;
    private volatile boolean setupAllowed = true;

    /**
     * @param user the customer to sign in (CustomerDTO shape: id, phoneNumber, market, ...)
     * @param certificates pinning list handed out by sdk/setup and sdk/clients ({domain, hash[]})
     */
    Identity(Tokens tokens, Supplier<JsonObject> user, JsonArray certificates) {
        super("identity", tokens);
        this.tokens = tokens;
        this.user = user;
        this.certificates = certificates;
        routes();
    }

    /**
     * With false, authorize with prompt=none answers error=login_required (the app then needs its
     * ID gateway); without prompt it still signs the user in.
     */
    public void setSilentSignIn(boolean allowed) { silentSignIn = allowed; }

    /** With false, sdk/setup answers 403, as a server refusing the installation: the app's set-up of its login library fails. */
    public void setSetupAllowed(boolean allowed) { setupAllowed = allowed; }

    public synchronized void reset() {
        sdks.clear();
        codes.clear();
        sharedCodes.clear();
        silentSignIn = true;
        setupAllowed = true;
    }

    private void routes() {
        on("POST", "/sdk/setup", false, c -> {
            if (!setupAllowed) return error(403, "access_denied", "The installation is not allowed to set up");
            JsonObject body = c.jsonObject();
            String previous = str(body, "sdkId");
            if (previous != null) {
                Sdk known = sdks.get(previous);
                if (known == null) return error(400, "SDK_NOT_FOUND", "Unknown sdkId " + previous);
                known.redirectUri = str(body, "redirectUri");
                return ok(setupAnswer(known));
            }
            byte[] key = new byte[32];
            random.nextBytes(key);
            Sdk sdk = new Sdk(UUID.randomUUID().toString(), str(body, "clientId"), key, str(body, "redirectUri"));
            sdks.put(sdk.id, sdk);
            return ok(setupAnswer(sdk));
        });

        on("GET", "/sdk/clients/{clientId}", false, c -> {
            Sdk sdk = sdks.get(c.header("X-Sdk-Id"));
            if (sdk == null) return error(400, "SDK_NOT_FOUND", "Unknown sdkId " + c.header("X-Sdk-Id"));
            String proof;
            try {
                proof = decrypt(sdk, c.header("X-Sdk-Data"));
            } catch (Exception e) {
                return error(401, "INVALID_SDK_DATA", "X-Sdk-Data is not a JWE of the sdkId under the setup key");
            }
            if (!sdk.id.equals(proof)) return error(401, "INVALID_SDK_DATA", "X-Sdk-Data does not match X-Sdk-Id");
            return ok(o("data", encrypt(sdk, GSON.toJson(o("certificates", certificates)))));
        });

        on("GET", "/oidc/authorize", false, c -> {
            String redirectUri = c.query("redirect_uri");
            String state = c.query("state");
            if (redirectUri == null || redirectUri.isEmpty()) return error(400, "invalid_request", "redirect_uri missing");
            Sdk sdk = sdks.get(c.query("sdk_id"));
            if (!"code".equals(c.query("response_type"))) return redirect(redirectUri, "error", "unsupported_response_type", "state", state);
            if ("none".equals(c.query("prompt")) && !silentSignIn) return redirect(redirectUri, "error", "login_required", "state", state);
            String acr = c.query("acr_values") == null ? "loa2" : c.query("acr_values").split(" ")[0];
            String code = "code-" + Tokens.random(18);
            // An unknown sdk_id still gets a code: its exchange answers SDK_NOT_FOUND, which makes the
            // library register again (e.g. after the stand-ins restarted under kept app data).
            String sdkId = sdk != null ? sdk.id : String.valueOf(c.query("sdk_id"));
            codes.put(code, new Code(sdkId, c.query("client_id"), redirectUri, c.query("nonce"), acr));
            return redirect(redirectUri, "code", code, "state", state);
        });

        on("POST", "/oidc/token", false, c -> {
            JsonObject body = c.jsonObject();
            if (!sdks.containsKey(str(body, "sdkId"))) return error(400, "SDK_NOT_FOUND", "Unknown sdkId");
            Code code = codes.remove(str(body, "code"));
            if (code == null) return error(400, "invalid_grant", "Unknown or used authorization code");
            if (!code.sdkId.equals(str(body, "sdkId"))) return error(400, "invalid_grant", "Code issued to another sdkId");
            if (code.nonce != null && !code.nonce.equals(str(body, "nonce"))) return error(400, "invalid_grant", "Nonce mismatch");
            if (!code.redirectUri.equals(str(body, "redirectUri"))) return error(400, "invalid_grant", "redirectUri mismatch");
            // Every grant is issued to the seeded user's id, whatever client or code was used, so
            // each login yields the same subject.
            return ok(tokenAnswer(tokens.issue(sub(), code.sdkId, code.clientId, code.acr), true));
        });

        on("POST", "/oidc/token/refresh", false, c -> {
            JsonObject body = c.jsonObject();
            if (!sdks.containsKey(str(body, "sdkId"))) return error(400, "SDK_NOT_FOUND", "Unknown sdkId");
            Tokens.Grant g = tokens.refresh(str(body, "refreshToken"));
            if (g == null || !g.sdkId.equals(str(body, "sdkId"))) return error(400, "invalid_grant", "Unknown or revoked refresh token");
            return ok(tokenAnswer(g, true));
        });

        on("POST", "/oidc/revoke", false, c -> {
            tokens.revoke(c.form().get("token"));
            return new MockResponse().setResponseCode(200);
        });

        on("POST", "/oidc/shared-code", true, c -> {
            Map<String, String> form = c.form();
            if (tokens.validate(form.get("subject_token")) == null) return sharedCodeError(400, "invalid_grant", "subject_token is not valid");
            String code = "sc-" + Tokens.random(12);
            long issuedAt = Instant.now().getEpochSecond();
            sharedCodes.put(code, o("sub", c.grant.sub, "grant_id", form.get("grant_id"), "sender", c.grant.clientId,
                    "acr", c.grant.acr, "auth_time", String.valueOf(issuedAt), "expires", issuedAt + 300));
            return ok(o("shared_code", code, "expires_in", 300, "issued_at", issuedAt, "token_type", "urn:ietf:params:oauth:token-type:shared_code"));
        });

        on("GET", "/oidc/shared-code/{code}", true, c -> {
            JsonObject stored = sharedCodes.get(c.p("code"));
            if (stored == null || stored.get("expires").getAsLong() < Instant.now().getEpochSecond()) {
                return sharedCodeError(404, "invalid_grant", "Unknown or expired shared code");
            }
            JsonObject u = user.get();
            return ok(o("sub", str(stored, "sub"), "msisdn", str(u, "phoneNumber"), "market", str(u, "market"),
                    "receiver", c.query("receiver"), "sender", str(stored, "sender"), "grant_id", str(stored, "grant_id"),
                    "acr", str(stored, "acr"), "claims", "{}", "auth_time", str(stored, "auth_time")));
        });
    }

    private String sub() { return str(user.get(), "id"); }

    private JsonObject setupAnswer(Sdk sdk) {
        return o("sdkId", sdk.id, "key", o("kty", "oct", "k", Base64.getUrlEncoder().withoutPadding().encodeToString(sdk.key)),
                "certificates", certificates);
    }

    private JsonObject tokenAnswer(Tokens.Grant g, boolean withRefresh) {
        return o("oauthToken", o("access_token", g.accessToken, "token_type", "Bearer", "expires_in", tokens.ttlSeconds(),
                "refresh_token", withRefresh ? g.refreshToken : null, "sub", g.sub, "acr", g.acr));
    }

    private static MockResponse redirect(String redirectUri, String... params) {
        StringBuilder location = new StringBuilder(redirectUri).append(redirectUri.contains("?") ? '&' : '?');
        boolean first = true;
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (params[i + 1] == null) continue;
            if (!first) location.append('&');
            location.append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
            first = false;
        }
        return new MockResponse().setResponseCode(302).setHeader("Location", location.toString()).setBody("");
    }

    /** Errors of the identity server: {error, description, transactionId}. */
    @Override
    MockResponse error(int code, String error, String description) {
        return json(code, o("error", error, "description", description, "transactionId", UUID.randomUUID().toString()));
    }

    @Override
    MockResponse unauthorized() {
        return sharedCodeError(401, "invalid_token", "The access token is invalid").addHeader("WWW-Authenticate", "Bearer");
    }

    /** Shared-code answers use OAuth's {error, error_description}. */
    private static MockResponse sharedCodeError(int code, String error, String description) {
        return json(code, o("error", error, "error_description", description));
    }

    private static SecretKey key(Sdk sdk) { return new SecretKeySpec(sdk.key, "AES"); }

    private static String encrypt(Sdk sdk, String text) throws Exception {
        JWEObject jwe = new JWEObject(new JWEHeader(JWEAlgorithm.DIR, EncryptionMethod.A256GCM), new Payload(text));
        jwe.encrypt(new DirectEncrypter(key(sdk)));
        return jwe.serialize();
    }

    private static String decrypt(Sdk sdk, String compact) throws Exception {
        JWEObject jwe = JWEObject.parse(compact);
        jwe.decrypt(new DirectDecrypter(key(sdk)));
        return jwe.getPayload().toString();
    }
}
