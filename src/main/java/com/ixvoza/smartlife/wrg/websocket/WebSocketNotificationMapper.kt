/*
 * Turns incoming web socket JSON into Notification objects by picking a serializer from the
 * top-level key and decoding that key's value with the injected Json. Any message it cannot map
 * becomes null.
 */
package com.ixvoza.smartlife.wrg.websocket

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.Notification
import com.ixvoza.smartlife.wrg.websocket.model.WebSocketMessage

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

class WebSocketNotificationMapper(private val json: Json) {

    /**
     * An unknown key returns null, so map yields null without logging. For example,
     * chatEventNotification selects the ChatEventNotification serializer.
     */
    private fun getNotificationSerializer(key: String): KSerializer<out Notification>? =
        when (key) {
            "sessionStatusNotification" -> Notification.VoIPSessionStatusNotification.serializer()
            "sessionInvitationNotification" -> Notification.VoIPSessionInvitationNotification.serializer()
            "chatSessionInvitationNotification" -> Notification.ChatSessionInvitationNotification.serializer()
            "chatMessageNotification" ->
                Notification.ChatMessageNotification.TextChatMessageNotification.serializer()
            "chatMessageStatusNotification" -> Notification.ChatMessageStatusNotification.serializer()
            "chatEventNotification" -> Notification.ChatEventNotification.serializer()
            "multimediaChatMessageNotification" ->
                Notification.ChatMessageNotification.MultimediaChatMessageNotification.serializer()
            else -> null
        }

    /**
     * Unwraps the notification object inside the message and hands it to the JsonObject overload.
     */
    fun map(webSocketMessage: WebSocketMessage): Notification? =
        map(webSocketMessage.notificationMessage.notification)

    // The first entry's key names the notification type, its value holds the payload
    fun map(jsonObject: JsonObject): Notification? =
        runCatching {
            // An empty object makes first() throw; runCatching catches that and decoding errors
            // alike, logs them and returns null.
            val entry = jsonObject.entries.first()
            getNotificationSerializer(entry.key)?.let { json.decodeFromJsonElement(it, entry.value) }
        }.onFailure { Logger.e(it, "Web socket error whilst mapping message") }
            .getOrNull()
}
