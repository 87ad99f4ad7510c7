/*
 * Callback-based contract for fetching a settings map and the home document's string pairs, plus
 * setting retry policy and cancelling pending calls.
 */
package com.ixvoza.lib.seclibng.core.interfaces

import com.ixvoza.lib.seclibng.core.model.ApiRetry
import kotlin.Pair

internal interface CoreNetworkManager {
    fun getSettings(
        settingsUrl: String,
        error: (Throwable) -> Unit = {},
        success: suspend (Map<String, Any>) -> Unit = {}
    )

    fun getHomeDoc(
        error: (Throwable) -> Unit = {},
        success: suspend (List<Pair<String, String>>) -> Unit = {}
    )

    fun setApiRetry(apiRetry: ApiRetry)
    fun cancelPendingApis()
}
