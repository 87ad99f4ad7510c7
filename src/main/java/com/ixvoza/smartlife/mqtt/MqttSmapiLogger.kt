/*
 * Turns the outcome of each MQTT-related step into a named analytics event and hands it to
 * SmartAppAnalytics with SMAPICustomEventTracker as the tracker class. Every public method follows
 * the same path. It builds a string map holding the required identifier and result, and adds each
 * optional value only when it is non-null. It then wraps the map in an AnalyticsEvent named by one
 * of the companion event keys and sends it. No state is kept between calls, so the methods can be
 * called in any order.
 */
package com.ixvoza.smartlife.mqtt

import com.ixvoza.smartlife.analytics.AnalyticsEvent
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.analytics.smapi.SMAPICustomEventTracker
import javax.inject.Inject

class MqttSmapiLogger @Inject constructor(val smartAppAnalytics: SmartAppAnalytics) {

    /**
     * Event names and parameter keys shared by all four methods. CIOT_RESULT_SUCCESS and
     * CIOT_RESULT_FAILURE are string values for the result argument, but no method checks that
     * result is one of them.
     */
    companion object {
        const val MCB_RESULT_EVENT_KEY = "mcb-result"
        const val DESCRIBE_CERTIFICATE_RESULT_EVENT_KEY = "describe-certificate-result"
        const val MQTT_CONNECT_RESULT_EVENT_KEY = "mqtt-connect-result"
        const val MQTT_DISCONNECT_RESULT_EVENT_KEY = "mqtt-disconnect-result"

        const val CIOT_CLIENT_ID_KEY = "ciot-client-id"
        const val CIOT_RESULT_KEY = "ciot-result"
        const val CIOT_ERROR_KEY = "ciot-error"
        const val CIOT_MQTT_CERTIFICATE_ID_KEY = "ciot-certificate-id"
        const val CIOT_CERTIFICATE_STATUS_KEY = "ciot-certificate-status"
        const val CIOT_MQTT_CLIENT_ID_KEY = "ciot-mqtt-client-id"
        const val CIOT_RESULT_SUCCESS = "success"
        const val CIOT_RESULT_FAILURE = "failure"
    }

    fun createMCBResultEvent(
        clientId: String,
        result: String,
        error: String? = null,
        certificateId: String? = null,
        mqttClientId: String? = null
    ) {
        // A null optional leaves its key out of the event entirely rather than sending an empty
        // value, so a call with only clientId and result yields a map of exactly two entries.
        val analyticsParams = mutableMapOf<String, String>().apply {
            put(CIOT_CLIENT_ID_KEY, clientId)
            put(CIOT_RESULT_KEY, result)
            error?.let { put(CIOT_ERROR_KEY, it) }
            certificateId?.let { put(CIOT_MQTT_CERTIFICATE_ID_KEY, it) }
            // mqttClientId is stored under a different key than clientId, so one MCB result event
            // can carry both.
            mqttClientId?.let { put(CIOT_MQTT_CLIENT_ID_KEY, it) }
        }
        val analyticsEvent = AnalyticsEvent(MCB_RESULT_EVENT_KEY)
        analyticsEvent.addParameters(analyticsParams)
        // The same tracker class is passed by all four methods.
        smartAppAnalytics.send(analyticsEvent, SMAPICustomEventTracker::class.java)
    }

    /**
     * Here the certificate ID is required and goes under the same key the MCB event uses for its
     * optional certificate ID, so both events report it under one parameter name.
     */
    fun createDescribeCertificateResultEvent(
        certificateId: String,
        result: String,
        error: String? = null,
        certificateStatus: String? = null
    ) {
        val analyticsParams = mutableMapOf<String, String>().apply {
            put(CIOT_MQTT_CERTIFICATE_ID_KEY, certificateId)
            put(CIOT_RESULT_KEY, result)
            error?.let { put(CIOT_ERROR_KEY, it) }
            certificateStatus?.let { put(CIOT_CERTIFICATE_STATUS_KEY, it) }
        }
        val analyticsEvent = AnalyticsEvent(DESCRIBE_CERTIFICATE_RESULT_EVENT_KEY)
        analyticsEvent.addParameters(analyticsParams)
        smartAppAnalytics.send(analyticsEvent, SMAPICustomEventTracker::class.java)
    }

    /**
     * Builds the same two or three entries as createMqttConnectResultEvent and differs only in the
     * event name.
     */
    fun createDisconnectResultEvent(
        mqttClientId: String,
        result: String,
        error: String? = null
    ) {
        val analyticsParams = mutableMapOf<String, String>().apply {
            put(CIOT_MQTT_CLIENT_ID_KEY, mqttClientId)
            put(CIOT_RESULT_KEY, result)
            error?.let { put(CIOT_ERROR_KEY, it) }
        }
        val analyticsEvent = AnalyticsEvent(MQTT_DISCONNECT_RESULT_EVENT_KEY)
        analyticsEvent.addParameters(analyticsParams)
        smartAppAnalytics.send(analyticsEvent, SMAPICustomEventTracker::class.java)
    }

    fun createMqttConnectResultEvent(
        mqttClientId: String,
        result: String,
        error: String? = null
    ) {
        val analyticsParams = mutableMapOf<String, String>().apply {
            put(CIOT_MQTT_CLIENT_ID_KEY, mqttClientId)
            put(CIOT_RESULT_KEY, result)
            error?.let { put(CIOT_ERROR_KEY, it) }
        }
        val analyticsEvent = AnalyticsEvent(MQTT_CONNECT_RESULT_EVENT_KEY)
        analyticsEvent.addParameters(analyticsParams)
        smartAppAnalytics.send(analyticsEvent, SMAPICustomEventTracker::class.java)
    }
}
