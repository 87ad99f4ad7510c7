/*
 * Maps each DeviceV3DTO in a list to a Device through toModel and keeps the order; an empty input
 * yields an empty list.
 */
package com.ixvoza.smartlife.devicedetails.repository

import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.network.v3.devices.dtos.DeviceV3DTO

private object DtoListToDeviceListMapper : (List<DeviceV3DTO>) -> List<Device> {
    override fun invoke(deviceList: List<DeviceV3DTO>): List<Device> = deviceList.map {
        it.toModel()
    }
}
