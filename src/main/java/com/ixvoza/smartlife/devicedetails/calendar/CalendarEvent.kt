/*
 * Models a calendar event as a value with read-only properties, in two forms: one not yet saved,
 * and one that also carries an id, an optional parent id, a sort timestamp and a position within a
 * multi-day span. Both forms share seven editable fields through the sealed parent. Each top-level
 * with* function changes one or two of those fields by dispatching on the concrete subtype and
 * calling its data-class copy, so the subtype and every other field are kept. Callers chain these
 * functions to build an edited event instead of changing one in place.
 */
package com.ixvoza.smartlife.devicedetails.calendar

import org.threeten.bp.Instant

/**
 * The when blocks below have no else branch because only two subtypes exist, so adding a third
 * subtype stops each with* function from compiling until it gets its own branch.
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
     * parentId defaults to null when it is not passed, while every other field here must be
     * supplied.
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

    enum class Reminder {
        NEVER, BEFORE_EVENT_STARTS, ONE_DAY_BEFORE, TWO_DAYS_BEFORE
    }

    enum class Recurrence {
        NEVER, DAILY, DAY_OF_FIRST_INSTANCE, WEEKDAY, MONTHLY, YEARLY
    }
}

/**
 * Only the flag changes, and startTimeUtc and endTimeUtc stay exactly as they were.
 */
fun CalendarEvent.withAllDay(isAllDay: Boolean): CalendarEvent {
    return when (this) {
        is CalendarEvent.CreatedEvent -> copy(isAllDay = isAllDay)
        is CalendarEvent.NewEvent -> copy(isAllDay = isAllDay)
    }
}

fun CalendarEvent.withTitle(title: String): CalendarEvent {
    return when (this) {
        is CalendarEvent.CreatedEvent -> copy(title = title)
        is CalendarEvent.NewEvent -> copy(title = title)
    }
}

/**
 * Both instants are replaced in a single copy and taken as given, with no ordering check between
 * them here.
 */
fun CalendarEvent.withTimes(startTimeUtc: Instant, endTimeUtc: Instant): CalendarEvent {
    return when (this) {
        is CalendarEvent.CreatedEvent -> copy(startTimeUtc = startTimeUtc, endTimeUtc = endTimeUtc)
        is CalendarEvent.NewEvent -> copy(startTimeUtc = startTimeUtc, endTimeUtc = endTimeUtc)
    }
}

/**
 * quietModeEnabledDuringEvent is always overwritten as well, so a caller that only wants a new
 * start must pass the current value, as in event.withStartTime(t,
 * event.quietModeEnabledDuringEvent).
 */
fun CalendarEvent.withStartTime(
    startTimeUtc: Instant,
    quietModeEnabledDuringEvent: Boolean
): CalendarEvent {
    return when (this) {
        is CalendarEvent.CreatedEvent -> copy(
            startTimeUtc = startTimeUtc,
            quietModeEnabledDuringEvent = quietModeEnabledDuringEvent
        )
        is CalendarEvent.NewEvent -> copy(
            startTimeUtc = startTimeUtc,
            quietModeEnabledDuringEvent = quietModeEnabledDuringEvent

        )
    }
}

/**
 * Like withStartTime, this also overwrites quietModeEnabledDuringEvent, so the caller must pass
 * the existing value to keep it.
 */
fun CalendarEvent.withEndTime(
    endTimeUtc: Instant,
    quietModeEnabledDuringEvent: Boolean
): CalendarEvent {
    return when (this) {
        is CalendarEvent.CreatedEvent -> copy(
            endTimeUtc = endTimeUtc,
            quietModeEnabledDuringEvent = quietModeEnabledDuringEvent
        )
        is CalendarEvent.NewEvent -> copy(
            endTimeUtc = endTimeUtc,
            quietModeEnabledDuringEvent = quietModeEnabledDuringEvent
        )
    }
}

fun CalendarEvent.withRecurrence(recurrence: CalendarEvent.Recurrence): CalendarEvent = when (this) {
    is CalendarEvent.CreatedEvent -> copy(recurrence = recurrence)
    is CalendarEvent.NewEvent -> copy(recurrence = recurrence)
}

/**
 * The whole set is replaced rather than merged, and nothing here filters NEVER out when it appears
 * alongside other reminders.
 */
fun CalendarEvent.withReminders(reminders: Set<CalendarEvent.Reminder>): CalendarEvent = when (this) {
    is CalendarEvent.CreatedEvent -> copy(reminders = reminders)
    is CalendarEvent.NewEvent -> copy(reminders = reminders)
}

fun CalendarEvent.withQuietModeEnabledDuringEvent(quietModeEnabledDuringEvent: Boolean): CalendarEvent = when (this) {
    is CalendarEvent.CreatedEvent -> copy(quietModeEnabledDuringEvent = quietModeEnabledDuringEvent)
    is CalendarEvent.NewEvent -> copy(quietModeEnabledDuringEvent = quietModeEnabledDuringEvent)
}
