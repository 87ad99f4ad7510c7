/*
 * Turns each upstream Device into the central devices in its custom info, emitting an empty list
 * when custom info is missing. Items must be Device instances.
 */
package com.ixvoza.smartlife.bluetooth.pairing.usecase

import com.ixvoza.smartlife.data.devicedetails.v3.device.CentralDevice
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import kotlinx.coroutines.flow.FlowCollector

internal class CentralDevicesCollector<T>(private val collector: FlowCollector<List<CentralDevice>>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        val device = value as Device
        collector.emit(device.customInfo?.centralDevices ?: emptyList())
    }
}
