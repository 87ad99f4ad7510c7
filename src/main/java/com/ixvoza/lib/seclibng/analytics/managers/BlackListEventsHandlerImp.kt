/*
 * Blacklist variant of FilterListEventsHandlerImp. It reads its pattern list from analytics
 * storage, logs matched patterns under the "Filtering" tag, and supplies false as its default
 * filtering value.
 */
package com.ixvoza.lib.seclibng.analytics.managers

import com.ixvoza.lib.seclibng.analytics.interfaces.AnalyticsStorageManager
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger
import org.json.JSONArray

internal class BlackListEventsHandlerImp(private val logger: Logger, private val storageManager: AnalyticsStorageManager) : FilterListEventsHandlerImp() {

    companion object {
        const val TAG = "Filtering"
    }

    override val defaultFilteringValue = false

    override fun logVerbose(pattern: String) {
        logger.logVerbose(TAG, "Blacklisted Condition : $pattern")
    }

    override suspend fun getListFromStorage(): JSONArray? = storageManager.getBlacklist()
}
