/*
 * Builds the maximum-importance chat notification channel, named from the app name plus a
 * localised suffix, with sound, lights, vibration and public lock-screen visibility.
 */
package com.ixvoza.smartlife.urbanairship

import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.urbanairship.push.notifications.NotificationChannelCompat
import com.ixvoza.smartlife.common.SharedBuildConfig
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject

private const val KIDSWATCH_CHAT_NOTIFICATION_CHANNEL_ID: String = "chat_notifications"

class KidswatchNotificationChannel @Inject constructor(
    val getLocalisedString: LocalisedStringV2
) {
    /**
     * Each call returns a new channel object with the fixed id. Once Android has registered a
     * channel, it keeps the user-facing settings such as importance, sound and vibration.
     */
    fun getChatNotificationChannel(): NotificationChannelCompat {
        val notificationChannel = NotificationChannelCompat(
            KIDSWATCH_CHAT_NOTIFICATION_CHANNEL_ID,
            "${SharedBuildConfig.appName} - ${getLocalisedString("kidswatch_chat_notification_channel_name")}",
            NotificationManagerCompat.IMPORTANCE_MAX
        )
        notificationChannel.enableLights(true)
        notificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        notificationChannel.enableVibration(true)
        // The pattern alternates off and on durations in milliseconds: wait 500, then vibrate 500.
        notificationChannel.setVibrationPattern(longArrayOf(500, 500))
        // Public visibility shows the full notification content on a locked screen.
        notificationChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        notificationChannel.setBypassDnd(true)

        return notificationChannel
    }
}
