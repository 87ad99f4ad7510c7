// Stand-in for Urban Airship's com.urbanairship.actions.ActionRegistry (urbanairship-core):
// action instances by name, plus running a named action (on the main thread if it asks for it).
package com.urbanairship.actions;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActionRegistry {
    public static final class Entry {
        private final Action action;
        private final List<String> names;

        Entry(Action action, List<String> names) {
            this.action = action;
            this.names = Collections.unmodifiableList(names);
        }

        public Action getDefaultAction() { return action; }
        public List<String> getNames() { return names; }
    }

    private final Map<String, Entry> entries = new HashMap<>();

    public synchronized Entry registerAction(Action action, String... names) {
        if (action == null || names == null || names.length == 0) {
            throw new IllegalArgumentException("Unable to register an action without an action or names.");
        }
        Entry entry = new Entry(action, Arrays.asList(names.clone()));
        for (String name : names) {
            if (name == null || name.isEmpty()) throw new IllegalArgumentException("Unable to register action, empty name.");
            entries.put(name, entry);
        }
        return entry;
    }

    public synchronized Entry getEntry(String name) {
        return name == null ? null : entries.get(name);
    }

    public synchronized void unregisterAction(String name) {
        Entry entry = entries.get(name);
        if (entry != null) for (String n : entry.names) entries.remove(n);
    }

    /**
     * Runs the action registered under name. Actions that want the main thread are posted to it
     * when called from another thread; their result is then not awaited (null is returned).
     */
    public ActionResult run(String name, ActionValue value, int situation, Bundle metadata) {
        Entry entry = getEntry(name);
        if (entry == null) return ActionResult.newEmptyResultWithStatus(ActionResult.STATUS_ACTION_NOT_FOUND);
        ActionArguments arguments = new ActionArguments(situation, value, metadata);
        if (entry.action.shouldRunOnMainThread() && Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> entry.action.run(arguments));
            return null;
        }
        return entry.action.run(arguments);
    }
}
