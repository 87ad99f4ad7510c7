/*
 * Starts the device details flow under the given router when an activation-only device
 * subscription is clicked. It creates a new DeviceDetailsRouter for every call.
 */
package com.ixvoza.smartlife.dagger.bindings.navigation

import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.devicedetails.updated.DeviceDetailsRouter
import com.ixvoza.smartlife.devicedetailsnavigation.DeviceDetailsNavigation

import javax.inject.Inject

class DeviceDetailsNavigationImpl @Inject constructor() : DeviceDetailsNavigation {
    override fun onActivationOnlyDeviceSubscriptionClicked(
        router: Router,
        navigator: Navigator,
        deviceUID: String,
        hardwareUID: String
    ) {
        // Both ids go to the child's first fragment. As in the other navigation bindings, the
        // callback's second argument is ignored.
        router.startChildRouter(navigator, DeviceDetailsRouter()) { childRouter, _ ->
            childRouter.createInitialFragment(deviceUID, hardwareUID)
        }
    }

}
