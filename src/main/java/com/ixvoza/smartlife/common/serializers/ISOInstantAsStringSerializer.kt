/*
 * Reads and writes a backport Instant in the ISO instant format, which always renders the moment
 * in UTC with a trailing Z rather than a local offset.
 */
package com.ixvoza.smartlife.common.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter

/**
 * KSerializer for converting an [Instant] to it's ISO representation
 */
object ISOInstantAsStringSerializer: KSerializer<Instant> {

    private val formatter = DateTimeFormatter.ISO_INSTANT
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Instant", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Instant {
        // The parsed text is resolved straight through Instant::from, and malformed text throws a
        // DateTimeParseException out of the decoder.
        return formatter.parse(
            decoder.decodeString(),
            Instant::from
        )
    }

    override fun serialize(encoder: Encoder, value: Instant) {
        // Fraction digits are written only when the Instant has a non-zero nanosecond part.
        encoder.encodeString(
            formatter.format(value)
                .toString()
        )
    }
}
