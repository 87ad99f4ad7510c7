/*
 * Callback through which a realtime countdown reports that realtime mode stopped.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.map

interface OnRealtimeCountdownListener {
    fun onRealtimeStopped()
}
