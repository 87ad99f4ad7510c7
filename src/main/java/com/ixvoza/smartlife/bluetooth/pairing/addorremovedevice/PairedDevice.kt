/*
 * Holds a device's key and the name shown in its row, compared by value as a data class.
 */
package com.ixvoza.smartlife.bluetooth.pairing.addorremovedevice

data class PairedDevice(
    val key: String,
    val name: String
)
