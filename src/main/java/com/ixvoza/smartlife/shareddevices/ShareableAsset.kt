/*
 * Lists the kinds of device data that can be shared, with NOT_SUPPORTED as the catch-all, and
 * groups them per device family; GEOFENCE sits in both CURVE_ASSETS and VBIKE_ASSETS.
 */
package com.ixvoza.smartlife.shareddevices

enum class ShareableAsset {
    CHAT,
    GROUP_CHAT,
    LOCATION,
    CALLS,
    ACTIVITY,
    CAMERA,
    CALENDAR,
    GEOFENCE,
    KIDSWATCH_SETTINGS,
    CURVE_MAP,
    CURVE_HISTORY,
    CURVE_SETTINGS,
    VBIKE_RIDES,
    VBIKE_SETTINGS,
    /**
     * ShareableAssetMapper.toModel returns this for any unmatched or null DTO; having no DTO
     * entry, it maps back to null and toDTOs drops it.
     */
    NOT_SUPPORTED;

    companion object {
        val KIDS_WATCH_ASSETS = listOf(
            CHAT,
            GROUP_CHAT,
            LOCATION,
            CALLS,
            ACTIVITY,
            CAMERA,
            CALENDAR,
            KIDSWATCH_SETTINGS
        )
        val CURVE_ASSETS = listOf(
            CURVE_MAP,
            CURVE_HISTORY,
            GEOFENCE,
            CURVE_SETTINGS
        )
        val VBIKE_ASSETS = listOf(
            GEOFENCE,
            LOCATION,
            VBIKE_RIDES,
            VBIKE_SETTINGS
        )
    }
}
