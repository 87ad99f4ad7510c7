package com.ixvoza.smartlife.devicedetails.calendar

import org.threeten.bp.Instant

/**
 * Sealed, so a `when` over events is exhaustive with only NewEvent and CreatedEvent; adding a
 * subtype makes every such `when` handle it.
 */
sealed class CalendarEvent(
    open val title: String,
    open val startTimeUtc: Instant,
    open val endTimeUtc: Instant,
    open val isAllDay: Boolean,
    open val quietModeEnabledDuringEvent: Boolean,
    open val recurrence: Recurrence,
    open val reminders: Set<Reminder>
) {
    data class NewEvent(
        override val title: String,
        override val startTimeUtc: Instant,
        override val endTimeUtc: Instant,
        override val isAllDay: Boolean,
        override val quietModeEnabledDuringEvent: Boolean,
        override val recurrence: Recurrence,
        override val reminders: Set<Reminder>
    ) : CalendarEvent(title, startTimeUtc, endTimeUtc, isAllDay, quietModeEnabledDuringEvent, recurrence, reminders)

    /**
     * Equality also compares id, parentId and timestampForSorting, so copies with identical
     * content but different ids are unequal.
     */
    data class CreatedEvent(
        val id: String,
        val parentId: String? = null,
        val timestampForSorting: Instant,
        override val title: String,
        override val startTimeUtc: Instant,
        override val endTimeUtc: Instant,
        override val isAllDay: Boolean,
        override val quietModeEnabledDuringEvent: Boolean,
        override val recurrence: Recurrence,
        override val reminders: Set<Reminder>,
        val multiDaySpanPosition: MultiDaySpanPosition
    ) : CalendarEvent(title, startTimeUtc, endTimeUtc, isAllDay, quietModeEnabledDuringEvent, recurrence, reminders)

    enum class MultiDaySpanPosition { NONE, START, MIDDLE, END }

    /**
     * Reminders are held in a Set, so a repeated value adds nothing.
     */
    enum class Reminder {
        NEVER, BEFORE_EVENT_STARTS, ONE_DAY_BEFORE, TWO_DAYS_BEFORE
    }

    enum class Recurrence {
        NEVER, DAILY, DAY_OF_FIRST_INSTANCE, WEEKDAY, MONTHLY, YEARLY
    }
}
