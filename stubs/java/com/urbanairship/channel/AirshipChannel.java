// Stand-in for Urban Airship's com.urbanairship.channel.AirshipChannel (urbanairship-core): the
// channel id is a random UUID created once after take-off (instead of by the Airship backend),
// stored in SharedPreferences, and reported to the listeners; channel tags are kept in memory.
package com.urbanairship.channel;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class AirshipChannel {
    private static final String PREFS = "com.urbanairship.standin";
    private static final String KEY_CHANNEL_ID = "com.urbanairship.push.CHANNEL_ID";

    private final SharedPreferences prefs;
    private final List<AirshipChannelListener> listeners = new CopyOnWriteArrayList<>();
    private final Set<String> tags = new HashSet<>();

    public AirshipChannel(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Null until the channel has been created. */
    public String getId() {
        return prefs.getString(KEY_CHANNEL_ID, null);
    }

    public void addChannelListener(AirshipChannelListener listener) {
        listeners.add(listener);
    }

    public void removeChannelListener(AirshipChannelListener listener) {
        listeners.remove(listener);
    }

    /** Creates the channel if it does not exist yet and tells the listeners. */
    public void ensureCreated() {
        String id;
        synchronized (this) {
            if (getId() != null) return;
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_CHANNEL_ID, id).commit();
        }
        for (AirshipChannelListener l : listeners) l.onChannelCreated(id);
    }

    public TagGroupsEditor editTagGroups() {
        return new TagGroupsEditor((set, add, remove) -> { });
    }

    public synchronized Set<String> getTags() {
        return new HashSet<>(tags);
    }

    public synchronized void setTags(Set<String> newTags) {
        tags.clear();
        if (newTags != null) tags.addAll(newTags);
    }
}
