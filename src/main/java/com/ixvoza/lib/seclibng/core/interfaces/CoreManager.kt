package com.ixvoza.lib.seclibng.core.interfaces

/**
 * Loads the home doc and the settings, and stops pending requests when SMAPI is turned off.
 */
interface CoreManager {

    /**
     * A false status cancels the pending requests. True does not restart them.
     */
    fun onSmapiStatusChanged(newStatus: Boolean)
}
