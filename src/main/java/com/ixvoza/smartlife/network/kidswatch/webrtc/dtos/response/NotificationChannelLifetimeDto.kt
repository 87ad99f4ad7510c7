/*
 * Response wrapper that kotlinx.serialization decodes into one NotificationChannel.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.response

import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.NotificationChannel
import kotlinx.serialization.Serializable

/**
 * With no default, notificationChannel must be present or decoding fails.
 */
@Serializable
data class NotificationChannelLifetimeDto (
    val notificationChannel: NotificationChannel
)
