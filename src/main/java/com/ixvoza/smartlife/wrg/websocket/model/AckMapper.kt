/*
 * Builds an Ack that carries over the notification message id of a received WebSocketMessage.
 */
package com.ixvoza.smartlife.wrg.websocket.model

import javax.inject.Inject

class AckMapper @Inject constructor() {
    fun map(message: WebSocketMessage): Ack {
        return Ack(Ack.Message(message.notificationMessage.messageId))
    }
}
