/*
 * Adapts the shared network manager to the core interface. A single CoreApiServices proxy is built
 * at construction. Each request is wrapped in a HomeDocApi or SettingsMapApi and handed, with its
 * error and success callbacks, to performNetworkCall. Retry settings and cancellation are passed
 * straight to the shared manager.
 */
package com.ixvoza.lib.seclibng.core.managers

import com.ixvoza.lib.seclibng.common.interfaces.NetworkManager
import com.ixvoza.lib.seclibng.common.network.HomeDocApi
import com.ixvoza.lib.seclibng.common.network.SettingsMapApi
import com.ixvoza.lib.seclibng.core.interfaces.CoreNetworkManager
import com.ixvoza.lib.seclibng.core.model.ApiRetry
import com.ixvoza.lib.seclibng.core.network.CoreApiServices

class CoreNetworkManagerImp(private val networkManager: NetworkManager) :
    CoreNetworkManager {

    private val coreApiServices = networkManager.createApiService(CoreApiServices::class.java)
    override fun setApiRetry(apiRetry: ApiRetry) {
        networkManager.setApiRetry(apiRetry)
    }

    override fun cancelPendingApis() {
        networkManager.clearPendingAPIs()
    }

    override fun getHomeDoc(
        error: (Throwable) -> Unit,
        success: suspend (List<Pair<String, String>>) -> Unit
    ) {
        // Passes the service method itself, not its result, so the request is made only when the
        // wrapper invokes it.
        val api = HomeDocApi(coreApiServices::getHomeDoc)
        networkManager.performNetworkCall(api, error, success)
    }

    override fun getSettings(
        settingsUrl: String,
        error: (Throwable) -> Unit,
        success: suspend (Map<String, Any>) -> Unit
    ) {
        val api = SettingsMapApi { coreApiServices.getSettings(settingsUrl) }
        networkManager.performNetworkCall(api, error, success)
    }

}
