/*
 * Reads and writes a backport Instant as an ISO-8601 date-time string, in the same format as the
 * Date serializer but with no Date conversion.
 */
package com.ixvoza.smartlife.common.serializers

import com.ixvoza.smartlife.common.UTC
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * This serializer is used for (de)-serialization of
 * the [Instant] object from the ThreeTen Android Backport library
 * into ISO8601 Instant format.
 */
object ISOInstant310ABPKSerializer : KSerializer<Instant> {
    private val iso8601Format = DateTimeFormatter.ISO_DATE_TIME
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Instant", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Instant {
        // Any offset in the text is applied when resolving, so two strings with different offsets
        // can decode to the same Instant. Text with no offset throws.
        return Instant.from(iso8601Format.parse(decoder.decodeString()))
    }

    override fun serialize(encoder: Encoder, value: Instant) {
        // An OffsetDateTime holds no region id, so none is written after the offset.
        val time: OffsetDateTime = value.atZone(UTC).toOffsetDateTime()
        encoder.encodeString(iso8601Format.format(time).toString())
    }
}
