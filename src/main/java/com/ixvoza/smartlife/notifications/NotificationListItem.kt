/*
 * Defines the two kinds of rows in a notification list: per-channel preference toggles with an
 * optional icon and link, and router rows that carry only text and description keys.
 */
package com.ixvoza.smartlife.notifications

import com.ixvoza.smartlife.data.devicedetails.core.notificationlist.NotificationPreference.Channel

sealed class NotificationListItem {
    /**
     * One row per preference name and channel pair, so a single preference can appear once for
     * each channel.
     */
    data class PreferenceNotificationListItem(
        val preferenceName: String,
        val channel: Channel,
        val textKey: String,
        val icon: Int? = null,
        val isChecked: Boolean,
        val isEnabled: Boolean = true,
        val link: String? = null
    ) : NotificationListItem()

    data class RouterNotificationListItem(
        val textKey: String,
        val descriptionKey: String
    ) : NotificationListItem()
}
