/*
 * Models the selected device in one of three forms: nothing selected, only a UID known, or a full
 * dashboard device that supplies its own UID.
 */
package com.ixvoza.smartlife.dashboard

sealed class SelectedDevice private constructor(
    val dashboardDevice: DashboardDevice?,
    val deviceUid: String?
) {
    object Empty : SelectedDevice(null, null)
    class IdOnly(deviceUid: String) : SelectedDevice(null, deviceUid)
    class WithBatteryLevel(device: DashboardDevice) :
        SelectedDevice(device, device.deviceUID)
}
