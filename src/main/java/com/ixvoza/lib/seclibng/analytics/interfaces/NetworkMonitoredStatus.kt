package com.ixvoza.lib.seclibng.analytics.interfaces

/**
 * Switch for automatically captured network events. Custom network events are kept whatever the
 * status.
 */
interface NetworkMonitoredStatus {

    fun getNetworkMonitoredStatus(): Boolean

    fun setNetworkMonitoredStatus(status: Boolean)
}
