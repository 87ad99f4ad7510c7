/*
 * Starts plan selection from the device details flow. It opens a child QrOnboardingRouter for the
 * given device in service-restart mode, and that router's first fragment is its QR fragment.
 */
package com.ixvoza.smartlife.dagger.bindings

import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.devicedetails.updated.DeviceDetailsRouter
import com.ixvoza.smartlife.onboarding.QrOnboardingRouter
import javax.inject.Inject

class DependencyDelegateImpl @Inject constructor() : DeviceDetailsRouter.DependencyDelegate {
    override fun startPlanSelectionFlow(currentRouter: Router, navigator: Navigator, device: LegacyDevice) {
        currentRouter.startChildRouter(navigator, QrOnboardingRouter(device = device, isServiceRestart = true)) { router, _ ->
            checkNotNull(router.createQrFragment(navigator, false))
        }
    }
}
