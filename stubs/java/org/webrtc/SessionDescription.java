// Stand-in for WebRTC's org.webrtc.SessionDescription (google-webrtc).
package org.webrtc;

import java.util.Locale;

/**
 * Pairs an SDP type with its text; types convert to and from lower-case names.
 */
public class SessionDescription {
    public enum Type {
        OFFER, PRANSWER, ANSWER, ROLLBACK;

        public String canonicalForm() {
            return name().toLowerCase(Locale.US);
        }

        public static Type fromCanonicalForm(String canonical) {
            return Type.valueOf(Type.class, canonical.toUpperCase(Locale.US));
        }
    }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
