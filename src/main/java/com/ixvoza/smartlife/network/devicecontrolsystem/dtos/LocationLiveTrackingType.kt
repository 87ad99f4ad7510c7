/*
 * Enumerates two live-tracking kinds, each serialized as the same lowercase string its value
 * property holds.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class LocationLiveTrackingType(public val `value`: String) {
  @SerialName(value = "realtime")
  REALTIME("realtime"),
  @SerialName(value = "petwalk")
  PETWALK("petwalk"),
}
