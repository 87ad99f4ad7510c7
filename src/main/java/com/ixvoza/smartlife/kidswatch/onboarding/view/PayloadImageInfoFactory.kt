/*
 * Builds DevicePayload image info objects, either with the constructor's defaults or with the
 * given id and the image type as category.
 */
package com.ixvoza.smartlife.kidswatch.onboarding.view

import com.ixvoza.smartlife.network.v3.devices.dtos.DevicePayload

import javax.inject.Inject

class PayloadImageInfoFactory @Inject constructor() {
    fun create() = DevicePayload.Payload.ImageInfo()

    fun create(id: String, imageType: String) = DevicePayload.Payload.ImageInfo(
        category = imageType,
        id = id)
}
