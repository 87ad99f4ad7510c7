/*
 * Splits a minute count into whole days, or into hours plus leftover minutes, and picks
 * localisation keys for each. Singular or plural label keys are chosen from the counts, and a
 * template key is chosen from whether any whole hour exists. The results are plain data classes
 * that DurationStringFactory turns into text, so key choices made here decide which strings are
 * displayed.
 */
package com.ixvoza.smartlife.vbike.utils

import javax.inject.Inject

class MinuteConverter @Inject constructor() {

    /**
     * numberOfDays is floored; dayKey keeps its empty default because convertMinutesToDays never
     * sets it.
     */
    data class Day(val numberOfDays: Int = 0, val stringId: String = DAY_KEY, val dayKey: String = "")
    /**
     * The defaults describe a minutes-only duration, which matches the MINUTES branch of
     * getDuration.
     */
    data class Duration(
        val noOfHours: Int = 0,
        val noOfMinutes: Int = 0,
        val hourStringKey: String = "",
        val minutesStringKey: String = MINUTE,
        val stringId: String = MINUTE_DURATION_KEY,
        val durationType: DurationType = DurationType.MINUTES
    )

    enum class DurationType {
        MINUTES,
        COMPLETE
    }

    fun convertMinutesToDays(minutes: Int): Day {
        // Integer division floors twice: 2879 minutes gives 47 hours, then 1 day, while 2880
        // minutes gives 2 days.
        val remainingDays = minutes / MINUTE_DIVISOR / HOUR_DIVISOR
        return when {
            // Both 0 and 1 days use the singular key; only 2 or more days switch to the plural
            // key.
            remainingDays < 2 -> {
                Day(remainingDays, DAY_KEY)
            }
            else -> {
                Day(remainingDays, DAYS_KEY)
            }
        }
    }

    /**
     * The hours are not capped at 24, so 1500 minutes gives 25 hours and 0 minutes rather than
     * days.
     */
    fun getDuration(minutes: Int): Duration {
        val hours = minutes / MINUTE_DIVISOR
        val remainingMinutes = minutes % MINUTE_DIVISOR
        val hourString =
            when {
                // Zero hours also maps to the singular key, but that case is never displayed
                // because the hours == 0 branch leaves hourStringKey empty.
                hours < 2 -> {
                    HOUR
                }
                else -> {
                    HOURS
                }
            }
        val minuteString =
            when {
                // A remainder of 0 or 1 takes the singular label, so 120 minutes yields 2 hours
                // with the singular minute label for "0".
                remainingMinutes < 2 -> {
                    MINUTE
                }
                else -> {
                    MINUTES
                }
            }
        // The hour count alone decides the template: 59 minutes gives MINUTES and 60 minutes gives
        // COMPLETE with 1 hour and 0 minutes.
        return when (hours) {
            0 -> {
                Duration(
                    noOfMinutes = remainingMinutes,
                    minutesStringKey = minuteString,
                    stringId = MINUTE_DURATION_KEY,
                    durationType = DurationType.MINUTES
                )
            }
            else -> {
                Duration(
                    noOfHours = hours,
                    noOfMinutes = remainingMinutes,
                    hourStringKey = hourString,
                    minutesStringKey = minuteString,
                    stringId = COMPLETE_DURATION_KEY,
                    durationType = DurationType.COMPLETE
                )
            }
        }
    }

    companion object {
        private const val HOUR = "vbike_battery_hour_label"
        private const val HOURS = "vbike_battery_hours_label"
        private const val MINUTE = "vbike_battery_minute_label"
        private const val MINUTES = "vbike_battery_minutes_label"
        private const val DAY_KEY = "vbike_battery_day"
        private const val DAYS_KEY = "vbike_battery_days"
        private const val MINUTE_DURATION_KEY = "vbike_battery_minutes"
        private const val COMPLETE_DURATION_KEY = "vbike_battery_complete_duration"
        private const val HOUR_DIVISOR = 24
        private const val MINUTE_DIVISOR = 60
    }
}
