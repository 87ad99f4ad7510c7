package vapp.analytics

/**
 * The name must exactly match the names passed to the selective send, or this tracker gets
 * nothing.
 */
interface VappAnalyticsTracker {

    /**
     * The name of the tracker.  Used for selecting
     * the trackers to which events are sent.
     *
     * @see VappAnalyticsTracker.send
     */
    val trackerName : String

    /**
     * Send a particular event to this tracker.  The [VappAnalyticsTracker.trackerName] is used
     * for selecting the trackers to which events are sent.
     * @param eventVapp The event to be sent
     *
     */
    fun send(eventVapp: VappAnalyticsEvent)
}
