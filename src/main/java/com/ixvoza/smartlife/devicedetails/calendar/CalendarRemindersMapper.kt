/*
 * Converts server notification schedule strings into reminder values, using the same strings that
 * CalendarEventRepository sends. A null list gives an empty set, and duplicate strings collapse to
 * a single reminder.
 */
package com.ixvoza.smartlife.devicedetails.calendar

import javax.inject.Inject

class CalendarRemindersMapper @Inject constructor() {

    // Unknown schedule values are dropped
    fun map(notificationSchedules: List<String>?): Set<CalendarEvent.Reminder> =
        if (notificationSchedules == null) emptySet()
        else notificationSchedules.mapNotNull { value ->
            when (value) {
                "NEVER" -> CalendarEvent.Reminder.NEVER
                "BEFORE_MINS_15" -> CalendarEvent.Reminder.BEFORE_EVENT_STARTS
                "BEFORE_DAYS_01" -> CalendarEvent.Reminder.ONE_DAY_BEFORE
                "BEFORE_DAYS_02" -> CalendarEvent.Reminder.TWO_DAYS_BEFORE
                else -> null
            }
        }.toSet()

}
