/*
 * Holds one serializable device event whose initiator details are keyed as initiatorDetails in
 * JSON.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class MQTTDeviceEventDTO(
  public val id: String,
  public val type: String,
  public val resource: String? = null,
  public val timestamp: String,
  public val `data`: DataDTO,
  @SerialName(value = "initiatorDetails")
  public val initiatorDetailsDTO: InitiatorDetailsDTO,
) : DeviceEventDTO()
