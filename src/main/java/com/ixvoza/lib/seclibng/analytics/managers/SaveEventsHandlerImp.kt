/*
 * Decides whether an incoming channel event gets stored and, if so, fills it in before writing it.
 * Non-custom network events are dropped unless the network-monitoring flag has been set to true.
 * The event is copied: network events get a trace id and are masked first. It must pass the
 * filtering handler, then gains network, screen, session, group and user fields and PII masking.
 * The store is trimmed to its maximum just before the save.
 */
package com.ixvoza.lib.seclibng.analytics.managers

import androidx.annotation.VisibleForTesting
import com.squareup.moshi.adapter
import com.ixvoza.lib.seclibng.analytics.interfaces.AnalyticsStorageManager
import com.ixvoza.lib.seclibng.analytics.interfaces.FilteringEventsHandler
import com.ixvoza.lib.seclibng.analytics.interfaces.SaveEventsHandler
import com.ixvoza.lib.seclibng.analytics.models.ChannelEvent
import com.ixvoza.lib.seclibng.analytics.models.DynamicPII
import com.ixvoza.lib.seclibng.analytics.models.Event
import com.ixvoza.lib.seclibng.common.moshi
import com.ixvoza.lib.seclibng.utilities.interfaces.Logger
import com.ixvoza.lib.seclibng.utilities.interfaces.NetworkTypeHandler
import com.ixvoza.lib.seclibng.utilities.interfaces.lifecycle.LifeCycleGetter
import kotlinx.coroutines.flow.first

class SaveEventsHandlerImp(
    private val logger: Logger,
    private val filteringEventsHandler: FilteringEventsHandler,
    private val networkTypeHandler: NetworkTypeHandler,
    private val activityManager: LifeCycleGetter,
    private val storageManager: AnalyticsStorageManager
) : SaveEventsHandler {

    companion object {
        private const val TAG = "SaveEventsHandlerImp"
    }

    /**
     * Read only by saveEvent; it starts false, so non-custom network events are discarded until
     * setNetworkMonitoredStatus(true) is called.
     */
    private var networkMonitoredStatus: Boolean = false

    override fun getNetworkMonitoredStatus(): Boolean = networkMonitoredStatus

    override fun setNetworkMonitoredStatus(status: Boolean) {
        networkMonitoredStatus = status
    }

    private fun logVerbose(message: String) = logger.logVerbose(TAG, message)

    @VisibleForTesting
    suspend fun checkIfMaxEventsReached() {
        // Removes at most one event per call. Because saveEvent calls this right before each save,
        // a store holding 100 events with a maximum of 100 loses its oldest and returns to 100
        // after the new save.
        val numOfEvents = storageManager.eventsCount.first()
        if (
            numOfEvents < storageManager.getMaxEventsInDB()
        )
            return
        storageManager.deleteOldestEvent()
    }

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun saveEvent(channelEvent: ChannelEvent?) {
        var isCustom = false
        if (channelEvent is ChannelEvent.BaseEvent)
            isCustom = channelEvent.isCustom
        val isNetwork = channelEvent is ChannelEvent.NetworkEvent
        var isCustomNetwork = false
        if (channelEvent is ChannelEvent.NetworkEvent)
            isCustomNetwork = channelEvent.isCustom
        // Non-custom network events are only kept while network monitoring is enabled
        if (isNetwork && !isCustomNetwork && !networkMonitoredStatus) {
            return
        }

        // When storage holds no PII settings, the defaults are used for both masking calls below.
        val piiInformation = storageManager.getDynamicPII() ?: DynamicPII.default()
        // A null or unrecognised channelEvent returns here without saving, and all later
        // enrichment writes to the Event built here.
        val event: Event = when (channelEvent) {
            is ChannelEvent.BaseEvent -> channelEvent.event.copy()

            is ChannelEvent.NetworkEvent -> {
                val networkDesc = channelEvent.eventDescription.copy()
                // The trace id is the request header whose name is the stored traceId key, or "NA"
                // when that header is absent.
                networkDesc.traceId = channelEvent.eventDescription.requestHeaders[storageManager.traceId]
                        ?: "NA"

                // Network events are masked at the description level here, which is why the
                // event-level mask further down skips them.
                networkDesc.mask(piiInformation)

                Event.networkEvent(networkDesc)
            }
            else -> return
        }
        // Only an explicit true result lets the event continue to enrichment and storage.
        if (filteringEventsHandler.shouldBeSaved(event) != true) {
            return
        }
        event.networkType = networkTypeHandler.networkType
        event.netBand = networkTypeHandler.mobileNetworkBand
        // Custom base events keep whatever orientation and page names they already carry.
        if (isCustom.not()) {
            event.deviceOrientation = activityManager.getDeviceOrientation()
            // Page names are filled from the current activity and fragment only when the event has
            // no activity details, and a missing name becomes "NA".
            if (!event.hasActivityDetails) {
                event.pageName = activityManager.getCurrentActivityName() ?: "NA"
                event.subpageName = activityManager.getCurrentFragmentName() ?: "NA"
            }
        }
        event.sessionId = storageManager.getSessionId() ?: Event.NA
        // A null or empty group name leaves the event's existing group untouched.
        if (storageManager.groupName.isNullOrEmpty().not())
            event.eventGroup = storageManager.groupName
        if (isNetwork.not()) event.mask(piiInformation)
        event.userId = storageManager.getUserId() ?: Event.NA
        logVerbose(moshi(null).adapter<Event>().toJson(event))
        // Trimming runs before the insert, so the count never exceeds the maximum when it starts
        // at or below it.
        checkIfMaxEventsReached()
        storageManager.saveEvent(event)
        logVerbose("Events saved")
    }

}
