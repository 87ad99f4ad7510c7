package com.ixvoza.smartlife.common

/**
 * Clears the user's data and session state when the user logs out.
 */
interface ILogoutCleaning {

    /**
     * Deletes stored credentials and preferences and cancels pending work, leaving the app as
     * after a fresh install apart from settings that are not tied to the user.
     */
    fun cleanUp()
}
