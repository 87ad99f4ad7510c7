/*
 * Parses an enum by name, returning the default for null, empty or unknown names.
 */
package com.ixvoza.smartlife.cache.shared

inline fun <reified T : Enum<T>> safeEnumValueOf(type: String?, defaultValue: T): T {
  return try {
    type?.takeUnless { it.isEmpty() }?.let { enumValueOf<T>(it) } ?: defaultValue
  } catch (e: IllegalArgumentException) {
    defaultValue
  }
}
