/*
 * Wraps a pet profile in a serializable device setup request, nesting it under customInfo as usage
 * data tagged "pet".
 */
package com.ixvoza.smartlife.network.v3.devices.dtos

import kotlinx.serialization.Serializable

@Serializable
data class DevicePetProfilePayload(
    val action: String = "SETUP_DEVICE",
    val payload: Payload,
) {

    companion object {

        /**
         * Leaves action at its "SETUP_DEVICE" default, so only the nested payload changes with the
         * given profile.
         */
        fun create(petProfile: PetProfileDTO): DevicePetProfilePayload =
            DevicePetProfilePayload(
                payload = Payload(
                    CustomInfoV3DTO(
                        usageData = UsageDataV3DTO(
                            "pet",
                            petProfile,
                        )
                    )
                )
            )
    }

    @Serializable
    data class Payload(
        val customInfo: CustomInfoV3DTO
    )

}
