/*
 * Supplies the kotlinx.serialization serializer for the ChatMessageNotification branch of
 * Notification, which covers its multimedia and text subclasses. The class is a zero-argument
 * function type, so each invocation builds a new SealedClassSerializer.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/* Builds the polymorphic serializer for the sealed ChatMessageNotification hierarchy */
@Suppress("EXPERIMENTAL_API_USAGE_ERROR")
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
internal class NotificationChatMessageNotificationSerializerProvider :
    () -> KSerializer<Notification.ChatMessageNotification> {
    override operator fun invoke(): KSerializer<Notification.ChatMessageNotification> {
        // Subclasses and their serializers are paired by position, so both arrays must list the
        // same types in the same order. Adding a subclass means appending it to both arrays.
        return SealedClassSerializer("com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.Notification.ChatMessageNotification",
            Notification.ChatMessageNotification::class,
            arrayOf(Notification.ChatMessageNotification.MultimediaChatMessageNotification::class,
                Notification.ChatMessageNotification.TextChatMessageNotification::class),
            arrayOf<KSerializer<out Notification.ChatMessageNotification>>(Notification.ChatMessageNotification.MultimediaChatMessageNotification.serializer(),
                    Notification.ChatMessageNotification.TextChatMessageNotification.serializer()))
    }
}
