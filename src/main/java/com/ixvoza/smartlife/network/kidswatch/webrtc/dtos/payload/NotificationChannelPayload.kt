/*
 * Builds serializable notification-channel requests. create assembles a NotificationChannel with a
 * fresh random identifier, and createWebSocket forwards to it with the WebSockets channel type and
 * defaults for tag and notification count.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.payload

import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.ChannelData
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.ChannelType
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.NotificationChannel
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Used when createWebSocket is called without an applicationTag.
 */
private const val DEFAULT_APPLICATION_TAG = "UAG"
private const val DEFAULT_MAX_NOTIFICATIONS = 1

@Serializable
data class NotificationChannelPayload(
    val notificationChannel: NotificationChannel
) {
    companion object {
        fun create(
            applicationTag: String,
            channelType: ChannelType,
            channelData: ChannelData,
            channelLifetimeInSeconds: Int
        ) = NotificationChannelPayload(
            NotificationChannel(
                UUID.randomUUID().toString(),
                applicationTag,
                channelType,
                channelData,
                channelLifetimeInSeconds,
                null,
                null
            )
        )
        /**
         * The lifetime sits between two defaulted parameters, so skipping applicationTag requires
         * passing the lifetime by name.
         */
        fun createWebSocket(
            applicationTag: String = DEFAULT_APPLICATION_TAG,
            channelLifetimeInSeconds: Int,
            maxNotifications: Int = DEFAULT_MAX_NOTIFICATIONS
        ) = create(
            applicationTag = applicationTag,
            channelType = ChannelType.WebSockets,
            channelData = ChannelData.WebSocketData(
                null,
                maxNotifications
            ),
            channelLifetimeInSeconds = channelLifetimeInSeconds
        )
    }
}
