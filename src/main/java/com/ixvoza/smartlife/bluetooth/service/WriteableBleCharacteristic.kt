/*
 * A characteristic that can be written, encoding a T into bytes.
 */
package com.ixvoza.smartlife.bluetooth.service

interface WriteableBleCharacteristic<in T>: BleCharacteristic {
    fun encode(typed: T): ByteArray
}
