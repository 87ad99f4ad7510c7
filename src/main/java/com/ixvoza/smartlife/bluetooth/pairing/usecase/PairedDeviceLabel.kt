/*
 * Formats a paired device for log lines as its key, an arrow, then its name, e.g. "k1 -> Phone".
 */
package com.ixvoza.smartlife.bluetooth.pairing.usecase

import com.ixvoza.smartlife.bluetooth.pairing.addorremovedevice.PairedDevice

internal object PairedDeviceLabel : (PairedDevice) -> CharSequence {

    override fun invoke(pairedDevice: PairedDevice): CharSequence {
        return pairedDevice.key + " -> " + pairedDevice.name
    }
}
