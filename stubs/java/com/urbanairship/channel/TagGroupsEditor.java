// Stand-in for Urban Airship's com.urbanairship.channel.TagGroupsEditor (urbanairship-core):
// collects set/add/remove tag operations and hands them over on apply().
package com.urbanairship.channel;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class TagGroupsEditor {
    public interface Applier {
        void apply(Map<String, Set<String>> set, Map<String, Set<String>> add, Map<String, Set<String>> remove);
    }

    private final Applier applier;
    private final Map<String, Set<String>> set = new LinkedHashMap<>();
    private final Map<String, Set<String>> add = new LinkedHashMap<>();
    private final Map<String, Set<String>> remove = new LinkedHashMap<>();

    public TagGroupsEditor(Applier applier) {
        this.applier = applier;
    }

    private static boolean valid(String group) {
        return group != null && !group.trim().isEmpty();
    }

    public TagGroupsEditor setTag(String group, String tag) {
        return setTags(group, Collections.singleton(tag));
    }

    public TagGroupsEditor setTags(String group, Set<String> tags) {
        if (!valid(group)) return this;
        Set<String> clean = new HashSet<>();
        if (tags != null) for (String t : tags) if (t != null && !t.trim().isEmpty()) clean.add(t.trim());
        add.remove(group);
        remove.remove(group);
        set.put(group, clean);
        return this;
    }

    public TagGroupsEditor addTag(String group, String tag) {
        if (!valid(group) || tag == null || tag.trim().isEmpty()) return this;
        move(group, tag.trim(), add, remove);
        return this;
    }

    public TagGroupsEditor removeTag(String group, String tag) {
        if (!valid(group) || tag == null || tag.trim().isEmpty()) return this;
        move(group, tag.trim(), remove, add);
        return this;
    }

    private void move(String group, String tag, Map<String, Set<String>> to, Map<String, Set<String>> from) {
        Set<String> pending = set.get(group);
        if (pending != null) {
            if (to == add) pending.add(tag); else pending.remove(tag);
            return;
        }
        Set<String> other = from.get(group);
        if (other != null) other.remove(tag);
        Set<String> target = to.get(group);
        if (target == null) to.put(group, target = new HashSet<>());
        target.add(tag);
    }

    public void apply() {
        applier.apply(new HashMap<>(set), new HashMap<>(add), new HashMap<>(remove));
    }
}
