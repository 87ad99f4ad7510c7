/*
 * Models an acknowledgement serialized as an nsAck object holding the msgId of the message it
 * acknowledges.
 */
package com.ixvoza.smartlife.wrg.websocket.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Ack(
    @SerialName("nsAck")
    val message: Message
) {
    @Serializable
    @Keep
    data class Message(
        @SerialName("msgId")
        val messageId: Long
    )
}
