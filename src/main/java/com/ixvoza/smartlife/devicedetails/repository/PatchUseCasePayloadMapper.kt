/*
 * Copies a Device and sets customInfo.usageData.useCaseName to the raw value of the use case's
 * name, or to null when that name is null; a null customInfo or usageData is left null.
 */
package com.ixvoza.smartlife.devicedetails.repository

import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.data.deviceusecase.DeviceUseCase

internal class PatchUseCasePayloadMapper(private val deviceUseCase: DeviceUseCase) : (Device) -> Device {
    override fun invoke(device: Device): Device {
        val customInfo = device.customInfo
        return device.copy(customInfo = customInfo?.copy(usageData = customInfo.usageData?.copy(useCaseName = deviceUseCase.name?.raw)))
    }
}
