/*
 * Describes a serializable device-setup request whose JSON nests one bike profile as
 * payload.customInfo.bikeProfile, with action defaulting to "SETUP_DEVICE"; create builds that
 * nesting from a single profile.
 */
package com.ixvoza.smartlife.network.v3.devices.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BikeProfilePayload(
    @SerialName("action")
    val action: String = "SETUP_DEVICE",
    @SerialName("payload")
    val payload: Payload = Payload(),
) {
    @Serializable
    data class Payload(
        @SerialName("customInfo")
        val customInfo: CustomInfoV3DTO? = CustomInfoV3DTO(),
    ) {
        @Serializable
        data class CustomInfoV3DTO(
            @SerialName("bikeProfile")
            val bikeProfileV3DTO: BikeProfileV3DTO? = null,
        )
    }

    companion object {
        /**
         * Only the profile varies here, and action keeps its default value.
         */
        fun create(bikeProfileV3DTO: BikeProfileV3DTO) =
            BikeProfilePayload(
                payload = Payload(Payload.CustomInfoV3DTO(bikeProfileV3DTO)),
            )
    }
}
