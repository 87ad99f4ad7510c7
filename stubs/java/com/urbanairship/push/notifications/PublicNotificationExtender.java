// Stand-in for Urban Airship's com.urbanairship.push.notifications.PublicNotificationExtender
// (urbanairship-core): builds the lock-screen (public) version of a notification from the push's
// "com.urbanairship.public_notification" JSON ({"title","alert","summary"}).
package com.urbanairship.push.notifications;

import android.content.Context;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.urbanairship.UAirship;

import org.json.JSONException;
import org.json.JSONObject;

public class PublicNotificationExtender implements NotificationCompat.Extender {
    private final Context context;
    private final NotificationArguments arguments;
    private int smallIcon;

    public PublicNotificationExtender(Context context, NotificationArguments arguments) {
        this.context = context;
        this.arguments = arguments;
        smallIcon = UAirship.isFlying() ? UAirship.shared().getAirshipConfigOptions().notificationIcon : 0;
        if (smallIcon == 0) smallIcon = context.getApplicationInfo().icon;
    }

    public PublicNotificationExtender setSmallIcon(int icon) {
        smallIcon = icon;
        return this;
    }

    @Override
    public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
        String payload = arguments.getMessage().getPublicNotificationPayload();
        if (payload == null || payload.isEmpty()) return builder;
        try {
            JSONObject json = new JSONObject(payload);
            NotificationCompat.Builder publicBuilder = new NotificationCompat.Builder(context, arguments.getNotificationChannelId())
                    .setContentTitle(json.optString("title", null))
                    .setContentText(json.optString("alert", null))
                    .setAutoCancel(true)
                    .setSmallIcon(smallIcon);
            String summary = json.optString("summary", null);
            if (summary != null) publicBuilder.setSubText(summary);
            builder.setPublicVersion(publicBuilder.build());
        } catch (JSONException e) {
            Log.e("UALib", "Failed to parse public notification: " + payload, e);
        }
        return builder;
    }
}
