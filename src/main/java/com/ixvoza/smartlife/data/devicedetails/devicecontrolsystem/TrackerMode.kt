/*
 * Pairs each tracker mode with a lowercase string and parses such strings back, using EVERY_DAY as
 * the fallback.
 */
package com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class TrackerMode(val value: String) : Parcelable {
    POWER_SAVE("power_save"),
    EVERY_DAY("every_day"),
    PERFORMANCE("performance");

    companion object {
        fun default() = EVERY_DAY

        fun from(value: String?): TrackerMode {
            // The input is lowercased before matching, so "POWER_SAVE" parses to POWER_SAVE, while
            // null or unknown strings return EVERY_DAY.
            return when (value?.lowercase()) {
                POWER_SAVE.value -> POWER_SAVE
                EVERY_DAY.value -> EVERY_DAY
                PERFORMANCE.value -> PERFORMANCE
                else -> default()
            }
        }
    }
}
