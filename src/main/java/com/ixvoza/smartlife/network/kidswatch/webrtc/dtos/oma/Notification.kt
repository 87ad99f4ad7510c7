package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.Serializable

/**
 * Sealed, so kotlinx.serialization picks the subtype from a class discriminator field in the JSON.
 */
@Serializable
sealed class Notification {

    /**
     * Only eventType is required; absent optional fields decode as null.
     */
    @Serializable
    data class ChatEventNotification(
        val callbackData: String? = null,
        val link: List<Link>? = null,
        val eventType: EventType,
        val eventDescription: String? = null
    ) : Notification()

    @Serializable
    sealed class ChatMessageNotification : Notification()

    @Serializable
    abstract class MessageDisposition : Notification()

    @Serializable
    abstract class CommonData : Notification()

}
