/*
 * Reports Bluetooth as on only when the device has a default adapter and that adapter is enabled.
 */
package com.ixvoza.smartlife.bluetooth.utils

import android.bluetooth.BluetoothAdapter

import javax.inject.Inject

class BluetoothCheckImpl @Inject constructor() : BluetoothCheck {
    override fun isBluetoothEnabled(): Boolean {
        val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // A device without Bluetooth hardware has no default adapter, and that case returns false.
        return (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled)
    }
}
