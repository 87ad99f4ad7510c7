/*
 * Serializable record of a channel URL, a refresh URL and a validity deadline; the deadline
 * instant goes through a custom serializer.
 */
package com.ixvoza.smartlife.wrg.model

import androidx.annotation.Keep
import com.ixvoza.smartlife.common.serializers.ISOInstantAsStringSerializer
import java.util.concurrent.TimeUnit
import kotlinx.serialization.Serializable
import org.threeten.bp.Instant

@Keep
@Serializable
data class NotificationChannel(
    val channelUrl: String,
    val refreshUrl: String,
    @Serializable(with = ISOInstantAsStringSerializer::class)
    val validUntil: Instant
) {
    companion object {
        /**
         * Seven days in seconds: 7 × 86400 = 604800, well within Int range.
         */
        val DEFAULT_CHANNEL_LIFETIME = TimeUnit.DAYS.toSeconds(7).toInt()
    }
}
