/*
 * Copies every field of a vapp event into the app's own AnalyticsEvent type.
 */
package com.ixvoza.smartlife.analytics

import vapp.analytics.VappAnalyticsEvent

fun VappAnalyticsEvent.toAnalyticsEvent(): AnalyticsEvent {
    return AnalyticsEvent(this.eventName, this.screenName, this.eventDescription, this.parameters)
}
