/*
 * Lists the two MQTT action kinds: connecting and subscribing.
 */
package com.ixvoza.smartlife.mqtt.ui.view

enum class MqttActionType {
    CONNECT,
    SUBSCRIBE
}
