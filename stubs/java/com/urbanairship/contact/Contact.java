// Stand-in for Urban Airship's com.urbanairship.contact.Contact (urbanairship-core): named user
// and tag groups kept in memory.
package com.urbanairship.contact;

import android.util.Log;

import com.urbanairship.channel.TagGroupsEditor;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Contact {
    private static final int MAX_NAMED_USER_ID_LENGTH = 128;

    private String namedUserId;
    private final Map<String, Set<String>> tagGroups = new HashMap<>();

    public synchronized void identify(String externalId) {
        if (externalId == null || externalId.trim().isEmpty() || externalId.length() > MAX_NAMED_USER_ID_LENGTH) {
            Log.e("UALib", "Unable to identify contact, invalid named user id: " + externalId);
            return;
        }
        if (!externalId.equals(namedUserId)) {
            namedUserId = externalId;
            tagGroups.clear();
        }
    }

    public synchronized void reset() {
        namedUserId = null;
        tagGroups.clear();
    }

    public synchronized String getNamedUserId() {
        return namedUserId;
    }

    public TagGroupsEditor editTagGroups() {
        return new TagGroupsEditor(this::applyTagGroupChanges);
    }

    /** Current tags per group (a copy). */
    public synchronized Map<String, Set<String>> getTagGroups() {
        Map<String, Set<String>> copy = new HashMap<>();
        for (Map.Entry<String, Set<String>> e : tagGroups.entrySet()) {
            copy.put(e.getKey(), Collections.unmodifiableSet(new HashSet<>(e.getValue())));
        }
        return copy;
    }

    private synchronized void applyTagGroupChanges(Map<String, Set<String>> set,
                                                   Map<String, Set<String>> add,
                                                   Map<String, Set<String>> remove) {
        for (Map.Entry<String, Set<String>> e : set.entrySet()) tagGroups.put(e.getKey(), new HashSet<>(e.getValue()));
        for (Map.Entry<String, Set<String>> e : add.entrySet()) {
            Set<String> tags = tagGroups.get(e.getKey());
            if (tags == null) tagGroups.put(e.getKey(), tags = new HashSet<>());
            tags.addAll(e.getValue());
        }
        for (Map.Entry<String, Set<String>> e : remove.entrySet()) {
            Set<String> tags = tagGroups.get(e.getKey());
            if (tags != null) tags.removeAll(e.getValue());
        }
    }
}
