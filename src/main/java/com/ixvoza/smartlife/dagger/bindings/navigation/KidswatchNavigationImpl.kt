/*
 * Opens kids watch screens. The firmware screen is pushed by fragment class with arguments built
 * from the device id. The tutorial starts as a child KidsWatchTutorialRouter, and the lambda
 * supplies that router's initial fragment.
 */
package com.ixvoza.smartlife.dagger.bindings.navigation

import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.kidswatch.settings.firmware.view.FirmwareFragment
import com.ixvoza.smartlife.kidswatch.settings.tutorial.KidsWatchTutorialRouter
import com.ixvoza.smartlife.kidswatchnavigation.KidswatchNavigation
import javax.inject.Inject

class KidswatchNavigationImpl @Inject constructor() : KidswatchNavigation {
    override fun onFirmwareEvent(navigator: Navigator, deviceId: String) {
        // Unlike the tutorial path, this push names the default animation explicitly.
        navigator.push(
            clazz = FirmwareFragment::class.java,
            arguments = FirmwareFragment.arguments(deviceId = deviceId),
            animations = Navigator.Animations.default
        )
    }

    override fun onTutorialClicked(router: Router, navigator: Navigator, deviceId: String) {
        router.startChildRouter(
            navigator = navigator,
            router = KidsWatchTutorialRouter(),
        ) { router, _ -> router.createInitialFragment() }
    }
}
