package com.ixvoza.smartlife.dashboard

import com.ixvoza.smartlife.network.customer.dtos.CustomerDTO

internal fun CustomerDTO.dashboardCustomerInfo() = DashboardContent.DashboardCustomerInfo(
    phoneNumber = phoneNumber ?: "",
    displayName = "${givenName?.trim() ?: ""} ${familyName?.trim() ?: ""}"
)

/**
 * Only the device whose UID matches the selection keeps a battery level; all others get null.
 */
internal fun DashboardDevice.updateBatteryLevelForSelectedDevice(selectedDevice: DashboardDevice?): DashboardDevice =
    if (this.deviceUID == selectedDevice?.deviceUID) this.copy(batteryLevel = selectedDevice.batteryLevel) else this.copy(
        batteryLevel = null
    )
