/*
 * Maps each kind of shareable asset to the exact string used when it is serialized, so encoding
 * writes the SerialName text rather than the Kotlin constant name.
 */
package com.ixvoza.smartlife.network.sharedevices.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ShareableAssetDTO {
    @SerialName("oneToOneChat.crudn")
    CHAT,

    @SerialName("groupChat.crudn")
    GROUP_CHAT,

    @SerialName("location.ru")
    LOCATION,

    @SerialName("voice.cr")
    CALLS,

    @SerialName("activity.rn")
    ACTIVITY,

    @SerialName("media.rdn")
    CAMERA,

    @SerialName("calendar.crudn")
    CALENDAR,

    @SerialName("geofence.crudn")
    GEOFENCE,

    @SerialName("tcl_kids_watch_2.settings")
    KIDSWATCH_SETTINGS,

    /**
     * The V1 and V2 groups each pair map, history and settings constants with one shared serial
     * prefix per group, so renaming a constant does not change its wire value.
     */
    @SerialName("trackimo_tracker_1_5.map")
    CURVE_MAP_V1,

    @SerialName("trackimo_tracker_1_5.history")
    CURVE_HISTORY_V1,

    @SerialName("trackimo_tracker_1_5.settings")
    CURVE_SETTINGS_V1,

    @SerialName("vodafone_tracker_2.map")
    CURVE_MAP_V2,

    @SerialName("vodafone_tracker_2.history")
    CURVE_HISTORY_V2,

    @SerialName("vodafone_tracker_2.settings")
    CURVE_SETTINGS_V2,

    @SerialName("rides.r")
    VBIKE_RIDES,

    @SerialName("vodafone_vbike_2.settings")
    VBIKE_SETTINGS
}
