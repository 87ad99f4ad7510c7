package com.ixvoza.lib.seclibng.analytics.managers

import com.ixvoza.lib.seclibng.analytics.interfaces.AnalyticsNetworkManager
import com.ixvoza.lib.seclibng.analytics.interfaces.AnalyticsStorageManager
import com.ixvoza.lib.seclibng.analytics.interfaces.EventHeadersHandler
import com.ixvoza.lib.seclibng.analytics.interfaces.FlushEventHandler
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger

/**
 * Sends the oldest stored events to the submit-events link of the home doc and deletes them once
 * the server accepted them.
 */
internal class FlushEventHandlerImp(
    private val logger: Logger,
    private val eventHeadersHandler: EventHeadersHandler,
    private val analyticsNetworkManager: AnalyticsNetworkManager,
    private val analyticsStorageManager: AnalyticsStorageManager,
) : FlushEventHandler {

    companion object {
        private const val TAG = "FlushEventHandlerImp"
    }

    private fun logVerbose(message: String) = logger.logVerbose(TAG, message)

    /**
     * Posts up to [flushCount] events in one request. Success deletes them, adds them to the
     * weekly sent count and calls [cancelFlush]; a failure or a missing submit URL keeps them and
     * asks for another try through [scheduleFlush]. Nothing stored means nothing to retry.
     */
    override suspend fun flushEvents(
        flushCount: Int,
        cancelFlush: () -> Unit,
        scheduleFlush: (trySend: Boolean) -> Unit
    ) {
        val url = analyticsStorageManager.getSubmitEventUrl()
        if (url.isNullOrEmpty()) {
            logVerbose("Submit events URL not known yet")
            scheduleFlush(true)
            return
        }
        val events = analyticsStorageManager.getEvents(flushCount).orEmpty()
        if (events.isEmpty()) {
            logVerbose("No events to flush")
            cancelFlush()
            return
        }
        val headers = eventHeadersHandler.createEventHeaders().orEmpty()
        logVerbose("Flushing ${events.size} events")
        analyticsNetworkManager.logEvent(
            url = url,
            header = headers,
            events = events,
            onError = { error ->
                logVerbose("Flush failed: ${error.message}")
                scheduleFlush(true)
            },
            success = {
                analyticsStorageManager.deleteEvents(events)
                analyticsStorageManager.increaseSentEventCount(events.size)
                logVerbose("${events.size} events flushed")
                cancelFlush()
            }
        )
    }
}
