/*
 * Converts java.util.Date to and from ISO-8601 text for Gson, parsing through the ThreeTen
 * backport's Instant and always writing the result in UTC.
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
import java.util.Date

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

class ISODateTypeAdapter : JsonSerializer<Date>, JsonDeserializer<Date> {
  private val iso8601Format = DateTimeFormatter.ISO_DATE_TIME

  override fun deserialize(json: JsonElement?, typeOfT: Type, context: JsonDeserializationContext?): Date {
    if (json !is JsonPrimitive) {
      throw JsonParseException("The date should be a string value")
    }

    // Instant.from succeeds only when the text carries an offset or zone. A value of 10:00 with
    // +02:00 becomes 08:00 UTC, while a value with no offset throws a DateTimeException.
    val date = DateTimeUtils.toDate(
      Instant.from(iso8601Format.parse(json.asString))
    )

    // The target type is checked only after parsing, so a malformed string fails first even when
    // the requested type is also wrong.
    if (typeOfT != Date::class.java) {
      throw IllegalArgumentException("${ISODateTypeAdapter::class.java} cannot deserialize to $typeOfT")
    }
    return date
  }

  override fun serialize(src: Date?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
    val instant = DateTimeUtils.toInstant(src)
    // An Instant carries no calendar fields, so the formatter needs a zone to print it
    return JsonPrimitive(iso8601Format.withZone(ZoneOffset.UTC).format(instant).toString())
  }
}
