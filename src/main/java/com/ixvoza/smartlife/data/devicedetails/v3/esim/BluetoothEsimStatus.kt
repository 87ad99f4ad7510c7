/*
 * Enumerates three Bluetooth eSIM states; the constants carry no fields or behaviour.
 */
package com.ixvoza.smartlife.data.devicedetails.v3.esim

enum class BluetoothEsimStatus {
    ACTIVE, MISSING_ESIM, INVALID_ESIM
}
