// Stand-in for Urban Airship's com.urbanairship.push.PushManager (urbanairship-core): user
// notification opt-in, push listeners, the notification channel registry, and handling of a
// received push (run its actions, post a notification for an alert, tell the listeners).
// Tapping the posted notification runs the push's actions in the "push opened" situation.
package com.urbanairship.push;

import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.UAirship;
import com.urbanairship.actions.Action;
import com.urbanairship.actions.ActionValue;
import com.urbanairship.push.notifications.NotificationArguments;
import com.urbanairship.push.notifications.NotificationChannelCompat;
import com.urbanairship.push.notifications.NotificationChannelRegistry;
import com.urbanairship.push.notifications.PublicNotificationExtender;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class PushManager {
    public static final String DEFAULT_NOTIFICATION_CHANNEL = "com.urbanairship.default";
    private static final String ACTION_NOTIFICATION_OPENED = ".urbanairship.NOTIFICATION_OPENED";

    private final Context context;
    private final AirshipConfigOptions options;
    private final NotificationChannelRegistry channelRegistry;
    private final List<PushListener> pushListeners = new CopyOnWriteArrayList<>();
    private final AtomicInteger notificationIds = new AtomicInteger(1000);
    private volatile boolean userNotificationsEnabled;
    private volatile boolean pushTokenRegistrationEnabled = true;
    private volatile String pushToken;
    private volatile PushMessage lastReceivedMessage;

    public PushManager(Application application, AirshipConfigOptions options) {
        this.context = application.getApplicationContext();
        this.options = options;
        this.channelRegistry = new NotificationChannelRegistry(context);
        ContextCompat.registerReceiver(context, new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                onNotificationOpened(intent.getBundleExtra(PushMessage.EXTRA_PUSH_MESSAGE_BUNDLE));
            }
        }, new IntentFilter(context.getPackageName() + ACTION_NOTIFICATION_OPENED), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public boolean getUserNotificationsEnabled() { return userNotificationsEnabled; }
    public void setUserNotificationsEnabled(boolean enabled) { userNotificationsEnabled = enabled; }

    public boolean getPushTokenRegistrationEnabled() { return pushTokenRegistrationEnabled; }
    public void setPushTokenRegistrationEnabled(boolean enabled) { pushTokenRegistrationEnabled = enabled; }

    public boolean areNotificationsOptedIn() {
        return userNotificationsEnabled && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public String getPushToken() { return pushToken; }
    public PushMessage getLastReceivedMessage() { return lastReceivedMessage; }

    public void addPushListener(PushListener listener) { pushListeners.add(listener); }
    public void removePushListener(PushListener listener) { pushListeners.remove(listener); }

    public NotificationChannelRegistry getNotificationChannelRegistry() { return channelRegistry; }

    /** Called by the push provider integration with a new registration token. */
    public void onTokenChanged(String token) {
        if (token != null && !token.equals(pushToken)) {
            pushToken = token;
            Log.d("UALib", "Push token updated: " + token);
        }
    }

    /** Handles an incoming Airship push on the calling thread. */
    public void onPushReceived(PushMessage message) {
        lastReceivedMessage = message;
        runActions(message, Action.SITUATION_PUSH_RECEIVED);
        boolean posted = postNotification(message);
        for (PushListener listener : pushListeners) listener.onPushReceived(message, posted);
    }

    private void runActions(PushMessage message, int situation) {
        Bundle metadata = new Bundle();
        metadata.putBundle(PushMessage.EXTRA_PUSH_MESSAGE_BUNDLE, message.getPushBundle());
        for (Map.Entry<String, ActionValue> action : message.getActions().entrySet()) {
            UAirship.shared().getActionRegistry().run(action.getKey(), action.getValue(), situation, metadata);
        }
    }

    private boolean postNotification(PushMessage message) {
        String alert = message.getAlert();
        if (alert == null || alert.isEmpty() || !areNotificationsOptedIn()) return false;
        String channelId = message.getNotificationChannel(DEFAULT_NOTIFICATION_CHANNEL);
        if (channelRegistry.getNotificationChannelSync(channelId) == null) {
            channelId = DEFAULT_NOTIFICATION_CHANNEL;
            if (channelRegistry.getNotificationChannelSync(channelId) == null) {
                channelRegistry.createNotificationChannel(new NotificationChannelCompat(
                        channelId, "Notifications", NotificationManagerCompat.IMPORTANCE_DEFAULT));
            }
        }
        int id = notificationIds.incrementAndGet();
        Intent open = new Intent(context.getPackageName() + ACTION_NOTIFICATION_OPENED)
                .setPackage(context.getPackageName())
                .putExtra(PushMessage.EXTRA_PUSH_MESSAGE_BUNDLE, message.getPushBundle());
        PendingIntent contentIntent = PendingIntent.getBroadcast(context, id, open,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(options.notificationIcon != 0 ? options.notificationIcon : context.getApplicationInfo().icon)
                .setContentTitle(message.getTitle())
                .setContentText(alert)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(alert))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        if (message.getSummary() != null) builder.setSubText(message.getSummary());
        NotificationArguments arguments = NotificationArguments.newBuilder(message)
                .setNotificationChannelId(channelId).setNotificationId(null, id).build();
        new PublicNotificationExtender(context, arguments).extend(builder);
        try {
            NotificationManagerCompat.from(context).notify(id, builder.build());
            return true;
        } catch (RuntimeException e) {
            Log.e("UALib", "Unable to post notification", e);
            return false;
        }
    }

    private void onNotificationOpened(Bundle pushBundle) {
        if (pushBundle == null) return;
        PushMessage message = new PushMessage(pushBundle);
        if (message.getActions().isEmpty()) {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null) {
                context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .putExtra(PushMessage.EXTRA_PUSH_MESSAGE_BUNDLE, pushBundle));
            }
        } else {
            runActions(message, Action.SITUATION_PUSH_OPENED);
        }
    }
}
