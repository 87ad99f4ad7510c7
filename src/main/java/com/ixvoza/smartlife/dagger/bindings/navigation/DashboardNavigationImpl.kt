/*
 * Pushes dashboard screens directly onto the navigator, with no child router involved. It pushes
 * either a device details list, built from the fragment factory, device name and type, or a
 * BlankFragment given only by its class.
 */
package com.ixvoza.smartlife.dagger.bindings.navigation

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.dashboard.tracker.BlankFragment
import com.ixvoza.smartlife.dashboard.tracker.devicedetailslist.CurveDeviceDetailsListFragment
import com.ixvoza.smartlife.dashboardnavigation.DashboardNavigation
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes

import javax.inject.Inject

class DashboardNavigationImpl @Inject constructor() : DashboardNavigation {
    override fun onDeviceDetailsClicked(
        daggerFragmentFactory: DaggerFragmentFactory,
        navigator: Navigator,
        deviceName: String,
        deviceType : DeviceTypes
    ) {
        // The list fragment is built through its newInstance factory so that the fragment factory,
        // name and type reach it before the push.
        navigator.push(
            CurveDeviceDetailsListFragment.newInstance(
                daggerFragmentFactory,
                deviceName,
                deviceType
            )
        )
    }

    override fun showBlankFragment(navigator: Navigator) {
        // The fragment is pushed by class with null arguments and the default animations, leaving
        // instance creation to the navigator.
        navigator.push(BlankFragment::class.java, null, Navigator.Animations.default)
    }
}
