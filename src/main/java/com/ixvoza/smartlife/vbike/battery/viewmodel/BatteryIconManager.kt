/*
 * Maps a charging flag and an optional battery percentage to a drawable resource for the battery
 * icon, choosing among error, charging and plain level variants.
 */
package com.ixvoza.smartlife.vbike.battery.viewmodel

import com.ixvoza.smartlife.commonui.R
import javax.inject.Inject

class BatteryIconManager @Inject constructor() {
    /**
     * With the defaults (not charging, 0%), the result is the empty icon from the vbike resources.
     */
    fun batteryLevelIconResource(
        batteryIsCharging: Boolean = false,
        batteryPercentage: Int? = 0
    ) = when {
        // Branch order matters: null is checked first, then the charging bands, so a charging 15%
        // gives low_charging rather than low.
        batteryPercentage == null -> R.drawable.ic_carousel_battery_error
        batteryIsCharging && batteryPercentage < 20 -> R.drawable.ic_carousel_battery_low_charging
        batteryIsCharging && batteryPercentage >= 50 -> R.drawable.ic_carousel_battery_high_charging
        batteryIsCharging && batteryPercentage >= 20 && batteryPercentage < 50 -> R.drawable.ic_carousel_battery_medium_charging
        (11..19).contains(batteryPercentage) -> R.drawable.ic_carousel_battery_low
        (0..10).contains(batteryPercentage) -> com.ixvoza.smartlife.vbike.R.drawable.ic_battery_empty
        batteryPercentage >= 50 -> R.drawable.ic_carousel_battery_high
        else -> R.drawable.ic_carousel_battery_medium
    }
}
