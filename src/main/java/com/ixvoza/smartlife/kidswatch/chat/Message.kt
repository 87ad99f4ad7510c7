/*
 * Models chat messages as a sealed hierarchy of received and sent variants that share an id, a UTC
 * send time, media content and a delivery status. A received message derives its unseen and
 * read-receipt flags from its status when it is built, and toSeen yields the seen copy. Content is
 * either text or an attachment whose URLs the mapping helpers resolve, and status weights decide
 * whether one status may replace another.
 */
package com.ixvoza.smartlife.kidswatch.chat

import com.ixvoza.smartlife.wrg.chat.ChatId
import com.ixvoza.smartlife.wrg.chat.MessageId
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import org.threeten.bp.Instant

@Serializable
sealed class Message {
    abstract val id: MessageId
    abstract val dateSentInUtc: Instant
    abstract val content: MediaContent
    abstract val deliveryStatus: DeliveryStatus

    @Serializable
    data class ReceivedMessage(
        override val id: MessageId,
        @Contextual override val dateSentInUtc: Instant,
        override val content: MediaContent,
        override val deliveryStatus: DeliveryStatus = DeliveryStatus.SENT,
        @Contextual val receivedTimestamp: Instant,
        val senderTelUri: String,

        val displayedResourceUrl: String? = null,
        val isExpired: Boolean = false,
    ) : Message() {
        /**
         * Evaluated at construction, so building a ReceivedMessage with UNSENT, SENDING or FAILED
         * throws at once.
         */
        val isUnseen = when (deliveryStatus) {
            DeliveryStatus.SENT -> true
            DeliveryStatus.SEEN -> false
            else -> throw IllegalStateException("Cant have any other state for a received message apart from SEEN and SENT")
        }
        /**
         * A receipt is needed only while the status is SENT and a non-empty displayed URL exists.
         */
        val readReceiptRequired = deliveryStatus == DeliveryStatus.SENT && displayedResourceUrl != null && displayedResourceUrl.isNotEmpty()

        /**
         * Blanking the URL together with setting SEEN makes both isUnseen and readReceiptRequired
         * false on the copy.
         */
        fun toSeen(): ReceivedMessage = copy(deliveryStatus = DeliveryStatus.SEEN, displayedResourceUrl = "")
    }

    @Serializable
    data class SentMessage(
        override val id: MessageId,
        val chatId: ChatId,
        @Contextual override val dateSentInUtc: Instant,
        override val content: MediaContent,
        override val deliveryStatus: DeliveryStatus,
    ) : Message()

    @Serializable
    open class MediaContent {
        fun mapToContentUrl(): String? = (this as? Attachment)?.contentUrl

        fun mapToThumbnailUrl(): String? =
            when (this) {
                is Attachment.Image -> thumbnailUrl
                is Attachment.Video -> thumbnailUrl
                is Attachment.Error -> thumbnailUrl ?: mapToContentUrl()
                else -> null
            }

        sealed class Attachment(open val thumbnailUrl: String? = null, open val contentUrl: String? = null) : MediaContent() {
            data class Image(override val thumbnailUrl: String, override val contentUrl: String) : Attachment(thumbnailUrl, contentUrl)
            data class Video(override val thumbnailUrl: String, override val contentUrl: String) : Attachment(thumbnailUrl, contentUrl)
            data class Audio(override val contentUrl: String) : Attachment(contentUrl = contentUrl)
            data class Error(override val thumbnailUrl: String? = null, override val contentUrl: String? = null) :
                Attachment(thumbnailUrl, contentUrl)
        }

        data class TextContent(val message: String) : MediaContent()
    }

    @Serializable
    enum class DeliveryStatus(private val weight: Int) {
        UNSENT(0),
        SENDING(1),
        FAILED(1),
        SENT(2),
        SEEN(3);

        /**
         * Equal weights replace each other, so SENDING and FAILED swap freely, while SENT (2)
         * cannot go back to SENDING (1).
         */
        fun isReplaceableWith(deliveryStatus: DeliveryStatus) = weight <= deliveryStatus.weight
    }
}
