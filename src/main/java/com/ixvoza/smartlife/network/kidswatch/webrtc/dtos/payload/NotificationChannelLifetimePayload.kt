/*
 * Wraps a notification channel lifetime in a serializable payload under the
 * notificationChannelLifetime key.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload

import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.NotificationChannelLifetime
import kotlinx.serialization.Serializable

@Serializable
data class NotificationChannelLifetimePayload(
    val notificationChannelLifetime: NotificationChannelLifetime
) {
    companion object {
        /**
         * The seconds value is passed through unchanged; nothing here checks its sign or range.
         */
        fun create(lifetimeInSeconds: Int) = NotificationChannelLifetimePayload(
            NotificationChannelLifetime(lifetimeInSeconds)
        )
    }
}
