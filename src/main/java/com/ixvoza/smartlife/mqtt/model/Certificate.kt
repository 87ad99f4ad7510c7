/*
 * Client id, certificate id and PEM text, serializable with kotlinx.serialization; @Keep stops
 * shrinkers from removing or renaming it.
 */
package com.ixvoza.smartlife.mqtt.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Certificate(
    val mqttClientId: String,
    val certificateId: String,
    val certificatePem: String,
)
