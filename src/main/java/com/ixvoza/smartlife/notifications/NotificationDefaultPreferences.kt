/*
 * Supplies the default notification list shown for a device. The device type's name picks a fixed
 * list of items, and for the vBike type a device function and an ownership flag refine the choice.
 * getSupportedNotificationPreferences is the only public method and delegates to the private
 * helpers, which return lists held as fields. Those lists are built once per instance in
 * declaration order. Most are returned as the same instance on every call. An unknown type, or a
 * missing or unknown vBike function, throws IllegalStateException.
 */
package com.ixvoza.smartlife.notifications

import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.devicedetails.core.notificationlist.NotificationPreference
import com.ixvoza.smartlife.designsystem.R
import javax.inject.Inject

class NotificationDefaultPreferences @Inject constructor() {

    /**
     * Every vBike accident item uses alarmAccident and every theft item uses alarmTheft, so items
     * within one list differ only by channel. These fields must stay above the lists that read
     * them, because properties initialise from top to bottom.
     */
    private val ACCIDENT_DETECTION_PREFERENCE_NAME = "alarmAccident"
    private val THEFT_DETECTION_PREFERENCE_NAME = "alarmTheft"

    /**
     * Default list for tracker 1.5 and tracker 2 outside the pet use case: four checked push
     * items, in the order sos, geofencing, battery, firmware.
     */
    private val TRACKIMO_1_5_NOTIFICATION_PREFERENCE = listOf(
        NotificationListItem.PreferenceNotificationListItem(
            preferenceName = "sos",
            channel = NotificationPreference.Channel.PUSH,
            textKey = "tracker_settings_notification_list_quick_alert",
            icon = R.drawable.ic_warning_24dp,
            isChecked = true
        ),
        NotificationListItem.PreferenceNotificationListItem(
            preferenceName = "geofencing",
            channel = NotificationPreference.Channel.PUSH,
            textKey = "tracker_settings_notification_list_zone_activity",
            icon = R.drawable.ic_location_24dp,
            isChecked = true
        ),
        NotificationListItem.PreferenceNotificationListItem(
            preferenceName = "battery",
            channel = NotificationPreference.Channel.PUSH,
            textKey = "tracker_settings_notifications_list_battery_status",
            icon = R.drawable.ic_battery_power_24dp,
            isChecked = true
        ),
        NotificationListItem.PreferenceNotificationListItem(
            preferenceName = "firmware",
            channel = NotificationPreference.Channel.PUSH,
            textKey = "tracker_settings_notification_list_firmware_updates",
            icon = R.drawable.ic_cloud_download_24dp,
            isChecked = true
        ),
    )

    /**
     * Mini trackers get only the zone-activity push item.
     */
    private val TRACKIMOMINI_NOTIFICATIONS_PREFERENCE = listOf(
        NotificationListItem.PreferenceNotificationListItem(
            preferenceName = "geofencing",
            channel = NotificationPreference.Channel.PUSH,
            textKey = "tracker_settings_notification_list_zone_activity",
            icon = R.drawable.ic_location_24dp,
            isChecked = true
        )
    )

    /**
     * Theft set: push is checked by default while text and call are not, and only the call item
     * carries a link key. Its text keys are the same ones the accident items use.
     */
    private val VBIKE_THEFT_NOTIFICATIONS_PREFERENCE = listOf(
        NotificationListItem.PreferenceNotificationListItem(
            preferenceName = THEFT_DETECTION_PREFERENCE_NAME,
            channel = NotificationPreference.Channel.PUSH,
            textKey = "vbike_accident_detection_notification_preference_list_push",
            isChecked = true
        ),
        NotificationListItem.PreferenceNotificationListItem(
            preferenceName = THEFT_DETECTION_PREFERENCE_NAME,
            channel = NotificationPreference.Channel.TEXT,
            textKey = "vbike_accident_detection_notification_preference_list_text",
            isChecked = false
        ),
        NotificationListItem.PreferenceNotificationListItem(
            preferenceName = THEFT_DETECTION_PREFERENCE_NAME,
            channel = NotificationPreference.Channel.CALL,
            textKey = "vbike_accident_detection_notification_preference_list_call",
            isChecked = false,
            link = "vbike_accident_detection_notification_preference_list_call_link",
        )
    )

    /**
     * Accident channels shared by owners and guests: push checked, text unchecked.
     */
    private val VBIKE_OWNED_ACCIDENT_NOTIFICATIONS_PREFERENCE = listOf(
        NotificationListItem.PreferenceNotificationListItem(
            preferenceName = ACCIDENT_DETECTION_PREFERENCE_NAME,
            channel = NotificationPreference.Channel.PUSH,
            textKey = "vbike_accident_detection_notification_preference_list_push",
            isChecked = true
        ),
        NotificationListItem.PreferenceNotificationListItem(
            preferenceName = ACCIDENT_DETECTION_PREFERENCE_NAME,
            channel = NotificationPreference.Channel.TEXT,
            textKey = "vbike_accident_detection_notification_preference_list_text",
            isChecked = false
        )
    )

    /**
     * Owner-only entry: a router item rather than a preference, built from a title key and a
     * guest-invite description key.
     */
    private val VBIKE_OWNER_ROUTER_NOTIFICATIONS_PREFERENCE = listOf(
        NotificationListItem.RouterNotificationListItem(
            textKey = "invite_guest_title",
            descriptionKey = "vbike_accident_detection_invite_guest_subtitle",
        )
    )

    /**
     * Guest accident set: the two shared items plus an unchecked call item with a link, three
     * items in total. It reads the owned list during initialisation, so that field must stay
     * declared above this one.
     */
    private val VBIKE_GUEST_ACCIDENT_NOTIFICATIONS_PREFERENCE =
        VBIKE_OWNED_ACCIDENT_NOTIFICATIONS_PREFERENCE +
            listOf(
                NotificationListItem.PreferenceNotificationListItem(
                    preferenceName = ACCIDENT_DETECTION_PREFERENCE_NAME,
                    channel = NotificationPreference.Channel.CALL,
                    textKey = "vbike_accident_detection_notification_preference_list_call",
                    isChecked = false,
                    link = "vbike_accident_detection_notification_preference_list_call_link",
                )
            )

    /**
     * Pet use case list: the tracker list with petWalkActivity inserted after geofencing, giving
     * five checked push items.
     */
    private val CURVE_PET_NOTIFICATIONS_PREFERENCE = listOf(
        NotificationListItem.PreferenceNotificationListItem(
            preferenceName = "sos",
            channel = NotificationPreference.Channel.PUSH,
            textKey = "tracker_settings_notification_list_quick_alert",
            icon = R.drawable.ic_warning_24dp,
            isChecked = true
        ),
        NotificationListItem.PreferenceNotificationListItem(
            preferenceName = "geofencing",
            channel = NotificationPreference.Channel.PUSH,
            textKey = "tracker_settings_notification_list_zone_activity",
            icon = R.drawable.ic_location_24dp,
            isChecked = true
        ),
        NotificationListItem.PreferenceNotificationListItem(
            preferenceName = "petWalkActivity",
            channel = NotificationPreference.Channel.PUSH,
            textKey = "pet_walk_notification_activity",
            icon = R.drawable.ic_pet_24dp,
            isChecked = true
        ),
        NotificationListItem.PreferenceNotificationListItem(
            preferenceName = "battery",
            channel = NotificationPreference.Channel.PUSH,
            textKey = "tracker_settings_notifications_list_battery_status",
            icon = R.drawable.ic_battery_power_24dp,
            isChecked = true
        ),
        NotificationListItem.PreferenceNotificationListItem(
            preferenceName = "firmware",
            channel = NotificationPreference.Channel.PUSH,
            textKey = "tracker_settings_notification_list_firmware_updates",
            icon = R.drawable.ic_cloud_download_24dp,
            isChecked = true
        )
    )

    /**
     * Both branches give three items, but only owners get the invite router entry and only guests
     * get the call channel.
     */
    private fun generateOwnershipSpecificPreferences(
        isDeviceOwned: Boolean
    ): List<NotificationListItem> =
        if (isDeviceOwned) {
            // The + operator builds a new list on each call, with the router item last.
            VBIKE_OWNED_ACCIDENT_NOTIFICATIONS_PREFERENCE + VBIKE_OWNER_ROUTER_NOTIFICATIONS_PREFERENCE
        } else {
            VBIKE_GUEST_ACCIDENT_NOTIFICATIONS_PREFERENCE
        }

    /**
     * Shared by tracker 1.5 and tracker 2, so both types switch to the pet list on the same flag.
     */
    private fun generateUseCaseSpecificPreferences(
        isCurvePetUseCase: Boolean
    ): List<NotificationListItem> =
        if (isCurvePetUseCase) {
            CURVE_PET_NOTIFICATIONS_PREFERENCE
        } else {
            TRACKIMO_1_5_NOTIFICATION_PREFERENCE
        }

    /**
     * Ownership only matters for accident detection; theft detection returns one list whether or
     * not the device is owned.
     */
    private fun getVBikeNotificationPreferences(
        deviceFunction: DeviceFunction?,
        isDeviceOwned: Boolean
    ): List<NotificationListItem> {
        // A null function throws here. Because deviceFunctionName defaults to null, every vBike
        // lookup must pass a function. Matching is done by enum name string.
        return when (deviceFunction?.name ?: throw IllegalStateException("$deviceFunction is empty or null")) {
            // A constant added to DeviceFunction without a branch here reaches the else and
            // throws.
            DeviceFunction.ACCIDENT_DETECTION.name -> {
                generateOwnershipSpecificPreferences(isDeviceOwned)
            }

            DeviceFunction.THEFT_DETECTION.name -> {
                VBIKE_THEFT_NOTIFICATIONS_PREFERENCE
            }

            else -> throw IllegalStateException("$deviceFunction is not a known device type")
        }
    }

    /**
     * Example: vodafone_vbike_2 with isDeviceOwned = false and ACCIDENT_DETECTION yields checked
     * push, plus unchecked text and call with a link. trackimo_tracker_1_5 with isCurvePetUseCase
     * = true yields the five pet items. The ownership and function arguments are read only for
     * vBike, and the pet flag only for the two tracker types.
     */
    fun getSupportedNotificationPreferences(
        deviceType: DeviceTypes,
        isDeviceOwned: Boolean = true,
        deviceFunctionName: DeviceFunction? = null,
        isCurvePetUseCase: Boolean = false
    ): List<NotificationListItem> {
        // Matches on the name string, so any type without a branch here, including a newly added
        // one, falls through to the else and throws.
        return when (deviceType.name) {
            DeviceTypes.trackimo_tracker_1_5.name -> {
                generateUseCaseSpecificPreferences(isCurvePetUseCase)
            }

            DeviceTypes.vodafone_tracker_2.name -> {
                generateUseCaseSpecificPreferences(isCurvePetUseCase)
            }

            DeviceTypes.vodafone_trackimomini.name -> {
                TRACKIMOMINI_NOTIFICATIONS_PREFERENCE
            }

            DeviceTypes.vodafone_vbike_2.name -> {
                getVBikeNotificationPreferences(deviceFunctionName, isDeviceOwned)
            }

            else -> {
                throw IllegalStateException("$deviceType is not a known device type")
            }
        }
    }
}
