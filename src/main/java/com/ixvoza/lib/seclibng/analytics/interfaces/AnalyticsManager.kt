package com.ixvoza.lib.seclibng.analytics.interfaces

/**
 * Owns the stored events: saves what arrives on the event flow and flushes it once the home doc
 * gave the submit URL.
 */
interface AnalyticsManager : GroupEventUseCase, NetworkMonitoredStatus {

    /**
     * Called when the core component broadcasts that the home doc was received. Starts counting,
     * cleaning and flushing stored events.
     */
    fun onHomeDocReceived()

    /**
     * Disabling also deletes the stored events.
     */
    fun toggleAnalyticsEnabling(enable: Boolean)

    fun getAnalyticsStatus(): Boolean

    fun getTraceIdKey(): String

    fun setTraceIdKey(traceIdKey: String)

    /**
     * A false status cancels the flush alarm and deletes the stored events.
     */
    fun onSmapiStatusChanged(smapiStatus: Boolean)
}
