package com.ixvoza.smartlife.notifications.tracker

import androidx.fragment.app.Fragment
import com.ixvoza.smartlife.common.fragmentfactory.DaggerFragmentFactory
import com.ixvoza.smartlife.notifications.NotificationListFragment
import com.ixvoza.smartlife.notifications.NotificationListViewModelFactory
import javax.inject.Inject

/**
 * A [NotificationListFragment] extension that displays event notifications of a specific device,
 * used in Tracker device profile.
 *
 * @property titleStringKey string key of the screen title.
 */
class TrackerNotificationListFragment @Inject constructor(
    viewModelFactory: NotificationListViewModelFactory,
) : NotificationListFragment(viewModelFactory) {

    override val titleStringKey: String =
        "tracker_settings_device_profile_notifications"

    companion object {
        /**
         * Creates a new instance of [TrackerNotificationListFragment].
         *
         * @param daggerFragmentFactory used to initialize a fragment with Dagger injection.
         * @param deviceUID the UID of the device for which to display the notifications.
         * @param deviceType the type of device for which to display the notifications.
         * @return new instance of [TrackerNotificationListFragment].
         */
        fun newInstance(
            daggerFragmentFactory: DaggerFragmentFactory,
            deviceUID: String,
            deviceType: String,
        ): Fragment {
            // Created through the Dagger factory rather than the constructor so the view model
            // factory is injected. The cast holds because this class's name is passed, and `!!`
            // throws if the factory's class has no class loader.
            val fragment = daggerFragmentFactory.instantiate(
                daggerFragmentFactory.javaClass.classLoader!!,
                TrackerNotificationListFragment::class.java.name,
            ) as TrackerNotificationListFragment
            // Device UID and type go into arguments rather than fields, so they are restored when
            // the system recreates the fragment.
            fragment.arguments = NotificationListFragment.arguments(deviceUID, deviceType)
            return fragment
        }
    }
}
