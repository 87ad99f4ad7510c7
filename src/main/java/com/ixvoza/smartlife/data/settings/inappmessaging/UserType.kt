/*
 * Maps user-type codes to enum constants through a case-insensitive lookup.
 */
package com.ixvoza.smartlife.data.settings.inappmessaging

enum class UserType(val value: String) {
    VODAFONE("VF"), NON_VODAFONE("NVF");

    companion object {
        /**
         * A code such as "vf" matches ignoring case; null or unknown codes return null.
         */
        fun fromRawValue(rawValue: String?) =
            values().firstOrNull { it.value.equals(rawValue, ignoreCase = true) }
    }
}
