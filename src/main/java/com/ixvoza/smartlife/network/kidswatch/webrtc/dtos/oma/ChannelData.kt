/*
 * Describes a channel's data as a sealed type that is serialized through
 * ChannelDataTypeSerializer, with each implementation exposing its kind under the "type" key.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import com.ixvoza.smartlife.network.kidswatch.webrtc.ChannelDataTypeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ChannelDataTypeSerializer::class)
sealed interface ChannelData {
    @SerialName("type")
    val channelType: String

    /**
     * Both fields are null when absent, and the type defaults to the class's simple name,
     * "WebSocketData".
     */
    @Serializable
    data class WebSocketData(
        @SerialName("channelURL")
        val channelURL: String? = null,
        @SerialName("maxNotifications")
        val maxNotifications: Int? = null,
        @SerialName("type")
        override val channelType: String = WebSocketData::class.simpleName!!
    ) : ChannelData
}
