/*
 * Performs the same ISO-8601 conversion as ISODateTypeAdapter, but reads and writes the backport's
 * Instant directly, with no Date step in between.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

class ISOInstant310ABPTypeAdapter : JsonSerializer<Instant>, JsonDeserializer<Instant> {
  private val iso8601Format = DateTimeFormatter.ISO_DATE_TIME

  override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext?): Instant {
    if (json !is JsonPrimitive) {
      throw JsonParseException("The date should be a string value")
    }

    // Text without an offset or zone fails here, because Instant.from cannot place a purely local
    // time on the timeline.
    val instant = Instant.from(iso8601Format.parse(json.asString))

    if (typeOfT != Instant::class.java) {
      throw java.lang.IllegalArgumentException("${ISOInstant310ABPTypeAdapter::class.java} cannot deserialize to $typeOfT")
    }
    return instant
  }

  /**
   * Writes any instant in UTC ending in Z, so a value parsed from +02:00 is written back as the
   * same moment in UTC. Fractional seconds are printed only when they are nonzero.
   */
  override fun serialize(src: Instant?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
    val serializingInstant = src
    // An Instant carries no calendar fields, so the formatter needs a zone to print it
    return JsonPrimitive(iso8601Format.withZone(ZoneOffset.UTC).format(serializingInstant).toString())
  }
}
