/*
 * Connection states for the MQTT client, with a mapping from the AWS IoT client status callback
 * values.
 */
package com.ixvoza.smartlife.mqtt.enums

import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus

enum class ConnectionState {
    INITIALIZING,
    CONNECTING,
    CONNECTED,
    CONNECTION_LOST,
    RECONNECTING;

    companion object {
        /**
         * The when has no else branch, so a status added to AWSIotMqttClientStatus stops
         * compilation here. INITIALIZING has no matching status and is never returned.
         */
        fun fromAWSIotMqttClientStatus(type: AWSIotMqttClientStatus) =
            when (type) {
                AWSIotMqttClientStatus.Connected -> CONNECTED
                AWSIotMqttClientStatus.Connecting -> CONNECTING
                AWSIotMqttClientStatus.ConnectionLost -> CONNECTION_LOST
                AWSIotMqttClientStatus.Reconnecting -> RECONNECTING
            }
    }
}
