package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sealed, so kotlinx.serialization picks the subtype from a class discriminator field in the JSON.
 * Subclasses are picked by a class discriminator, by default a "type" field holding the fully
 * qualified class name.
 * Subclasses serialize polymorphically, tagged with a class discriminator.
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

    /**
     * Represents a chat message notification.
     */
    @Serializable
    sealed class ChatMessageNotification : Notification() {

        /**
         * Represents a text-based chat message notification.
         * @property callbackData Optional callback data.
         * @property link Optional list of links.
         * @property senderAddress The sender address.
         * @property utcTimestamp Optional message timestamp, serialized as "dateTime".
         * @property senderName Optional sender display name.
         * @property anonymizationFlag Optional anonymization flag, serialized as "anonymization".
         * @property serviceCapabilities Optional service capabilities, serialized as "serviceCapability".
         * @property chatTextMessage The text message content, serialized as "chatMessage".
         * @property isComposing Optional composing state.
         */
        @Serializable
        data class TextChatMessageNotification(
            @SerialName("callbackData")
            val callbackData: String? = null,
            @SerialName("link")
            val link: List<Link>? = null,
            @SerialName("senderAddress")
            val senderAddress: String,
            @SerialName("dateTime")
            val utcTimestamp: String? = null,
            @SerialName("senderName")
            val senderName: String? = null,
            @SerialName("anonymization")
            val anonymizationFlag: AnonymizationFlag? = null,
            @SerialName("serviceCapability")
            val serviceCapabilities: List<ServiceCapability>? = null,
            @SerialName("chatMessage")
            val chatTextMessage: ChatTextMessage,
            @SerialName("isComposing")
            val isComposing: IsComposing? = null
        ) : ChatMessageNotification()

        /**
         * The timestamp comes from the "dateTime" key, not "utcTimestamp" as in the text variant.
         */
        @Serializable
        data class MultimediaChatMessageNotification(
            val link: List<Link>? = null,
            val senderAddress: String,
            @SerialName("message")
            val chatMultimediaMessage: ChatMultimediaMessage,
            @SerialName("dateTime")
            val utcTimestamp: String? = null
        ) : ChatMessageNotification()
    }

    @Serializable
    abstract class MessageDisposition : Notification()

    @Serializable
    abstract class CommonData : Notification()

    @Serializable
    data class ChatMessageStatusNotification(
        val callbackData: String? = null,
        val link: List<Link>? = null,
        @SerialName("status")
        val messageStatus: MessageStatus,
        val errorCode: String? = null,
        @SerialName("description")
        val errorDescription: String? = null,
    ) : Notification()

    /**
     * Decoding fails unless both originatorAddress and participantAddress are present.
     */
    @Serializable
    data class ChatSessionInvitationNotification(
        val callbackData: String? = null,
        val link: List<Link>? = null,
        val subject: String? = null,
        val originatorAddress: String,
        val originatorName: String? = null,
        @SerialName("tParticipantAddress")
        val participantAddress: String,
        @SerialName("tParticipantName")
        val participantName: String? = null,
        @SerialName("serviceCapability")
        val serviceCapabilities: List<ServiceCapability>? = null,
        @SerialName("anonymization")
        val anonymizationFlag: AnonymizationFlag? = null,
        @SerialName("initialMessage")
        val initialTextMessage: ChatTextMessage? = null,
        val initialMultimediaMessage: ChatMultimediaMessage? = null
    ) : Notification()

    /**
     * Notification carrying line registration information and an optional list of links.
     */
    @Serializable
    data class RegistrationInformationNotification(
        @SerialName(value = "regInfo")
        val lineRegInformation: LineRegInformation,
        val callbackData: String?=null,
        @SerialName(value = "lifetime")
        val lifetimeInSeconds: Int?=null,
        @SerialName(value = "resourceURL")
        val resourceUrl: String?=null,
        val link: List<Link>?=null
    ): Notification()

    /**
     * The wire key is "duration", and absent optional keys decode to null.
     */
    @Serializable
    data class RegistrationNotification(
        val registrationState: RegistrationState,
        @SerialName("duration")
        val durationInSeconds: Int? = null,
        val reason: String? = null,
    ) : Notification()

    /**
     * Only originatorAddress and receiverAddress are required; decoding fails if either is
     * missing.
     */
    @Serializable
    data class VoIPSessionInvitationNotification(
        val originatorAddress: String,
        val originatorName: String? = null,
        val receiverAddress: String,
        val receiverName: String? = null,
        val forwardedAddress: String? = null,
        val diversionAddress: String? = null,
        val record: Boolean? = null,
        val sdp: String? = null,
        val offer: WrtcsOffer? = null,
        val answer: WrtcsAnswer.SessionStatusAndInvitationNotification? = null,
        val callObjectRef: String? = null,
        val link: List<Link>? = null,
        val transfereeAddress: String? = null,
        val callType: String? = null,
    ) : Notification()

    /**
     * Only status is required; any other absent key decodes as null.
     */
    @Serializable
    data class VoIPSessionStatusNotification(
        val status: VoIPSessionStatus,
        val responseCode: Int? = null,
        val sdp: String? = null,
        val offer: WrtcsOffer? = null,
        val answer: WrtcsAnswer.SessionStatusAndInvitationNotification? = null,
        val receiverName: String? = null,
        val receiverAddress: String? = null,
        val callObjectRef: String? = null,
        val reason: String? = null
    ) : Notification()
}
