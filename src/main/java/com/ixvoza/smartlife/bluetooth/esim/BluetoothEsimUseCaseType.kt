/*
 * Declares suspending eSIM status and removal calls that return sealed result types.
 */
package com.ixvoza.smartlife.bluetooth.esim

interface BluetoothEsimUseCaseType {
    suspend fun status(): BluetoothEsimStatusResult
    suspend fun removeEsim(): BluetoothRemoveEsimResult
}
