/*
 * Opens the notification list for one device by building a TrackerNotificationListFragment from
 * the fragment factory, the device UID and the device type. The fragment is pushed onto the given
 * Navigator with no animations argument.
 */
package com.ixvoza.smartlife.dagger.bindings.navigation

import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.common.navigation.navigator.Navigator
import com.ixvoza.smartlife.notifications.tracker.TrackerNotificationListFragment
import com.ixvoza.smartlife.notificationsnavigation.NotificationsNavigation
import javax.inject.Inject

class NotificationsNavigationImpl @Inject constructor() :
    NotificationsNavigation {

    override fun onDeviceNotificationClicked(
        navigator: Navigator,
        daggerFragmentFactory: DaggerFragmentFactory,
        deviceUID: String,
        deviceType: String
    ) {
        // The arguments are passed by position, so their order must match the parameter order of
        // newInstance.
        navigator.push(
            TrackerNotificationListFragment.newInstance(
                daggerFragmentFactory,
                deviceUID,
                deviceType
            )
        )
    }
}
