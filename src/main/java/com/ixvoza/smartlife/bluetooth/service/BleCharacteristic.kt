package com.ixvoza.smartlife.bluetooth.service

import java.util.UUID

/**
 * A GATT characteristic of one of our Bluetooth devices, identified by its UUID. Readable and
 * writeable characteristics add how their bytes map to a typed value.
 */
interface BleCharacteristic {
    val uuid: UUID
}
