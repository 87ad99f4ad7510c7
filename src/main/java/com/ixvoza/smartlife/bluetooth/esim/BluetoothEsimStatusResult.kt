/*
 * Models an eSIM status query outcome: a status on success or an error on failure, sealed so
 * `when` checks are exhaustive.
 */
package com.ixvoza.smartlife.bluetooth.esim

import com.ixvoza.smartlife.data.devicedetails.v3.esim.BluetoothEsimError
import com.ixvoza.smartlife.data.devicedetails.v3.esim.BluetoothEsimStatus

sealed class BluetoothEsimStatusResult {
    data class Success(val status: BluetoothEsimStatus) : BluetoothEsimStatusResult()
    data class Failure(val error: BluetoothEsimError) : BluetoothEsimStatusResult()
}
