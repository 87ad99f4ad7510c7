/*
 * Models an eSIM removal outcome; success carries no data, so it is a single shared object.
 */
package com.ixvoza.smartlife.bluetooth.esim

import com.ixvoza.smartlife.data.devicedetails.v3.esim.BluetoothEsimError

sealed class BluetoothRemoveEsimResult {
    object Success : BluetoothRemoveEsimResult()
    data class Failure(val error: BluetoothEsimError) : BluetoothRemoveEsimResult()
}
