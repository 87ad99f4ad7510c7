/*
 * Closed set of Bluetooth readiness outcomes, one singleton object per condition, so callers can
 * branch exhaustively.
 */
package com.ixvoza.smartlife.bluetooth.pairing.usecase

sealed class BleState {

    object DeviceBleNotAvailable : BleState()

    object DeviceBleOff : BleState()

    object LocationPermissionNotGranted : BleState()

    object LocationServicesNotEnabled : BleState()

    object DeviceBleReady : BleState()
}
