/*
 * Maps the JSON key channelLifetime onto an Int property through kotlinx.serialization.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationChannelLifetime(
    @SerialName(value = "channelLifetime")
    val channelLifetimeInSeconds: Int,
)
