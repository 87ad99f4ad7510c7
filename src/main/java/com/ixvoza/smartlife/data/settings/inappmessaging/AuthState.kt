/*
 * Maps raw authentication-state strings onto LOGGED_IN, NOT_LOGGED_IN or BOTH.
 */
package com.ixvoza.smartlife.data.settings.inappmessaging

enum class AuthState(
    val value: String
) {
    LOGGED_IN("LoggedIn"),
    NOT_LOGGED_IN("NotLoggedIn"),
    BOTH("Both");

    companion object {
        /**
         * Matches case-insensitively and returns null for null or unmatched input, so "loggedin"
         * yields LOGGED_IN and "guest" yields null.
         */
        fun fromRawValue(rawValue: String?): AuthState? {
            return values().find { it.value.equals(rawValue, ignoreCase = true) }
        }
    }
}
