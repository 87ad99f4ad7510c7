/*
 * Stores the chosen map type and a tracker notification indicator flag in the MAP_PREFS file,
 * building a fresh SPref through sprefInstance on every access.
 */
package com.ixvoza.smartlife.localstorage

import com.ixvoza.smartlife.common.constants.Enums

import javax.inject.Inject

class MapPreferences @Inject constructor() {

    // region Data
    var mapType: Enums.MAP_TYPE
        get() {
            // Read as a plain String because MAP_PREFS is not the SECURE location; with nothing
            // stored it falls back to the name of TWO_DIMENSIONAL before getType maps it.
            val currentType = (sprefInstance().getKotlinValue(
                MAP_TYPE_2,
                Enums.MAP_TYPE.TWO_DIMENSIONAL.name
            ))
            return Enums.MAP_TYPE.getType(currentType)
        }
        set(mapType) {
            // Saved as the enum name, so renaming a constant leaves older stored values unmatched.
            sprefInstance().saveValue(MAP_TYPE_2, mapType.name)
        }

    var hasClickedTrackerNotificationIndicator: Boolean
        get() {
            return (
                sprefInstance().getKotlinValue(
                    HAS_CLICKED_TRACKER_NOTIFICATION_INDICATOR,
                    false
                )
                ) ?: false
        }
        set(value) {
            sprefInstance().saveValue(
                HAS_CLICKED_TRACKER_NOTIFICATION_INDICATOR,
                value
            )
        }

    private fun sprefInstance() = SPref.Builder().location(SPref.MAP_PREFS)
    // endregion

    companion object {
        const val MAP_TYPE_2 = "MAP_TYPE"
        const val HAS_CLICKED_TRACKER_NOTIFICATION_INDICATOR =
            "HAS_CLICKED_TRACKER_NOTIFICATION_INDICATOR"
    }
}
