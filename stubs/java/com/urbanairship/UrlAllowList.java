// Stand-in for Urban Airship's com.urbanairship.UrlAllowList (urbanairship-core): glob entries
// per scope; "*" allows every URL.
package com.urbanairship;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class UrlAllowList {
    public static final int SCOPE_JAVASCRIPT_INTERFACE = 1;
    public static final int SCOPE_OPEN_URL = 2;
    public static final int SCOPE_ALL = SCOPE_JAVASCRIPT_INTERFACE | SCOPE_OPEN_URL;

    private static final class Entry {
        final Pattern pattern;
        final int scope;
        Entry(Pattern pattern, int scope) { this.pattern = pattern; this.scope = scope; }
    }

    private final List<Entry> entries = new ArrayList<>();

    public UrlAllowList() {
        addEntry("https://*.urbanairship.com", SCOPE_ALL);
    }

    /** Pattern is "*" or a URL glob such as "https://*.example.com/*"; a pattern without path allows any path. */
    public synchronized boolean addEntry(String pattern, int scope) {
        // Any non-empty pattern is accepted here; the real SDK rejects patterns that do not fit
        // its URL pattern syntax and returns false for them.
        if (pattern == null || pattern.isEmpty()) return false;
        StringBuilder regex = new StringBuilder();
        String[] parts = pattern.split("\\*", -1);
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) regex.append(".*");
            if (!parts[i].isEmpty()) regex.append(Pattern.quote(parts[i]));
        }
        if (pattern.matches("^[^:]+://[^/]*$")) regex.append("(/.*)?");
        entries.add(new Entry(Pattern.compile(regex.toString()), scope));
        return true;
    }

    public synchronized boolean isAllowed(String url, int scope) {
        if (url == null) return false;
        for (Entry e : entries) {
            if ((e.scope & scope) == scope && e.pattern.matcher(url).matches()) return true;
        }
        return false;
    }

    public boolean isAllowed(String url) {
        return isAllowed(url, SCOPE_ALL);
    }
}
