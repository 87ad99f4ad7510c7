/*
 * Exposes DeviceV3DTO.toModel as a function value that converts one network DTO into a Device.
 */
package com.ixvoza.smartlife.devicedetails.repository

import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.network.v3.devices.dtos.DeviceV3DTO

private object DtoToDeviceMapper : (DeviceV3DTO) -> Device {
    override fun invoke(it: DeviceV3DTO): Device = it.toModel()
}
