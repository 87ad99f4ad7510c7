/*
 * Allow-list form of the list-based filter: it reads its list from storage, defaults to true, and
 * tags its log lines with a "WhiteListed Condition" prefix.
 */
package com.ixvoza.lib.seclibng.analytics.managers

import com.ixvoza.lib.seclibng.analytics.interfaces.AnalyticsStorageManager
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger
import org.json.JSONArray

class WhileListEventsHandlerImp(
    private val logger: Logger,
    private val storageManager: AnalyticsStorageManager
) : FilterListEventsHandlerImp() {
    override val defaultFilteringValue: Boolean
        get() = true

    override suspend fun getListFromStorage(): JSONArray? {
        return storageManager.getWhileList()
    }

    override fun logVerbose(message: String) {
        logger.logVerbose(TAG, "WhiteListed Condition : $message")
    }

    companion object {
        const val TAG = "Filtering"
    }
}
