package com.ixvoza.smartlife.bluetooth.pairing.usecase

import com.ixvoza.smartlife.bluetooth.pairing.addorremovedevice.PairedDevice
import com.ixvoza.smartlife.data.devicedetails.v3.device.CentralDevice

/**
 * Builds the [PairedDevice] list from the BLE paired devices and the central devices
 * */
internal class PairedDevicesBuilder(
    private val useCase: PairingUseCase
) : suspend (List<String>?, List<CentralDevice>) -> List<PairedDevice> {

    /**
     * blePairedDevices may be null while centralDevices may not; both go unchanged to the use
     * case.
     */
    override suspend fun invoke(
        blePairedDevices: List<String>?,
        centralDevices: List<CentralDevice>
    ): List<PairedDevice> = useCase.buildDeviceList(blePairedDevices, centralDevices)
}
