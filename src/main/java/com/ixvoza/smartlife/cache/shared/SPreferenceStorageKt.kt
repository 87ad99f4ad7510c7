/*
 * Converts between SPref values and typed data. Booleans, numbers and sets are stored as they are,
 * and other values go through Gson JSON, using the given type or one captured from E. Reading a
 * missing key gives Empty, and text that is not valid JSON falls back to the raw value.
 */
package com.ixvoza.smartlife.cache.shared

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.localstorage.SPref
import java.lang.reflect.Type

@Suppress("UNCHECKED_CAST")
fun <E> SPref.getSPrefData(
    gson: Gson,
    key: String,
    typeToken: Type? = null
): StorageData<E> {
    // This function is not reified, so without typeToken the anonymous TypeToken captures only the
    // type variable E.
    val type = typeToken ?: object : TypeToken<E>() {}.type
    val kotlinValue = getKotlinValue<Any>(key, null) ?: return StorageData.Empty()
    // String is not in this list, so stored text is read back through Gson even though
    // saveSPrefData writes strings as they are.
    val parsedValue: Any = if (kotlinValue is Boolean || kotlinValue is Int || kotlinValue is Float || kotlinValue is Long || kotlinValue is Set<*>) {
        kotlinValue
    } else {
        try {
            // An empty document parses to null, so keep the raw stored value then
            gson.fromJson<Any?>(kotlinValue.toString(), type) ?: kotlinValue
        } catch (e: JsonSyntaxException) {
            Logger.e(e, "Invalid Json")
            // Fall back to the raw stored value when it is not valid JSON
            kotlinValue
        }
    }
    // The cast is unchecked, so a type mismatch shows up only where the caller uses the value.
    return StorageData.Data(parsedValue as E)
}

@Suppress("UNCHECKED_CAST")
fun <E> SPref.saveSPrefData(element: E, gson: Gson, key: String, typeToken: Type? = null) {
    val type = typeToken ?: object : TypeToken<E>() {}.type
    val value: Any = if (element is String
        || element is Boolean
        || element is Int
        || element is Float
        || element is Long
        || element is Set<*>
    ) {
        element
    } else {
        gson.toJson(element, type)
    }
    saveValue(key, value)
}
