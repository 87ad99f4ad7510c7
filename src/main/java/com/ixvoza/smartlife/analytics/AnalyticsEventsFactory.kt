/*
 * Creates AnalyticsEvent instances and supplies extension functions that each add one device or
 * timestamp parameter and return the same event, so calls can be chained.
 */
package com.ixvoza.smartlife.analytics

object AnalyticsEventsFactory {

    private const val DEVICE_ID = "device_id"
    private const val DEVICE_NAME = "device_name"
    private const val TIMESTAMP = "timestamputc"
    
    /**
     * Creates an event with event name and with screen name or without screen name
     */
    fun createEvent(eventName: String, screenName: String = ""): AnalyticsEvent {
        return AnalyticsEvent(eventName, screenName)
    }

    fun AnalyticsEvent.addDeviceId(deviceId: String?): AnalyticsEvent {
        return this.addParameter(DEVICE_ID, deviceId)
    }

    fun AnalyticsEvent.addDeviceName(deviceName: String?): AnalyticsEvent {
        return this.addParameter(DEVICE_NAME, deviceName)
    }

    /**
     * Unlike the other two extensions, which store null values, this one adds the timestamp key
     * only when a value is given.
     */
    fun AnalyticsEvent.addNonNullTimestamp(timestamp: String?):AnalyticsEvent {
        timestamp?.let {
            this.addParameter(TIMESTAMP,it)
        }
        return this
    }


}
