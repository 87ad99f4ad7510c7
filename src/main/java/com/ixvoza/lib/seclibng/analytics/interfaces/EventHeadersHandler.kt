package com.ixvoza.lib.seclibng.analytics.interfaces

/**
 * Interface to define the ability to collect
 * event header items
 */
interface EventHeadersHandler {

    /**
     * Base function that would return the event headers
     *
     * @return event header string map
     */
    suspend fun createEventHeaders(): Map<String,String>?
}
