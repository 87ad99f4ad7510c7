/*
 * Converts a java.util.Date to and from an ISO-8601 date-time string through the ThreeTen
 * backport. Decoding parses the text into an Instant and then a Date. Encoding turns the Date into
 * an Instant, fixes it at the UTC zone and formats it as an offset date-time.
 */
package com.ixvoza.smartlife.common.serializers

import com.ixvoza.smartlife.common.UTC
import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * This serializer is used for (de)-serialization of
 * the [Date] object into ISO8601 Instant format.
 */
object ISODateKSerializer : KSerializer<Date> {
    private val iso8601Format = DateTimeFormatter.ISO_DATE_TIME
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Date {
        // Text without an offset, such as a bare local date-time, cannot resolve to an Instant, so
        // parsing it throws.
        return DateTimeUtils.toDate(Instant.from(iso8601Format.parse(decoder.decodeString())))
    }

    override fun serialize(encoder: Encoder, value: Date) {
        val time: OffsetDateTime = DateTimeUtils.toInstant(value).atZone(UTC).toOffsetDateTime()
        encoder.encodeString(iso8601Format.format(time).toString())
    }
}
