/*
 * Starts the partner account linking flow as a child of the caller's router on the given
 * navigator. The AccountLinkingRouter is built from the flow type, device name and hardware type.
 * The lambda returns the initial fragment of the child router it receives.
 */
package com.ixvoza.smartlife.dagger.bindings.navigation

import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.data.devicedetails.HardwareType
import com.ixvoza.smartlife.partneraccounts.AccountLinkingRouter
import com.ixvoza.smartlife.partneraccountsnavigation.PartnerAccountsNavigation
import javax.inject.Inject

class PartnerAccountsNavigationImpl  @Inject constructor() : PartnerAccountsNavigation {

    override fun startAccountLinking(
        router: Router,
        deviceName: String,
        hardwareType: HardwareType,
        flowType: PartnerAccountsNavigation.FlowType,
        navigator: Navigator
    ) {
        router.startChildRouter(
            navigator = navigator,
            router = AccountLinkingRouter(
                flowType = flowType,
                name = deviceName,
                hardwareType = hardwareType
            )
        ) { router, _ -> router.createInitialFragment() }
    }
}
