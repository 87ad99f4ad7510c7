/*
 * Lists the connection states an MQTT service can report, starting from INITIAL.
 */
package com.ixvoza.smartlife.mqtt

enum class MqttServiceConnectionStatus {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    INITIAL,
}
