/*
 * Moshi adapter methods for maps marked with the CustomFields qualifier. Reading yields an empty
 * map, and writing emits a null value, followed by each entry's name and string value when the map
 * has entries.
 */
package com.ixvoza.lib.seclibng.common

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

internal object CustomFieldsAdapter {
    @FromJson
    @CustomFields
    fun fromJson(jsonReader: JsonReader): Map<String, String> {
        return emptyMap()
    }

    @ToJson
    fun toJson(jsonWriter: JsonWriter, @CustomFields customFields: Map<String, String>?) {
        jsonWriter.nullValue()

        if (customFields.isNullOrEmpty()) {
            return
        }

        val set = customFields.entries
        for ((key, value) in set) {
            jsonWriter.name(key)
            jsonWriter.value(value)
        }
    }
}
