/*
 * Logs out, updates logged-out state, and cleans up either with a state update or with an
 * onCleanUp callback.
 */
package com.ixvoza.smartlife.authentication

interface LogoutManager {
    fun logout()

    fun updateLogOutState()

    fun logoutCleanupWithUpdatingLogoutState(shouldCauseIdtmLogout: Boolean = false)

    fun logoutCleanupWithoutUpdatingState(
        shouldCauseIdtmLogout: Boolean = false,
        onCleanUp: () -> Unit = {}
    )
}
