/*
 * Describes the JSON shape of an incoming WebSocket message: an nsMsg object carrying raw content
 * and a numeric msgId.
 */
package com.ixvoza.smartlife.wrg.websocket.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Keep
@Serializable
data class WebSocketMessage(
    @SerialName("nsMsg")
    val notificationMessage: NotificationMessage,
) {
    /**
     * content stays an untyped JsonObject, so any payload shape decodes here.
     */
    @Keep
    @Serializable
    data class NotificationMessage(
        @SerialName("content")
        val notification: JsonObject,
        @SerialName("msgId")
        val messageId: Long,
    )
}
