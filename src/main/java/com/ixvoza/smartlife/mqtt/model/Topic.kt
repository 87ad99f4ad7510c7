/*
 * Sealed topic types each build their MQTT topic string through getTopicUrl, either from a
 * formatted string resource or from a fixed wildcard.
 */
package com.ixvoza.smartlife.mqtt.model

import android.content.Context
import com.ixvoza.smartlife.mqtt.R

sealed class Topic {
    data class DeviceStateTopic(val deviceId: String) : Topic() {
        override fun getTopicUrl(context: Context, clientId: String?): String {
            // A null clientId becomes an empty string, which is formatted into the resource
            // template with the deviceId.
            return context.getString(R.string.mqtt_device_topic_url, clientId ?: "", deviceId)
        }
    }

    data class DebugDeviceStateTopic(val deviceId: String) : Topic() {
        // Fixed wildcard topic; neither the clientId nor the deviceId is used here
        override fun getTopicUrl(context: Context, clientId: String?): String {
            return "ciot/preprod/mqttClientId/deviceCategory/#"
        }
    }

    abstract fun getTopicUrl(context: Context, clientId: String?): String
}
