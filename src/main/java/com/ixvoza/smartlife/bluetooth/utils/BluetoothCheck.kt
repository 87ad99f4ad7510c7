package com.ixvoza.smartlife.bluetooth.utils

/**
 * Implementations report whether Bluetooth can be used right now.
 */
interface BluetoothCheck {
    /**
     * To check whether `bluetooth'is enabled on a device or not.
     */
    fun isBluetoothEnabled(): Boolean
}
