// Stand-in for Urban Airship's com.urbanairship.push.notifications.NotificationChannelCompat
// (urbanairship-core): channel settings, convertible to an Android NotificationChannel.
package com.urbanairship.push.notifications;

import android.app.NotificationChannel;
import android.app.Notification;
import android.media.AudioAttributes;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.RequiresApi;

public class NotificationChannelCompat {
    private final String id;
    private CharSequence name;
    private int importance;
    private String description;
    private String group;
    private boolean bypassDnd;
    private boolean showBadge = true;
    private boolean lights;
    private int lightColor;
    private boolean vibration;
    private long[] vibrationPattern;
    private int lockscreenVisibility = Notification.VISIBILITY_PRIVATE;
    private Uri sound = Settings.System.DEFAULT_NOTIFICATION_URI;

    public NotificationChannelCompat(String id, CharSequence name, int importance) {
        this.id = id;
        this.name = name;
        this.importance = importance;
    }

    public String getId() { return id; }
    public CharSequence getName() { return name; }
    public void setName(CharSequence name) { this.name = name; }
    public int getImportance() { return importance; }
    public void setImportance(int importance) { this.importance = importance; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getGroup() { return group; }
    public void setGroup(String group) { this.group = group; }
    public boolean getBypassDnd() { return bypassDnd; }
    public void setBypassDnd(boolean bypassDnd) { this.bypassDnd = bypassDnd; }
    public boolean getShowBadge() { return showBadge; }
    public void setShowBadge(boolean showBadge) { this.showBadge = showBadge; }
    public boolean shouldShowLights() { return lights; }
    public void enableLights(boolean lights) { this.lights = lights; }
    public int getLightColor() { return lightColor; }
    public void setLightColor(int color) { this.lightColor = color; }
    public boolean shouldVibrate() { return vibration; }
    public void enableVibration(boolean vibration) { this.vibration = vibration; }
    public long[] getVibrationPattern() { return vibrationPattern; }
    public void setVibrationPattern(long[] pattern) { this.vibrationPattern = pattern; }
    public int getLockscreenVisibility() { return lockscreenVisibility; }
    public void setLockscreenVisibility(int visibility) { this.lockscreenVisibility = visibility; }
    public Uri getSound() { return sound; }
    public void setSound(Uri sound) { this.sound = sound; }

    @RequiresApi(26)
    public NotificationChannel toNotificationChannel() {
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        channel.setDescription(description);
        channel.setGroup(group);
        channel.setBypassDnd(bypassDnd);
        channel.setShowBadge(showBadge);
        channel.enableLights(lights);
        channel.setLightColor(lightColor);
        channel.enableVibration(vibration);
        channel.setVibrationPattern(vibrationPattern);
        channel.setLockscreenVisibility(lockscreenVisibility);
        channel.setSound(sound, new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build());
        return channel;
    }
}
