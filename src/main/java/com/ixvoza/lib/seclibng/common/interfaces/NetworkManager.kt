/*
 * Declares creating API services, running an Api call with callbacks, setting retry options and
 * clearing pending calls.
 */
package com.ixvoza.lib.seclibng.common.interfaces

import com.ixvoza.lib.seclibng.common.network.Api
import com.ixvoza.lib.seclibng.core.model.ApiRetry

interface NetworkManager {

    fun <T> createApiService(serviceClass: Class<T>): T

    /**
     * Both callbacks default to no-ops, and the success callback may suspend.
     */
    fun <T> performNetworkCall(
        api: Api<T>,
        error: (Throwable) -> Unit = {},
        success: suspend (value: T) -> Unit = {}
    )

    fun setApiRetry(apiRetry: ApiRetry)

    fun clearPendingAPIs()

}
