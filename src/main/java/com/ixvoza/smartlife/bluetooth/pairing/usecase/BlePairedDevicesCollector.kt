/*
 * Turns an untyped flow of DeviceEvent items into their lists of BLE paired-device keys and logs
 * each event. Every upstream item must be a DeviceEvent, or the cast throws.
 */
package com.ixvoza.smartlife.bluetooth.pairing.usecase

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import kotlinx.coroutines.flow.FlowCollector

internal class BlePairedDevicesCollector<T>(private val collector: FlowCollector<List<String>>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        val deviceEvent = value as DeviceEvent

        Logger.d("BLEPairing getBlePairedDevices $value")
        collector.emit(deviceEvent.blePairedDevices)
    }

}
