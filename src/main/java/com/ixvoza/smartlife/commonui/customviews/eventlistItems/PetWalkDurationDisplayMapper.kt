/*
 * Splits an optional duration into whole hours and remaining minutes, with short localized unit
 * labels.
 */
package com.ixvoza.smartlife.commonui.customviews.eventlistItems

import org.threeten.bp.Duration

fun Duration?.toPetWalkDuration(
    getLocalisedString: (String) -> String
): PetWalkDuration {
    // A null duration is shown as zero minutes.
    val duration = this ?: Duration.ZERO

    val hoursDuration = duration.toHours()
    val hasHours = hoursDuration > 0L

    // For example, 95 minutes gives 1 hour and then 35 minutes, and leftover seconds are
    // truncated.
    val minutesDuration = duration.minus(Duration.ofHours(hoursDuration)).toMinutes()

    return PetWalkDuration(
        hours = if (hasHours) hoursDuration.toString() else null,
        hoursUnits = if (hasHours) getLocalisedString("insights_ride_duration_hours_condensed") else null,
        minutes = minutesDuration.toString(),
        minutesUnits = getLocalisedString("insights_ride_duration_minutes_condensed")
    )
}
