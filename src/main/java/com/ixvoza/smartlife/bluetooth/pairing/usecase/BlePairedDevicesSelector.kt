package com.ixvoza.smartlife.bluetooth.pairing.usecase

import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent

/**
 * Selector functor returning the BLE paired devices of a [DeviceEvent].
 * */
internal object BlePairedDevicesSelector : (DeviceEvent) -> List<String> {

    /**
     * Same mapping as BlePairedDevicesCollector, usable where a plain function is expected.
     */
    override fun invoke(deviceEvent: DeviceEvent): List<String> {
        return deviceEvent.blePairedDevices
    }
}
