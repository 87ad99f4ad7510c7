/*
 * Converts ApiRetry to and from JSON with Moshi. fromJson reads known keys through shared boolean
 * and int adapters and records in a bit mask which keys it saw. If every key was present it calls
 * the plain constructor; otherwise it calls a reflected defaults constructor, cached in
 * constructorRef. toJson writes all four fields back in a fixed order.
 */
package com.ixvoza.lib.seclibng.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ApiRetryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiRetry>() {
  /**
   * The indexes here match the when branches in fromJson, so reordering these names would assign
   * values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "limited", "count",
      "interval")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "enabled")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  @Volatile
  private var constructorRef: Constructor<ApiRetry>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ApiRetry)"

  override fun fromJson(reader: JsonReader): ApiRetry {
    // Placeholders only: when a key is absent its mask bit stays set and the constructor
    // substitutes the default instead.
    var enabled: Boolean? = false
    var limited: Boolean? = false
    var count: Int? = 0
    var interval: Int? = 0

    reader.beginObject()
    // All bits start set, and reading a field clears its own bit (enabled 0, limited 1, count 2,
    // interval 3); a repeated key just overwrites the value.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
              "enabled", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          limited = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limited",
              "limited", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          interval = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interval",
              "interval", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Example: reading only count leaves 0xfffffffb, so enabled, limited and interval take their
    // defaults of true, true and 10.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters present, no need for reflection.
      return ApiRetry(
          enabled = enabled!!,
          limited = limited!!,
          count = count!!,
          interval = interval!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor = this.constructorRef ?: ApiRetry::class.java.getDeclaredConstructor(
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    return localConstructor.newInstance(
        enabled,
        limited,
        count,
        interval,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiRetry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("limited")
    booleanAdapter.toJson(writer, value_.limited)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("interval")
    intAdapter.toJson(writer, value_.interval)
    writer.endObject()
  }
}
