/*
 * Holds what the dashboard displays and builds it from one flat device list. The factory splits
 * devices by isControllable into carousel and legacy lists, and turns missing customer info into
 * empty strings.
 */
package com.ixvoza.smartlife.dashboard

data class DashboardState(
    val name: String = "",
    val phoneNumber: String = "",
    val carouselDevices: List<DashboardDevice> = emptyList(),
    val legacyDevices: List<DashboardDevice> = emptyList(),
    val selectedDevice: DashboardDevice? = null
) {

    companion object {
        fun fromDeviceList(
            deviceList: List<DashboardDevice>,
            customerInfo: DashboardContent.DashboardCustomerInfo?,
            selectedDevice: DashboardDevice?
        ): DashboardState {
            val name = customerInfo?.displayName ?: ""
            val phoneNumber = customerInfo?.phoneNumber ?: ""
            // The two filters partition the list: each device lands in exactly one of the two
            // lists, and both keep the input order.
            val carouselDevices = deviceList.filter { it.isControllable }
            val legacyDevices = deviceList.filterNot { it.isControllable }

            return DashboardState(
                name = name,
                phoneNumber = phoneNumber,
                carouselDevices = carouselDevices,
                legacyDevices = legacyDevices,
                selectedDevice = selectedDevice
            )
        }
    }
}
