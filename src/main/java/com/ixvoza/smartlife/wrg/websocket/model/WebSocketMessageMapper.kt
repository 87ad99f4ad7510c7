/*
 * Decodes incoming WebSocket JSON text into WebSocketMessage, and encodes the Ack that AckMapper
 * builds from a message, both through one injected Json instance.
 */
package com.ixvoza.smartlife.wrg.websocket.model

import javax.inject.Inject
import javax.inject.Named
import kotlinx.serialization.json.Json

class WebSocketMessageMapper @Inject constructor(
    @Named("JsonWithNullSerialization") private val jsonWithNullSerialization: Json,
    private val ackMapper: AckMapper,
) {
    fun map(message: WebSocketMessage): String =
        jsonWithNullSerialization.encodeToString(Ack.serializer(), ackMapper.map(message))

    /**
     * Throws a serialization exception if the text is malformed or lacks nsMsg, content or msgId.
     */
    fun map(json: String): WebSocketMessage =
        jsonWithNullSerialization.decodeFromString(WebSocketMessage.serializer(), json)
}
