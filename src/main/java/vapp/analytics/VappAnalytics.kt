package vapp.analytics

import vapp.analytics.VappAnalyticsParamKeys.CUSTOMER_ID
import vapp.analytics.VappAnalyticsParamKeys.IDTM_SDK_ID

/**
 * VappAnalytics can be used to send events to the "trackers" it is created with.
 *
 * @param vappAnalyticsTrackers One or more "VappAnalyticsTracker"s which will be tracking the sent events.  These
 * are the trackers to which this object's `send` methods deliver events.
 * @param analyticsStorage Provides the mandatory event parameters and whether data may be collected at all.
 * @param isLoggingEnabled Whether logging is enabled or not when sending events.  If enabled, events will be sent to the
 * provided log callback.
 * @param onLogging Callback invoked with the sent [VappAnalyticsEvent] and the [VappAnalyticsTracker.trackerName]
 * of the tracker it was sent to
 * 
 * @see VappAnalyticsTracker
 */
class VappAnalytics(
    vappAnalyticsTrackers: Array<VappAnalyticsTracker>,
    private val analyticsStorage: VappAnalyticsStorage,
    private val isLoggingEnabled: Boolean,
    private val onLogging: (VappAnalyticsEvent, String) -> Unit,
) {

    /**
     * Copies the array, so later changes to the caller's array do not change which trackers
     * receive events.
     */
    private val analyticsTrackers: List<VappAnalyticsTracker>  =
        vappAnalyticsTrackers.toList()

    /**
     * Rebuilt on every read, so each send picks up the current storage values rather than those at
     * construction.
     */
    private val mandatoryParameters: Map<String, String>
        get() {
            // Only empty strings fall back to "NA"; a blank ID such as " " is sent as is.
            val customerID = analyticsStorage.getCustomerId().ifEmpty { "NA" }
            val idtmSdkID = analyticsStorage.getIdtmSdkId().ifEmpty { "NA" }

            return mapOf(CUSTOMER_ID to customerID, IDTM_SDK_ID to idtmSdkID)
        }

    /**
     * Sends the provided trackerVapp this event, if data collection is enabled.
     * The customerId and idtmSdkId parameters are added to the event before
     * it is sent.  The custom logger will be invoked afterwards with the
     * provided eventVapp and the name of trackerVapp.
     */
    private fun sendEventToTracker(trackerVapp: VappAnalyticsTracker, eventVapp: VappAnalyticsEvent) {
        // Checked once per tracker on every send; when collection is off, nothing is sent and
        // nothing is logged.
        if (analyticsStorage.isCollectingData().not()) {
            return
        }
        // Mutates the caller's event and overwrites any customerId or idtmSdkId it already held.
        // Every tracker in one send receives the same event instance.
        eventVapp.addParameters(mandatoryParameters)

        trackerVapp.send(eventVapp)

        // The log callback runs only after the tracker's send returns. If a tracker throws,
        // nothing is logged for it and later trackers are skipped.
        if (isLoggingEnabled) {
            onLogging(eventVapp, trackerVapp.trackerName)
        }
    }

    private fun sendEventToTrackers(trackerVapps: List<VappAnalyticsTracker>, eventVapp: VappAnalyticsEvent) {
        for (tracker in trackerVapps) {
            sendEventToTracker(tracker, eventVapp)
        }
    }

    /**
     * Sends the provided [VappAnalyticsEvent] to
     * all the trackers configured for "this" analytics object.
     * The mandatory parameters are added to the event before
     * it is sent to a tracker.
     * @param event The event to be sent to all trackers configured
     * for this object.
     * @see VappAnalyticsTracker
     * @see VappAnalyticsEvent
     */
    fun send(event: VappAnalyticsEvent) {
        sendEventToTrackers(analyticsTrackers, event)
    }

    /**
     * Sends the provided [VappAnalyticsEvent] to
     * the trackers specified by their [VappAnalyticsTracker.trackerName].
     * Only trackers from the list provided during initialization of this
     * object as "vappAnalyticsTrackers" are used; names matching none of
     * them are ignored.
     * @param event The event to be sent to the selected trackers configured for
     * this object.
     * @param trackerNames The set of `trackerName`s to which
     * `event` should be sent.
     * @see VappAnalyticsTracker
     * @see VappAnalyticsEvent
     */
    fun send(event: VappAnalyticsEvent, vararg trackerNames: String) {
        val validTrackers = mutableListOf<VappAnalyticsTracker>()

        for (tracker in analyticsTrackers) {
            // Names must match exactly. Repeating a name does not send twice, and trackers are
            // reached in construction order. With no names given, nothing is sent.
            if (trackerNames.indexOf(tracker.trackerName) >= 0) {
                validTrackers.add(tracker)
            }
        }

        sendEventToTrackers(validTrackers, event)
    }

    /**
     * Convenience function for dealing with common
     * analytics event properties such as eventName & parameters.
     * @param eventName The name of the event to be tracked by the remote analytics backend
     * @param screenName The name of the screen from which the event occured
     * @param fieldName The name of a parameter to include in the request
     * @param fieldValue The value of the parameter to include in the request 
     */
    fun send(
        eventName: String,
        screenName: String,
        fieldName: String,
        fieldValue: Any?,
    ) {
        val event = VappAnalyticsEvent(
            eventName = eventName,
            screenName = screenName
        )
        // A null fieldValue is stored as a null entry, not dropped.
        event.addParameter(fieldName, fieldValue)
        send(event)
    }
}
