package com.ixvoza.smartlife.devicedetailsnavigation

import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator

/**
 * Abstraction of the contract with other features from this module.
 * There is no need to know which implementation will be used by the feature.
 */
interface DeviceDetailsNavigation {
    sealed class Result {
        object OpenSupport : Result()
        object DeviceDetailsFinished : Result()
    }

    /**
     * Callers supply the router and navigator, and the implementation chooses where to go with
     * both IDs.
     */
    fun onActivationOnlyDeviceSubscriptionClicked(
        router: Router,
        navigator: Navigator,
        deviceUID: String,
        hardwareUID: String
    )
}
