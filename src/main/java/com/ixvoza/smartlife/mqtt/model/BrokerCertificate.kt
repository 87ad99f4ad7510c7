/*
 * Single status string, serializable with kotlinx.serialization and parcelable; @Keep stops
 * shrinkers from removing or renaming it.
 */
package com.ixvoza.smartlife.mqtt.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Parcelize
@Serializable
data class BrokerCertificate(val status: String): Parcelable
