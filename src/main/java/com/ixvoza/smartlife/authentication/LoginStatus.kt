/*
 * Two-value login flag, so isLoggedIn and isLoggedOut are always opposites.
 */
package com.ixvoza.smartlife.authentication

enum class LoginStatus {
    LOGGED_IN,
    LOGGED_OUT;

    fun isLoggedIn(): Boolean {
        return this == LOGGED_IN
    }

    fun isLoggedOut(): Boolean {
        return this == LOGGED_OUT
    }
}
