package com.ixvoza.smartlife.appfoundation.notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Class containing permissions checks for notifications
 */
class NotificationsGateway @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val context: Context
) {

    /**
     * Check if notifications are enabled or not
     * @param channelId Optional channel whose importance is also checked
     * @return Boolean - True if notifications are enabled and the given channel, if any, is not disabled
     */
    suspend fun areNotificationsEnabled(channelId: String? = null): Boolean =
        withContext(dispatcherProvider.io()) {
            // The lookup runs on the io dispatcher; callers suspend until it finishes.
            NotificationManagerCompat.from(
                context
            ).let { notificationManager ->
                checkForNotificationChannels(notificationManager, channelId)
            }
        }

    private fun checkForNotificationChannels(
        notificationManager: NotificationManagerCompat,
        channelId: String?
    ): Boolean {
        // Stays false when notifications are off app-wide, so the channel is never checked in that
        // case.
        var isNotificationChannelEnabled = false
        val enabled = notificationManager.areNotificationsEnabled()
        if (enabled) {
            // Channels exist only from API 26 (O); on older versions, or with no channelId, the
            // app-wide flag alone decides.
            val notificationChannel =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channelId != null) {
                    notificationManager.getNotificationChannel(channelId)
                } else {
                    null
                }
            // True unless the channel exists and has IMPORTANCE_NONE. For example, an unknown
            // channelId gives null here and counts as enabled.
            isNotificationChannelEnabled =
                !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        && channelId != null
                        && notificationChannel != null
                        && (!enabled || notificationChannel.importance == NotificationManager.IMPORTANCE_NONE))
        }
        return isNotificationChannelEnabled
    }
}
