/*
 * A characteristic that can be read, decoding raw device bytes into a T.
 */
package com.ixvoza.smartlife.bluetooth.service

interface ReadableBleCharacteristic<out T>: BleCharacteristic {
    fun decode(data: ByteArray): T
}
