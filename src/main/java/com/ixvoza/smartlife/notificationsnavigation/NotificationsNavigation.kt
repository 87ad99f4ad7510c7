package com.ixvoza.smartlife.notificationsnavigation

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.navigator.Navigator

/**
 * Entry point into notifications flow.
 */
interface NotificationsNavigation {
    /**
     * Navigates to the notification list screen of a device.
     *
     * @param navigator used to navigate to the desired screen.
     * @param daggerFragmentFactory Dagger Fragment Factory used to initialize target fragment.
     * @param deviceUID the UID of the device for which to display the notifications.
     * @param deviceType the type of device for which to display the notifications.
     */
    fun onDeviceNotificationClicked(
        navigator: Navigator,
        daggerFragmentFactory: DaggerFragmentFactory,
        deviceUID: String,
        deviceType: String,
    )
}
