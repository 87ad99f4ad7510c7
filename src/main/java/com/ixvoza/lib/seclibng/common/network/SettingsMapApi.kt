package com.ixvoza.lib.seclibng.common.network

/**
 * Implementation of the "Api" class for the settings map.
 *
 * @property api The api to call.
 * @constructor Sets the api.
 */
internal class SettingsMapApi(private val api: suspend () -> Map<String, Any>?) :
    Api<Map<String, Any>>() {
    /**
     * Passes the lambda's result through, including null.
     */
    override suspend fun invoke(): Map<String, Any>? {
        return api()
    }
}
