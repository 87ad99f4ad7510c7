// Stand-in for Urban Airship's com.urbanairship.push.notifications.NotificationArguments
// (urbanairship-core).
package com.urbanairship.push.notifications;

import com.urbanairship.push.PushManager;
import com.urbanairship.push.PushMessage;

public class NotificationArguments {
    private final PushMessage message;
    private final String channelId;
    private final String tag;
    private final int id;

    private NotificationArguments(Builder b) {
        message = b.message;
        channelId = b.channelId != null ? b.channelId : message.getNotificationChannel(PushManager.DEFAULT_NOTIFICATION_CHANNEL);
        tag = b.tag;
        id = b.id;
    }

    public static Builder newBuilder(PushMessage message) {
        return new Builder(message);
    }

    public PushMessage getMessage() { return message; }
    public String getNotificationChannelId() { return channelId; }
    public String getNotificationTag() { return tag; }
    public int getNotificationId() { return id; }

    public static class Builder {
        private final PushMessage message;
        private String channelId;
        private String tag;
        private int id;

        private Builder(PushMessage message) {
            this.message = message;
        }

        public Builder setNotificationChannelId(String channelId) { this.channelId = channelId; return this; }
        public Builder setNotificationId(String tag, int id) { this.tag = tag; this.id = id; return this; }
        public NotificationArguments build() { return new NotificationArguments(this); }
    }
}
