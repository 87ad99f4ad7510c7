package com.ixvoza.smartlife.mqtt.model

import com.ixvoza.smartlife.mqtt.enums.ConnectionState

/**
 * One status change of the MQTT connection. [throwable] is set when the change was caused by an
 * error, e.g. a lost connection.
 */
data class MqttManagerResult(
    val connectionState: ConnectionState,
    val throwable: Throwable? = null
)
