/*
 * Keeps MQTT reconnection and certificate broker retry settings as Long values in the default
 * shared preferences file, each with a fixed fallback. Each getter passes its default to
 * getKotlinValue, which reads with getLong and returns that default when the key is absent or
 * unreadable. Each setter writes through saveValue, which stores a Long with putLong and no
 * encryption. All six properties share one SPref built at construction.
 */
package com.ixvoza.smartlife.localstorage

import javax.inject.Inject

class MQTTPreferences @Inject constructor() {
    /**
     * Built with no location, so it points at the DEFAULT file with encryption off; the underlying
     * SharedPreferences is looked up afresh on every access.
     */
    private val sPref: SPref = SPref.Builder().build()


    // region Data
    var mqttMinimumReconnectInterval: Long
        get() {
            // With nothing saved this yields 500. If the key holds a non-Long value, getLong
            // throws ClassCastException, and getKotlinValue removes the key and returns 500.
            return sPref.getKotlinValue(MQTT_MINIMUM_RECONNECTION_INTERVAL, 500L)
                ?: 500L
        }
        set(value) {
            sPref.saveValue(MQTT_MINIMUM_RECONNECTION_INTERVAL, value)
        }

    var mqttMaximumReconnectInterval: Long
        get() {
            return sPref.getKotlinValue(MQTT_MAXIMUM_RECONNECTION_INTERVAL, 2000L)
                ?: 2000L
        }
        set(value) {
            sPref.saveValue(MQTT_MAXIMUM_RECONNECTION_INTERVAL, value)
        }

    var mqttMaximumReconnectAttempts: Long
        get() {
            return sPref.getKotlinValue(MQTT_MAXIMUM_RECONNECTION_ATTEMPTS, 10L)
                ?: 10L
        }
        set(value) {
            sPref.saveValue(MQTT_MAXIMUM_RECONNECTION_ATTEMPTS, value)
        }

    var certificateBrokerMinimumRetryInterval: Long
        get() {
            return sPref.getKotlinValue(CERTIFICATE_BROKER_MINIMUM_RETRY_INTERVAL, 1000L)
                ?: 1000L
        }
        set(value) {
            sPref.saveValue(CERTIFICATE_BROKER_MINIMUM_RETRY_INTERVAL, value)
        }

    var certificateBrokerMaximumRetryInterval: Long
        get() {
            return sPref.getKotlinValue(CERTIFICATE_BROKER_MAXIMUM_RETRY_INTERVAL, 3000L)
                ?: 3000L
        }
        set(value) {
            sPref.saveValue(CERTIFICATE_BROKER_MAXIMUM_RETRY_INTERVAL, value)
        }

    var certificateBrokerMaximumRetryAttempts: Long
        get() {
            return sPref.getKotlinValue(CERTIFICATE_BROKER_MAXIMUM_RETRY_ATTEMPTS, 5L)
                ?: 5L
        }
        set(value) {
            sPref.saveValue(CERTIFICATE_BROKER_MAXIMUM_RETRY_ATTEMPTS, value)
        }
    // endregion

    companion object {
        /**
         * These key strings match the property names; renaming one leaves values saved under the
         * old key unreachable.
         */
        private const val MQTT_MINIMUM_RECONNECTION_INTERVAL =
            "mqttMinimumReconnectInterval"
        private const val MQTT_MAXIMUM_RECONNECTION_INTERVAL =
            "mqttMaximumReconnectInterval"
        private const val MQTT_MAXIMUM_RECONNECTION_ATTEMPTS =
            "mqttMaximumReconnectAttempts"
        private const val CERTIFICATE_BROKER_MINIMUM_RETRY_INTERVAL =
            "certificateBrokerMinimumRetryInterval"
        private const val CERTIFICATE_BROKER_MAXIMUM_RETRY_INTERVAL =
            "certificateBrokerMaximumRetryInterval"
        private const val CERTIFICATE_BROKER_MAXIMUM_RETRY_ATTEMPTS =
            "certificateBrokerMaximumRetryAttempts"
    }
}
