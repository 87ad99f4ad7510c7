/*
 * Realm-persisted chat message keyed by id, holding nested chat and customer id objects, text or
 * media URLs, a delivery status string and UTC-second timestamps.
 */
package com.ixvoza.smartlife.cache.models

import androidx.annotation.Keep
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The default of sortingTimestampInUtcSeconds is whatever timestampInUtcSeconds the constructor
 * receives, so a message built with timestamp 1700 sorts at 1700 unless told otherwise.
 */
@Keep
open class RealmChatMessage(
    @PrimaryKey
    var id: String = "",
    var chatId: RealmChatId? = RealmChatId(),
    var customerId: RealmCustomerId? = RealmCustomerId(),
    var content: String? = null,
    var thumbnailUrl: String? = null,
    var attachmentUrl: String? = null,
    var contentType: Int = CONTENT_TYPE_TEXT,
    var deliveryStatus: String = "",
    var timestampInUtcSeconds: Long = 0,
    var sortingTimestampInUtcSeconds: Long = timestampInUtcSeconds,
    var isSentMessage: Boolean = false,
    var isReceivedMessage: Boolean = false,
    var senderTelUri: String? = null,
    var displayedResourceUrl: String? = null,
    var isExpired: Boolean = false
) : RealmObject() {
    /**
     * contentType stores one of these codes and defaults to text (0).
     */
    companion object {
        const val CONTENT_TYPE_TEXT = 0
        const val CONTENT_TYPE_IMAGE = 1
        const val CONTENT_TYPE_VIDEO = 2
        const val CONTENT_TYPE_AUDIO = 3
    }
}
