/*
 * Supplies the kotlinx.serialization serializer for the whole sealed Notification hierarchy, so
 * any notification can be encoded or decoded through its base type. Invoking the provider builds a
 * SealedClassSerializer from the base class, its concrete subclasses and their generated
 * serializers. The two chat-message leaves also appear in the narrower ChatMessageNotification
 * provider, so both providers must be kept in step when that branch changes.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/* Builds the polymorphic serializer for the sealed Notification hierarchy */
@Suppress("EXPERIMENTAL_API_USAGE_ERROR")
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
internal class NotificationSerializerProvider :
    () -> KSerializer<Notification> {
    /**
     * Returns a new serializer on each call. Nothing here caches the result.
     */
    override operator fun invoke(): KSerializer<Notification> {
        // Only concrete leaves are listed here, so the intermediate sealed ChatMessageNotification
        // appears as its two subclasses. Entries pair by index with the serializer array below, so
        // nine classes need nine serializers in matching order. The serial name string matches the
        // qualified class name.
        return SealedClassSerializer("com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.Notification",
            Notification::class,
            arrayOf(Notification.ChatEventNotification::class,
                Notification.ChatMessageNotification.MultimediaChatMessageNotification::class,
                Notification.ChatMessageNotification.TextChatMessageNotification::class,
                Notification.ChatMessageStatusNotification::class,
                Notification.ChatSessionInvitationNotification::class,
                Notification.RegistrationInformationNotification::class,
                Notification.RegistrationNotification::class,
                Notification.VoIPSessionInvitationNotification::class,
                Notification.VoIPSessionStatusNotification::class),
            arrayOf<KSerializer<out Notification>>(Notification.ChatEventNotification.serializer(),
                    Notification.ChatMessageNotification.MultimediaChatMessageNotification.serializer(),
                    Notification.ChatMessageNotification.TextChatMessageNotification.serializer(),
                    Notification.ChatMessageStatusNotification.serializer(),
                    Notification.ChatSessionInvitationNotification.serializer(),
                    Notification.RegistrationInformationNotification.serializer(),
                    Notification.RegistrationNotification.serializer(),
                    Notification.VoIPSessionInvitationNotification.serializer(),
                    Notification.VoIPSessionStatusNotification.serializer()))
    }
}
