package com.ixvoza.smartlife.network.settings.dtos

import kotlinx.serialization.Serializable

/**
 * Reconnect policy of the MQTT client from the settings ("mqtt"): how many reconnect attempts
 * are made and the bounds of the wait between them, in milliseconds. Every field defaults to
 * null; the cache parser fills in the app defaults.
 */
@Serializable
data class MQTTConfigDTO(
    val maximumReconnectAttempts: Long? = null,
    val minimumReconnectInterval: Long? = null,
    val maximumReconnectInterval: Long? = null
)
