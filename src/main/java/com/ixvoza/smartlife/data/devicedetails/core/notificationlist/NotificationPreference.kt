/*
 * Holds one named notification setting and, for each channel in the map, whether it is switched
 * on.
 */
package com.ixvoza.smartlife.data.devicedetails.core.notificationlist

import androidx.annotation.Keep

@Keep
data class NotificationPreference(
    val name: String,
    val isChecked: Map<Channel, Boolean>
) {

    enum class Channel {
        PUSH,
        TEXT,
        CALL
    }
}
