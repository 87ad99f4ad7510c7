/*
 * Flushes events for a given count, with callbacks to cancel or reschedule the flush.
 */
package com.ixvoza.lib.seclibng.analytics.interfaces

interface FlushEventHandler {

    suspend fun flushEvents(
        flushCount: Int,
        cancelFlush:() -> Unit,
        scheduleFlush: (trySend: Boolean) -> Unit
    )
}
