package com.ixvoza.smartlife.network.v3.devices.dtos

import kotlinx.serialization.Serializable

/**
 * Payload used to rename a device via the `SETUP_DEVICE` action.
 */
@Serializable
data class DeviceNamePayload(
  val action: String = "SETUP_DEVICE",
  val payload: Payload = Payload(),
) {
  /**
   * Serialized as a nested object under the `payload` key, holding the new name.
   */
  @Serializable
  data class Payload(
    val name: String = "",
  )

  /**
   * The action keeps its `SETUP_DEVICE` default; callers supply only the name.
   */
  companion object {
    /**
     * Creates a [DeviceNamePayload] with the given [name].
     */
    fun create(name: String) =
      DeviceNamePayload(payload = Payload(name = name))
  }
}
