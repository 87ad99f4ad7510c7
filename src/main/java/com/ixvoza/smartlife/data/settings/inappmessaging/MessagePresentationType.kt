/*
 * Lists the two in-app message presentation types and parses their raw strings.
 */
package com.ixvoza.smartlife.data.settings.inappmessaging

enum class MessagePresentationType(
    val value: String
) {
    FIXED("FIXED"),
    DISMISSIBLE("DISMISSIBLE");

    companion object {
        /**
         * Unlike AuthState.fromRawValue, this throws IllegalStateException on null or unmatched
         * input, so "fixed" parses to FIXED but "popup" throws.
         */
        fun fromRawValue(rawValue: String?): MessagePresentationType {
            return enumValues<MessagePresentationType>().find { it.value.equals(rawValue, ignoreCase = true) }
                ?: throw IllegalStateException("Unknown in-app message presentation type: $rawValue")
        }
    }
}
