// Token registry shared by the stand-in identity server (stubs.server.Identity, for
// com.ixvoza.idtmlib) and the stand-in backend (stubs.server.Backend): the backend accepts only
// bearer tokens that the identity stand-in issued and that are neither expired nor revoked.
package stubs.server;

import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Tokens {
    private static final SecureRandom RANDOM = new SecureRandom();

    /** What a token stands for. Access and refresh tokens of one sign-in share a grant. */
    public static final class Grant {
        public final String sub;
        public final String sdkId;
        public final String clientId;
        public final String acr;
        public final String grantId;
        public volatile String accessToken;
        public volatile long accessExpiresAtMs;
        public final String refreshToken;
        volatile boolean refreshRevoked;

        Grant(String sub, String sdkId, String clientId, String acr) {
            this.sub = sub;
            this.sdkId = sdkId;
            this.clientId = clientId;
            this.acr = acr;
            this.grantId = "grant-" + random(9);
            this.refreshToken = "rt-" + random(24);
        }
    }

    private final Map<String, Grant> byAccess = new ConcurrentHashMap<>();
    private final Map<String, Grant> byRefresh = new ConcurrentHashMap<>();
    private volatile long ttlSeconds = Long.getLong("standins.tokenTtlSeconds", 3600L);

    public long ttlSeconds() { return ttlSeconds; }

    /** Lifetime of access tokens issued from now on (tests of expiry can make it short). */
    public void setTtlSeconds(long seconds) { ttlSeconds = seconds; }

    /** Signs a user in: a new grant with a fresh access and refresh token. */
    public Grant issue(String sub, String sdkId, String clientId, String acr) {
        Grant g = new Grant(sub, sdkId, clientId, acr);
        byRefresh.put(g.refreshToken, g);
        renewAccess(g);
        return g;
    }

    /** A new access token for the grant of a refresh token; the old access token stops working. */
    public Grant refresh(String refreshToken) {
        Grant g = refreshToken == null ? null : byRefresh.get(refreshToken);
        if (g == null || g.refreshRevoked) return null;
        renewAccess(g);
        return g;
    }

    /** The grant of a valid access token, or null (unknown, expired or revoked). */
    public Grant validate(String accessToken) {
        if (accessToken == null) return null;
        Grant g = byAccess.get(accessToken);
        if (g == null) return null;
        if (System.currentTimeMillis() >= g.accessExpiresAtMs) return null;
        return g;
    }

    /** The grant of an "Authorization: Bearer ..." header (scheme matched in any case), or null. */
    public Grant validateHeader(String authorization) {
        if (authorization == null) return null;
        String value = authorization.trim();
        int space = value.indexOf(' ');
        if (space < 0 || !value.substring(0, space).equalsIgnoreCase("bearer")) return null;
        return validate(value.substring(space + 1).trim());
    }

    /** RFC 7009 style: revokes an access or refresh token; unknown tokens are ignored. */
    public void revoke(String token) {
        if (token == null) return;
        Grant g = byAccess.remove(token);
        if (g != null) return;
        g = byRefresh.get(token);
        if (g != null) {
            g.refreshRevoked = true;
            byRefresh.remove(token);
            if (g.accessToken != null) byAccess.remove(g.accessToken);
        }
    }

    public void clear() {
        byAccess.clear();
        byRefresh.clear();
    }

    private void renewAccess(Grant g) {
        if (g.accessToken != null) byAccess.remove(g.accessToken);
        g.accessToken = "at-" + random(24);
        g.accessExpiresAtMs = System.currentTimeMillis() + ttlSeconds * 1000L;
        byAccess.put(g.accessToken, g);
    }

    static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }
}
