package com.ixvoza.smartlife.common

import android.os.Bundle

/**
 * Converts a map to android.os.Bundle. Ensures that all the String values in the Bundle are
 * no longer than 100 characters
 */
fun Map<String, Any?>.toFirebaseBundle() = Bundle().apply {
    this@toFirebaseBundle.toMapWithLimitedValueLengthForFirebase().forEach {
        putString(it.key, it.value)
    }
}

/**
 * Converts a map to a map with String values no longer than 100 characters.
 * Longer values are split into parts stored under the key followed by a 1-based part number
 */
fun Map<String, Any?>.toMapWithLimitedValueLengthForFirebase(): Map<String, String> {
    val limitedWidthMap = mutableMapOf<String, String>()
    forEach { keyWithValue ->
        val key = keyWithValue.key
        val value = keyWithValue.value.toString()
        // Exactly 100 characters stays under the original key; longer values are stored only under
        // numbered keys.
        if (value.length > 100) {
            addToMapSplitValues(key, limitedWidthMap, value)
        } else {
            limitedWidthMap[key] = keyWithValue.value.toString()
        }
    }
    return limitedWidthMap
}

/**
 * Puts [stringValue] into [map] in chunks of 100 characters under the keys "[key]1", "[key]2", ...
 */
private fun addToMapSplitValues(key: String, map: MutableMap<String, String>, stringValue: String) {
    val value = stringValue
    var startIndex = 0
    var endIndex = 100
    var toExtractCharNumber = value.length
    var stringOrdinal = 1
    // A 250-character value gives key1 = 0..100, key2 = 100..200, key3 = 200..250; the last chunk
    // is written after the loop.
    while (toExtractCharNumber - 100 > 0) {
        map["$key$stringOrdinal"] = stringValue.substring(startIndex, endIndex)
        stringOrdinal++
        startIndex = endIndex
        // The final chunk ends at the string's length, so it may be shorter than 100.
        endIndex = if (toExtractCharNumber - 100 > 100) endIndex + 100 else value.length
        toExtractCharNumber -= 100
    }
    map["$key$stringOrdinal"] = stringValue.substring(startIndex, endIndex)
}
