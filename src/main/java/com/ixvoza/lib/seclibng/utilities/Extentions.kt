package com.ixvoza.lib.seclibng.utilities

import android.content.Context
import android.content.pm.PackageManager

private const val KEY_METADATA = "com.ixvoza.lib.seclibng"

/**
 * The key is looked up under the library prefix, e.g. "DEFAULT_VERBOSE_LOGGING_ENABLED" becomes
 * "com.ixvoza.lib.seclibng.DEFAULT_VERBOSE_LOGGING_ENABLED".
 */
fun Context.booleanMetaData(key: String) = try {
    metaData(this)?.getBoolean("$KEY_METADATA.$key")
} catch (e: Exception) {
    null
}

/**
 * Bundle.getBoolean already returns false for a missing key, so this default applies only when
 * metadata is null or reading it throws.
 */
fun Context.booleanMetaData(key: String, default: Boolean) =
    booleanMetaData(key) ?: default

fun Context.defaultVerboseEnabled(): Boolean =
    booleanMetaData("DEFAULT_VERBOSE_LOGGING_ENABLED", false)

fun Map<*, *>.getBooleanOrDefault(key: String, default: Boolean): Boolean =
    this[key] as? Boolean ?: default

@Suppress("UNCHECKED_CAST")
fun Map<*, *>.getListOrDefault(key: String, default: Set<String>?): Collection<String>? =
    this[key] as? ArrayList<String> ?: default

fun Map<*, *>.getStringOrDefault(key: String, default: String): String =
    this[key] as? String ?: default

/**
 * Null when the app has no meta-data entries or the package lookup fails.
 */
private fun metaData(context: Context) = try {
    context.packageManager.getApplicationInfo(
        context.packageName,
        PackageManager.GET_META_DATA
    ).metaData
} catch (e: PackageManager.NameNotFoundException) {
    null
}

/**
 * Unlike booleans, a missing string key gives null, so the default applies.
 */
fun Context.stringMetaData(key: String) = try {
    metaData(this)?.getString("$KEY_METADATA.$key")
} catch (e: Exception) {
    null
}

fun Context.stringMetaData(key: String, default: String) =
    stringMetaData(key) ?: default

const val KEY_LOGGER_PREFIX = "SecLib:"

/**
 * Same as [Map.getBooleanOrDefault], for callers that pass the map as an argument. Its JVM name
 * differs because the extension compiles to the same static signature.
 */
@JvmName("getBooleanOrDefaultOf")
fun getBooleanOrDefault(map: Map<*, *>, key: String, default: Boolean): Boolean =
    map.getBooleanOrDefault(key, default)
