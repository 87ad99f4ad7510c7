/*
 * Saves a nullable channel event from a coroutine, and also carries the network monitored status
 * contract.
 */
package com.ixvoza.lib.seclibng.analytics.interfaces

import com.ixvoza.lib.seclibng.analytics.models.ChannelEvent

interface SaveEventsHandler : NetworkMonitoredStatus {
    suspend fun saveEvent(channelEvent: ChannelEvent?)
}
