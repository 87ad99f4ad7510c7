/*
 * Declares the dashboard's navigation contract: one call shows a blank fragment, the other opens
 * details for a device, given its name and type.
 */
package com.ixvoza.smartlife.dashboardnavigation

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes

interface DashboardNavigation {
    fun showBlankFragment(navigator: Navigator)
    fun onDeviceDetailsClicked(
        daggerFragmentFactory: DaggerFragmentFactory, navigator: Navigator, deviceName: String, deviceType: DeviceTypes
    )
}
