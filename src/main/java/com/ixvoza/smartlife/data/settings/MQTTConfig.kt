/*
 * Parcelable MQTT reconnect limits: defaults allow 10 attempts with intervals from 500 to 2000.
 */
package com.ixvoza.smartlife.data.settings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MQTTConfig(
    val maximumReconnectAttempts: Long = 10,
    val minimumReconnectInterval: Long = 500,
    val maximumReconnectInterval: Long = 2000,
) : Parcelable
