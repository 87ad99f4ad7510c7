package com.ixvoza.smartlife.dashboard.tracker.vbike.controls

/**
 * Enum that represent the different pairing status of a device
 */
enum class BluetoothPairingState {
    Connected,
    DevicePaired,
    DevicePairingPossible,
    BluetoothNotInRange,
    LocationPermissionNotGranted,
    LocationPermissionNotEnabled,
    Unavailable,
}
