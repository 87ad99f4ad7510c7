package com.ixvoza.lib.seclibng.common.network

/**
 * Implementation of the "Api" class for the home doc.
 *
 * @property api The api to call.
 * @constructor Sets the api.
 */
internal class HomeDocApi(private val api: suspend () -> List<Pair<String, String>>?) :
    Api<List<Pair<String, String>>>() {
    /**
     * Delegates to the supplied lambda and passes a null result through unchanged.
     */
    override suspend fun invoke(): List<Pair<String, String>>? {
        return api()
    }
}
