/*
 * Splits a comma-separated string into a list of its parts.
 */
package com.ixvoza.smartlife.cache.repositories

class SplitUtils {

    fun map(value: String?): List<String> {
        return when {
            // "a,b" gives [a, b]; null or "" gives an empty list.
            value != null && value.isNotEmpty() -> value.split(DEVICE_TYPE_DELIMITER)
            else -> listOf()
        }
    }

    companion object {
        const val DEVICE_TYPE_DELIMITER = ","
    }
}
