/*
 * Enumerates two Bluetooth eSIM error cases; the constants carry no data.
 */
package com.ixvoza.smartlife.data.devicedetails.v3.esim

enum class BluetoothEsimError {
    DEVICE_NOT_CONNECTED,
    FETCH_FAILURE
}
