/*
 * Converts Event to and from the JSON object sent in a submit-events request, keyed by the
 * hyphenated names in options. fromJson reads the object in one pass. selectName maps each known
 * name to a branch that fills a mutable Event, and a few fields are replaced through copy. Unknown
 * names are read whole and kept only when they are custom-prefixed strings. toJson writes each
 * known field in a fixed order through adapters built from the given Moshi instance, then the
 * custom fields and the event group.
 */
package com.ixvoza.lib.seclibng.analytics.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.ixvoza.lib.seclibng.analytics.enums.EventType
import com.ixvoza.lib.seclibng.common.CustomFields
import com.ixvoza.lib.seclibng.utilities.models.AppState
import com.ixvoza.lib.seclibng.utilities.models.NetworkType
import com.ixvoza.lib.seclibng.utilities.models.Orientation

/**
 * Adapter that @JsonClass(generateAdapter = true) on [Event] makes Moshi look up by name. It
 * writes the body of a submit-events request, one object per event.
 */
class EventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Event>() {
    /**
     * Order matters: selectName returns the position in this list, so 0 is event-type and 15 is
     * event-group, matching the branches of fromJson. A new name needs a matching branch there and
     * a write in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event-type",
        "device-orientation", "x-vf-trace-transaction-id", "x-vf-trace-timestamp",
        "x-vf-trace-session-id", "x-vf-app-state", "event-description", "event-element",
        "page-name", "subpage-name", "x-vf-trace-tid", "x-vf-user-id", "x-vf-net-band",
        "x-vf-net-type", "hang-duration", "event-group")

    /**
     * The third argument only names the field in Moshi's error messages.
     */
    private val nullableEventTypeAdapter: JsonAdapter<EventType?> =
        moshi.adapter(EventType::class.java, emptySet(), "eventType")

    private val orientationAdapter: JsonAdapter<Orientation> =
        moshi.adapter(Orientation::class.java, emptySet(), "deviceOrientation")

    /**
     * One non-null String adapter serves every required text field, although it is created with
     * the name transactionId.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "transactionId")

    private val appStateAdapter: JsonAdapter<AppState> =
        moshi.adapter(AppState::class.java, emptySet(), "appState")

    private val networkTypeAdapter: JsonAdapter<NetworkType> =
        moshi.adapter(NetworkType::class.java, emptySet(), "networkType")

    /**
     * javaObjectType gives the boxed Long, so the adapter can read and write null for a missing
     * hang duration.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "hangDuration")

    /**
     * Resolves to CustomFieldsAdapter, which writes each custom field as a key of the event
     * object itself instead of a nested "customFields" object.
     */
    private val nullableMapOfStringStringAtCustomFieldsAdapter: JsonAdapter<Map<String, String>?> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            setOf(CustomFields()), "customFields"
        )

    /**
     * Kept apart from stringAdapter because event-group may be null, unlike the other text fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "eventGroup")

    override fun toString(): String = "GeneratedJsonAdapter(Event)"

    /**
     * Fields missing from the JSON keep the constructor defaults. The time is taken back from
     * x-vf-trace-timestamp when that holds a number; x-vf-custom-* keys become the custom fields.
     */
    override fun fromJson(reader: JsonReader): Event {
        // Starting from the constructor defaults means a field absent from the JSON keeps its
        // default instead of failing.
        var event = Event()
        // linkedMapOf keeps the custom fields in the order they appear in the JSON.
        val customFields = linkedMapOf<String, String>()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The var is swapped for a copy here, so the fields assigned in place before this
                // name are carried over into the new instance.
                0 -> event = event.copy(eventType = nullableEventTypeAdapter.fromJson(reader))
                // A JSON null for a required field throws with both its Kotlin and JSON names, so
                // "device-orientation": null fails the whole read.
                1 -> event.deviceOrientation = orientationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deviceOrientation", "device-orientation", reader)
                2 -> event.transactionId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("transactionId", "x-vf-trace-transaction-id", reader)
                3 -> {
                    // The text is kept as sent and also parsed for time. For example,
                    // "1700000000000" sets time to 1700000000000, while "12:00" does not parse and
                    // leaves time at its default.
                    val timeStamp = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("timeStamp", "x-vf-trace-timestamp", reader)
                    event = event.copy(time = timeStamp.toLongOrNull() ?: event.time, timeStamp = timeStamp)
                }
                4 -> event.sessionId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sessionId", "x-vf-trace-session-id", reader)
                5 -> event.appState = appStateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("appState", "x-vf-app-state", reader)
                6 -> event.eventDescription = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventDescription", "event-description", reader)
                7 -> event.eventElement = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eventElement", "event-element", reader)
                8 -> event.pageName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pageName", "page-name", reader)
                9 -> event.subpageName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subpageName", "subpage-name", reader)
                10 -> event.traceId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("traceId", "x-vf-trace-tid", reader)
                11 -> event.userId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId", "x-vf-user-id", reader)
                12 -> event.netBand = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("netBand", "x-vf-net-band", reader)
                13 -> event.networkType = networkTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("networkType", "x-vf-net-type", reader)
                // Unlike the required fields, a JSON null here sets hangDuration to null instead
                // of throwing.
                14 -> event = event.copy(hangDuration = nullableLongAdapter.fromJson(reader))
                15 -> event.eventGroup = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming the name, so both the name and its
                    // value are read here to keep the reader in step. Only string values whose
                    // name starts with CUSTOM_PREFIX are kept, and anything else is dropped.
                    val name = reader.nextName()
                    val value = reader.readJsonValue()
                    if (name.startsWith(Event.CUSTOM_PREFIX) && value is String) {
                        customFields[name] = value
                    }
                }
            }
        }
        reader.endObject()
        // The default customFields is replaced only when at least one custom field was found.
        return if (customFields.isEmpty()) event else event.copy(customFields = customFields)
    }

    /**
     * id, time and hasActivityDetails are never written. Null values are left out unless the
     * writer serializes nulls.
     */
    override fun toJson(writer: JsonWriter, value_: Event?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names go out in the same order as options, with customFields inserted just before
        // event-group.
        writer.beginObject()
        writer.name("event-type")
        nullableEventTypeAdapter.toJson(writer, value_.eventType)
        writer.name("device-orientation")
        orientationAdapter.toJson(writer, value_.deviceOrientation)
        writer.name("x-vf-trace-transaction-id")
        stringAdapter.toJson(writer, value_.transactionId)
        writer.name("x-vf-trace-timestamp")
        // Only the timestamp text is written; fromJson rebuilds time from it when the text is
        // numeric.
        stringAdapter.toJson(writer, value_.timeStamp)
        writer.name("x-vf-trace-session-id")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.name("x-vf-app-state")
        appStateAdapter.toJson(writer, value_.appState)
        writer.name("event-description")
        stringAdapter.toJson(writer, value_.eventDescription)
        writer.name("event-element")
        stringAdapter.toJson(writer, value_.eventElement)
        writer.name("page-name")
        stringAdapter.toJson(writer, value_.pageName)
        writer.name("subpage-name")
        stringAdapter.toJson(writer, value_.subpageName)
        writer.name("x-vf-trace-tid")
        stringAdapter.toJson(writer, value_.traceId)
        writer.name("x-vf-user-id")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("x-vf-net-band")
        stringAdapter.toJson(writer, value_.netBand)
        writer.name("x-vf-net-type")
        networkTypeAdapter.toJson(writer, value_.networkType)
        writer.name("hang-duration")
        nullableLongAdapter.toJson(writer, value_.hangDuration)
        // customFields is not in options, so when this output is read back by fromJson, that name
        // goes through the unknown-name branch.
        writer.name("customFields")
        nullableMapOfStringStringAtCustomFieldsAdapter.toJson(writer, value_.customFields)
        writer.name("event-group")
        nullableStringAdapter.toJson(writer, value_.eventGroup)
        writer.endObject()
    }
}
