package com.ixvoza.lib.seclibng.analytics.interfaces

import java.net.URL

/**
 * Interface to provide the ability
 * to append session parameters to an endpoint URL
 */

interface AppendSessionHandler {

    /**
     * Append session parameters to URL
     *
     * @param url endpoint url to manipulate
     * @return updated endpoint url including session parameters
     * @throws InterruptedException call can throw this exception in cases of failure
     */
    @Throws(InterruptedException::class)
    fun appendSession(url: URL) : URL
}
