/*
 * Contract for kids watch navigation on tutorial clicks and firmware events. Each call takes a
 * navigator and a device id, and the tutorial call also takes a router.
 */
package com.ixvoza.smartlife.kidswatchnavigation

import com.ixvoza.smartlife.common.navigation.Router
import com.ixvoza.smartlife.common.navigation.navigator.Navigator

interface KidswatchNavigation {
    fun onTutorialClicked(router: Router, navigator: Navigator, deviceId: String)
    fun onFirmwareEvent(navigator: Navigator, deviceId: String)
}
