/*
 * Models a serializable device request whose action defaults to "SETUP_DEVICE" and whose payload
 * carries optional custom info.
 */
package com.ixvoza.smartlife.network.v3.devices.dtos

import kotlinx.serialization.Serializable

@Serializable
data class DeviceUseCasePayload(
    val action: String = "SETUP_DEVICE",
    val payload: Payload = Payload()) {

    @Serializable
    data class Payload(
        val customInfo: CustomInfoV3DTO? = null
    )

    companion object {
        /**
         * Wraps the usage data in custom info, then in a payload, leaving action at its default.
         */
        fun create(usageDataV3DTO: UsageDataV3DTO): DeviceUseCasePayload {
            val customInfo = CustomInfoV3DTO(
                usageData = usageDataV3DTO
            )

            val payload = Payload(customInfo = customInfo)
            return DeviceUseCasePayload(payload = payload)
        }
    }
}
