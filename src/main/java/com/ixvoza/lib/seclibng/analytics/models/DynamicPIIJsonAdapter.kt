/*
 * Converts a DynamicPII to and from a JSON object with Moshi, linking the keys eventType,
 * regexPattern and maskedString to the type, pattern and mask properties. Reading matches each key
 * against a prebuilt options table, fills three nullable locals, and builds the object only once
 * all three are set. Writing emits the same three keys in a fixed order. The list and string
 * values are handled by adapters taken from the Moshi instance at construction.
 */
package com.ixvoza.lib.seclibng.analytics.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.ixvoza.lib.seclibng.analytics.enums.EventType

@Suppress("DEPRECATION")
internal class DynamicPIIJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DynamicPII>() {

    /**
     * selectName returns the position in this table, so the order 0, 1, 2 must stay in step with
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eventType",
        "regexPattern",
        "maskedString")

    private val listOfEventTypeAdapter: JsonAdapter<List<EventType>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EventType::class.java),
            emptySet(), "type")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "pattern")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "mask")

    override fun toString(): String = StringBuilder(32).append("GeneratedJsonAdapter(").append("DynamicPII").append(')').toString()

    override fun fromJson(reader: JsonReader): DynamicPII = reader.run {
        beginObject()
        var type: List<EventType>? = null
        var pattern: List<String>? = null
        var mask: String? = null

        while (hasNext()) {
            when (selectName(options)) {
                // A JSON null for a known key throws at once instead of leaving the field unset.
                0 -> type = listOfEventTypeAdapter.fromJson(this) ?: throw Util.unexpectedNull("type",
                    "eventType",
                    this)
                1 -> pattern = listOfStringAdapter.fromJson(this) ?: throw Util.unexpectedNull("pattern",
                    "regexPattern",
                    this)
                2 -> mask = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("mask",
                    "maskedString",
                    this)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    // Any key outside the three is consumed with its value, so unknown fields are
                    // ignored rather than rejected.
                    skipValue()
                }
            }
        }
        endObject()

        // If a key appears twice, the last value read wins. If a key is absent, missingProperty
        // names both the property and its JSON key.
        return DynamicPII(type = type ?: throw Util.missingProperty("type", "eventType", this),
            pattern = pattern ?: throw Util.missingProperty("pattern", "regexPattern", this),
            mask = mask ?: throw Util.missingProperty("mask", "maskedString", this))
    }

    override fun toJson(writer: JsonWriter, value_: DynamicPII?): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // These key names must match the options table, so that a written object reads back into
        // an equal DynamicPII.
        beginObject()
        name("eventType")
        listOfEventTypeAdapter.toJson(this, value_.type)
        name("regexPattern")
        listOfStringAdapter.toJson(this, value_.pattern)
        name("maskedString")
        stringAdapter.toJson(this, value_.mask)
        endObject()
    }

}
