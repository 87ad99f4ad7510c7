/*
 * Enumerates four tracking modes whose serialized names match their value strings; the companion
 * supplies the mode to use when none is chosen.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class LocationTrackingMode(public val `value`: String) {
  @SerialName(value = "performance")
  PERFORMANCE("performance"),
  @SerialName(value = "every_day")
  EVERY_DAY("every_day"),
  @SerialName(value = "power_save")
  POWER_SAVE("power_save"),
  @SerialName(value = "off")
  OFF("off"),
  ;

  public  companion object {
    /**
     * Callers that rely on default() all change together if this constant changes.
     */
    public fun default(): LocationTrackingMode = EVERY_DAY
  }
}
