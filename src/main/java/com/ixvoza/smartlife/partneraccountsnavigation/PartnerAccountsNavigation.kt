/*
 * Contract for starting partner account linking, given a router, a navigator, a device name and a
 * hardware type. FlowType tells whether linking starts during onboarding or from device details.
 * Result lists the outcomes the flow can end with.
 */
package com.ixvoza.smartlife.partneraccountsnavigation

import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.data.devicedetails.HardwareType

interface PartnerAccountsNavigation {
    fun startAccountLinking(
        router: Router,
        deviceName: String,
        hardwareType: HardwareType,
        flowType: FlowType,
        navigator: Navigator
    )

    enum class FlowType {
        Onboarding,
        DeviceDetails
    }

    sealed class Result {
        object GoToHome : Result()
        object Success : Result()
        object Error : Result()
        object SkipAccountLinking : Result()
        object CancelAccountLinking : Result()
    }
}
