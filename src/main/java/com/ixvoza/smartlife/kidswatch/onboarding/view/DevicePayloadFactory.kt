/*
 * Builds SETUP_DEVICE payloads for device setup. The full payload carries the parent's display
 * name and avatar plus the child's name and image info. The child-only payload carries just the
 * image info.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.view

import com.ixvoza.smartlife.network.v3.devices.dtos.DevicePayload
import javax.inject.Inject

class DevicePayloadFactory @Inject constructor(
    private val payloadImageInfoFactory: PayloadImageInfoFactory
) {
    /**
     * A null parentAvatarId falls back to "av01", while null names are passed through unchanged.
     * Image info comes from the factory's argument-free create.
     */
    fun create(
        parentName: String?,
        parentAvatarId: String?,
        childName: String?
    ): DevicePayload {
        return DevicePayload(
            action = "SETUP_DEVICE",
            payload = DevicePayload.Payload(
                customInfo = DevicePayload.Payload.CustomInfo(
                    customerVisualProperties = DevicePayload.Payload.CustomInfo.CustomerVisualProperties(
                        displayImage = DevicePayload.Payload.CustomInfo.CustomerVisualProperties.DisplayImage(
                            category = DevicePayloadViewModel.CATEGORY_AVATAR,
                            id = parentAvatarId ?: "av01"
                        ),
                        displayName = parentName
                    )
                ),
                imageInfo = payloadImageInfoFactory.create(),
                name = childName
            )
        )
    }

    /**
     * The other payload fields keep their constructor defaults, so the parent info and child name
     * are left out.
     */
    fun createForChildOnly(imageInfo: DevicePayload.Payload.ImageInfo?): DevicePayload {
        return DevicePayload(
            action = "SETUP_DEVICE",
            payload = DevicePayload.Payload(
                imageInfo = imageInfo
            )
        )
    }
}
