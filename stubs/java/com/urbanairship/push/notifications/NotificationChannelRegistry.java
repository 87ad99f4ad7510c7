// Stand-in for Urban Airship's com.urbanairship.push.notifications.NotificationChannelRegistry
// (urbanairship-core): keeps channels in memory and, on Android 8+, creates them in the system.
package com.urbanairship.push.notifications;

import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NotificationChannelRegistry {
    private final Context context;
    private final Map<String, NotificationChannelCompat> channels = new ConcurrentHashMap<>();

    public NotificationChannelRegistry(Context context) {
        this.context = context.getApplicationContext();
    }

    public void createNotificationChannel(NotificationChannelCompat channel) {
        channels.put(channel.getId(), channel);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManagerCompat.from(context).createNotificationChannel(channel.toNotificationChannel());
        }
    }

    public NotificationChannelCompat getNotificationChannelSync(String id) {
        // Only the in-memory map is read here, whereas Airship on Android 8+ reads the channel
        // from the system, so a channel this instance did not create gives null.
        return id == null ? null : channels.get(id);
    }

    public void deleteNotificationChannel(String id) {
        channels.remove(id);
        if (Build.VERSION.SDK_INT >= 26) NotificationManagerCompat.from(context).deleteNotificationChannel(id);
    }
}
