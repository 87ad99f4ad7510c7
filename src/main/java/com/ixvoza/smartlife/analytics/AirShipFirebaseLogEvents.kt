/*
 * Builds analytics events for Airship push messages: each public method creates a named event
 * through AnalyticsEventsFactory and chains its extension functions to attach device name, encoded
 * payload, device id and timestamp. The methods only build and return events; none of them sends
 * one.
 */
package com.ixvoza.smartlife.analytics

object AirShipFirebaseLogEvents {
    
    /**
     * Private counterpart to the factory's extensions; the payload is stored even when it is null.
     */
    private fun AnalyticsEvent.addPayload(payload: String?): AnalyticsEvent {
        return this.addParameter(PAYLOAD, payload)
    }
    
    fun emptyBundle(): AnalyticsEvent {
        return AnalyticsEventsFactory.createEvent(AIRSHIP_PUSH_EMPTY_BUNDLE)
    }
    
    /**
     * A null device name, payload or device id is still stored as a null-valued parameter, while a
     * null timestamp leaves that key out entirely.
     */
    fun incomingCall(deviceName: String?, encodedPayload: String?, deviceId: String?, timestamp: String?): AnalyticsEvent {
        // with puts the factory's member extensions in scope so that the chained add calls
        // resolve.
        return with(AnalyticsEventsFactory) {
            createEvent(AIRSHIP_PUSH_MESSAGE_INCOMING_CALL)
                    .addDeviceName(deviceName)
                    .addPayload(encodedPayload).addDeviceId(deviceId).addNonNullTimestamp(timestamp)
        }
    }
    
    fun missingData(deviceName: String?, encodedPayload: String?, deviceId: String?, timestamp: String?): AnalyticsEvent {
        return with(AnalyticsEventsFactory) {
            createEvent(AIRSHIP_PUSH_MESSAGE_VOIP_MISSING_DATA)
                    .addDeviceName(deviceName)
                    .addPayload(encodedPayload).addDeviceId(deviceId).addNonNullTimestamp(timestamp)
        }
    }
    
    private const val AIRSHIP_PUSH_MESSAGE_INCOMING_CALL = "airship_voip_incoming_call"
    private const val AIRSHIP_PUSH_EMPTY_BUNDLE = "airship_empty_bundle"
    private const val AIRSHIP_PUSH_MESSAGE_VOIP_MISSING_DATA = "airship_voip_missing_data"
    private const val PAYLOAD = "encoded_payload"
    
}
