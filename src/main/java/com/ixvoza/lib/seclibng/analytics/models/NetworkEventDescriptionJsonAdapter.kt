/*
 * Converts NetworkEventDescription to and from JSON with Moshi, using one delegate adapter per
 * value type. fromJson reads the eight JSON keys into locals and records in a bit mask which
 * optional ones appeared. When all of them appeared, it builds the object through the primary
 * constructor. Otherwise it uses Kotlin's default-arguments constructor, found by reflection and
 * cached. toJson writes the same eight keys and never the ignored fields.
 */
package com.ixvoza.lib.seclibng.analytics.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NetworkEventDescriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkEventDescription>() {
    /**
     * The name order fixes the indexes that selectName returns, so the when branches in fromJson
     * must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requestDate", "endPoint",
        "responseTimeinMS", "protocol", "responseCode", "responseContentType", "responseMessage",
        "error")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "requestDate")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "tookMs")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "protocol")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "responseCode")

    /**
     * Caches the default-arguments constructor. It is volatile so a value stored by one thread is
     * seen by others; concurrent first calls may each look it up before it is stored.
     */
    @Volatile
    private var constructorRef: Constructor<NetworkEventDescription>? = null

    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("NetworkEventDescription").append(')')
    }

    public override fun fromJson(reader: JsonReader): NetworkEventDescription {
        var requestDate: String? = null
        var url: String? = null
        var tookMs: Long? = 0L
        var protocol: String? = null
        var responseCode: Int? = 0
        var responseContentType: String? = null
        var responseMessage: String? = null
        var error: String? = null
        // Starts with every bit set. Bit n stands for constructor parameter n, and a set bit makes
        // the synthetic constructor use that parameter's default. Reading a key clears its bit,
        // from tookMs as parameter 6 (0x40) through error as parameter 11 (0x800).
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values instead of failing the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a non-null field throws here. A later duplicate key overwrites
                // the earlier value.
                0 -> requestDate = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("requestDate", "requestDate", reader)
                1 -> url = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("url", "endPoint", reader)
                2 -> {
                    tookMs = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tookMs",
                        "responseTimeinMS", reader)
                    mask = mask and 0x40.inv()
                }
                3 -> {
                    protocol = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                4 -> {
                    responseCode = this.intAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("responseCode", "responseCode", reader)
                    mask = mask and 0x100.inv()
                }
                5 -> {
                    responseContentType = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                6 -> {
                    responseMessage = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
                7 -> {
                    error = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }
            }
        }
        reader.endObject()
        // Every optional JSON property was read, so only the ignored properties take defaults
        if (mask == 0xfffff03f.toInt()) {
            return NetworkEventDescription(
                requestDate = requestDate ?: throw Util.missingProperty("requestDate", "requestDate",
                    reader),
                url = url ?: throw Util.missingProperty("url", "endPoint", reader),
                tookMs = tookMs!!,
                protocol = protocol,
                responseCode = responseCode!!,
                responseContentType = responseContentType,
                responseMessage = responseMessage,
                error = error
            )
        } else {
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The signature mirrors the synthetic constructor: the twelve properties in
                // declaration order, then the int mask and the marker.
                localConstructor =
                    NetworkEventDescription::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Map::class.java, String::class.java,
                        String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        String::class.java, Int::class.javaPrimitiveType, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Nulls and 0L fill traceId, requestHeaders, httpType and startTime; their bits stay
            // set, so their defaults replace these values. For example, JSON with only
            // requestDate, endPoint and responseCode gives mask -1 with 0x100 cleared, which is
            // 0xfffffeff, so tookMs falls back to 0 and protocol to null.
            return localConstructor!!.newInstance(
                requestDate ?: throw Util.missingProperty("requestDate", "requestDate", reader),
                null,
                null,
                null,
                url ?: throw Util.missingProperty("url", "endPoint", reader),
                0L,
                tookMs,
                protocol,
                responseCode,
                responseContentType,
                responseMessage,
                error,
                mask,
                null
            )
        }
    }

    /**
     * Writes the eight JSON keys in the fixed order below, with nullable values going through
     * nullableStringAdapter. Ignored fields such as traceId and requestHeaders are never written.
     */
    public override fun toJson(writer: JsonWriter, value_: NetworkEventDescription?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestDate")
        this.stringAdapter.toJson(writer, value_.requestDate)
        writer.name("endPoint")
        this.stringAdapter.toJson(writer, value_.url)
        writer.name("responseTimeinMS")
        this.longAdapter.toJson(writer, value_.tookMs)
        writer.name("protocol")
        this.nullableStringAdapter.toJson(writer, value_.protocol)
        writer.name("responseCode")
        this.intAdapter.toJson(writer, value_.responseCode)
        writer.name("responseContentType")
        this.nullableStringAdapter.toJson(writer, value_.responseContentType)
        writer.name("responseMessage")
        this.nullableStringAdapter.toJson(writer, value_.responseMessage)
        writer.name("error")
        this.nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
