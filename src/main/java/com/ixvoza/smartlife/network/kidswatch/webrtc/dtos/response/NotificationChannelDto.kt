/*
 * Nested serializable classes that kotlinx.serialization decodes from a JSON object holding a
 * notificationChannel.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationChannelDto(
    val notificationChannel: NotificationChannel
) {
    /**
     * Two properties are read from the JSON keys channelLifetime and resourceURL rather than their
     * Kotlin names.
     */
    @Serializable
    data class NotificationChannel(
        val channelData: ChannelData,
        @SerialName("channelLifetime")
        val channelLifetimeInSeconds: Int,
        @SerialName("resourceURL")
        val resourceUrl: String
    ) {
        /**
         * Without SerialName, the JSON key must match channelURL exactly.
         */
        @Serializable
        data class ChannelData(
            val channelURL: String
        )
    }
}
