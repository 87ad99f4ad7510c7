/*
 * Writes one debug line that names every paired device, one per line, each formatted by
 * PairedDeviceLabel. An empty list logs only the header text.
 */
package com.ixvoza.smartlife.bluetooth.pairing.usecase

import com.ixvoza.smartlife.bluetooth.pairing.addorremovedevice.PairedDevice
import com.ixvoza.smartlife.common.logging.Logger

/**
 * Lambda that logs the info of the paired devices
 * */
internal class PairedDevicesLogger : suspend (List<PairedDevice>) -> Unit {

    override suspend fun invoke(pairedDevices: List<PairedDevice>) {
        Logger.d(
            "BLEPairing getPairedDevices\n${
                pairedDevices.joinToString(separator = "\n", transform = PairedDeviceLabel)
            }"
        )
    }
}
