/*
 * Builds outgoing text and audio messages in the UNSENT state, with ids derived from the device
 * and the current time.
 */
package com.ixvoza.smartlife.kidswatch.chat.repository

import com.ixvoza.smartlife.common.TimeProvider
import com.ixvoza.smartlife.kidswatch.chat.Message
import com.ixvoza.smartlife.wrg.chat.ChatId
import com.ixvoza.smartlife.wrg.chat.MessageId
import com.ixvoza.smartlife.wrg.config.model.DeviceId
import org.threeten.bp.Instant
import java.math.BigInteger
import java.security.MessageDigest
import java.util.UUID
import javax.inject.Inject

class MessageFactory @Inject constructor(private val timeProvider: TimeProvider) {

    // Builds "<first 16 hex chars of MD5(deviceId)>-<epoch seconds>-<8 random chars>"
    private fun createMessageId(deviceId: DeviceId, time: Instant) =
        MessageDigest.getInstance("MD5").let {
            // The device part of the id is the same for every message from one device. Only the
            // seconds and the random suffix vary, so two messages created in the same second
            // differ only by the random part.
            it.update(deviceId.id.toByteArray())
            val md5ChecksumHex = it.digest().toHexadecimalString()
            val indexingHeader = md5ChecksumHex.substring(0..15)
            "$indexingHeader-${time.epochSecond}-${UUID.randomUUID().toString().substring(0..7)}"
        }

    fun createNewTextMessage(message: String, chatId: ChatId, deviceId: DeviceId): Message.SentMessage {
        // One reading of the clock feeds both the id and the sent time, so the seconds in the id
        // match dateSentInUtc.
        val now = timeProvider.now()
        return Message.SentMessage(
            MessageId(createMessageId(deviceId, now)),
            chatId,
            now,
            Message.MediaContent.TextContent(message),
            Message.DeliveryStatus.UNSENT
        )
    }

    fun createNewAudioMessage(contentUrl: String, chatId: ChatId, deviceId: DeviceId): Message.SentMessage {
        val now = timeProvider.now()
        return Message.SentMessage(
            MessageId(createMessageId(deviceId, now)),
            chatId,
            now,
            Message.MediaContent.Attachment.Audio(contentUrl),
            Message.DeliveryStatus.UNSENT
        )
    }

    /**
     * Sign 1 keeps the number positive, and padStart restores the leading zeros that toString
     * drops. For example, bytes 0x0A 0xFF give "aff", which is padded to "0aff". A 16-byte MD5
     * digest always becomes 32 characters.
     */
    private fun ByteArray.toHexadecimalString() = BigInteger(1, this).toString(16).padStart(size * 2, '0')
}
