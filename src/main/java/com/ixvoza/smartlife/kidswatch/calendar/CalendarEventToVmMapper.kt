/*
 * Turns lists of CreatedEvent into display Sections. toMonthlySections makes one section per local
 * date, and toTodaysScheduleSections makes one titled section. Both first sort with
 * scheduleSorter, then pass the events through toEventVms. toEventVms builds the time-range and
 * repeat texts from the localised string lookup and the 12- or 24-hour setting of timeProvider.
 * UTC instants are converted to the device zone before any date or clock formatting.
 */
package com.ixvoza.smartlife.kidswatch.calendar

import com.ixvoza.smartlife.common.TimeProvider
import com.ixvoza.smartlife.common.getAtDeviceZoneFromUtc
import com.ixvoza.smartlife.common.getClockTimeIn12HourFormat
import com.ixvoza.smartlife.common.getClockTimeIn24HourFormat
import com.ixvoza.smartlife.common.getWeekday
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.devicedetails.calendar.CalendarEvent.CreatedEvent
import com.ixvoza.smartlife.devicedetails.calendar.CalendarEvent.MultiDaySpanPosition.END
import com.ixvoza.smartlife.devicedetails.calendar.CalendarEvent.MultiDaySpanPosition.MIDDLE
import com.ixvoza.smartlife.devicedetails.calendar.CalendarEvent.MultiDaySpanPosition.NONE
import com.ixvoza.smartlife.devicedetails.calendar.CalendarEvent.MultiDaySpanPosition.START
import com.ixvoza.smartlife.devicedetails.calendar.CalendarEvent.Recurrence
import com.ixvoza.smartlife.devicedetails.calendar.CalendarEvent.Recurrence.DAILY
import com.ixvoza.smartlife.devicedetails.calendar.CalendarEvent.Recurrence.DAY_OF_FIRST_INSTANCE
import com.ixvoza.smartlife.devicedetails.calendar.CalendarEvent.Recurrence.MONTHLY
import com.ixvoza.smartlife.devicedetails.calendar.CalendarEvent.Recurrence.NEVER
import com.ixvoza.smartlife.devicedetails.calendar.CalendarEvent.Recurrence.WEEKDAY
import com.ixvoza.smartlife.devicedetails.calendar.CalendarEvent.Recurrence.YEARLY
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Maps calendar events to view models.
 */
class CalendarEventToVmMapper @Inject constructor(
    private val getLocalisedString: LocalisedStringV2,
    private val timeProvider: TimeProvider
) {

    /**
     * Looked up on first use and then cached for the lifetime of this mapper.
     */
    private val title: String by lazy { getLocalisedString(TITLE_KEY) }

    /**
     * Orders events by timestampForSorting, then by isAllDay, then by title. Because false sorts
     * before true, a timed event comes before an all-day event with the same timestamp.
     */
    private val scheduleSorter: Comparator<CreatedEvent> =
        compareBy({ it.timestampForSorting }, { it.isAllDay }, { it.title })

    private fun toEventVms(events: List<CreatedEvent>): List<Section.Event> = events.map { event ->

        val timeRange = event.toTimeRange()
        val repeatFrequency = event.recurrence.toFrequency(event.startTimeUtc)
        // The middle days of a multi-day event have no start or end on that day, so they are shown
        // as all-day.
        val isAllDay = event.isAllDay || event.multiDaySpanPosition == MIDDLE
        val isQuiettimeOn = event.quietModeEnabledDuringEvent

        Section.Event(event.id, event.title, timeRange, repeatFrequency, isAllDay, isQuiettimeOn)
    }

    /**
     * NEVER gives null, and every other case gives a localised text in lowercase. For
     * DAY_OF_FIRST_INSTANCE, the <dayOfWeek> token is replaced with the weekday of the start
     * instant in the device zone.
     */
    private fun Recurrence.toFrequency(startTimestamp: Instant): String? = when(this) {
        NEVER -> null
        DAILY -> getLocalisedString(REPEAT_DAILY_KEY)
        DAY_OF_FIRST_INSTANCE ->
            getLocalisedString(
                REPEAT_WEEKLY_KEY,
                *arrayOf(
                    CopyTextReplacement(
                        "<dayOfWeek>",
                        getAtDeviceZoneFromUtc(startTimestamp).getWeekday()
                    )
                )
            )
        WEEKDAY -> getLocalisedString(REPEAT_WEEKDAY_KEY)
            MONTHLY -> getLocalisedString(REPEAT_MONTHLY_KEY)
            YEARLY -> getLocalisedString(REPEAT_YEARLY_KEY)
    }?.toLowerCase()

    /**
     * Returns null for all-day events and for MIDDLE days. START shows only the start time, and
     * END shows the localised ends text with <endTime> filled in. NONE shows both times; for
     * example, a start of "09:00" and an end of "10:30" give "09:00 - 10:30".
     */
    private fun CreatedEvent.toTimeRange(): String? {
        val startDate = getAtDeviceZoneFromUtc(startTimeUtc)
        val endDate = getAtDeviceZoneFromUtc(endTimeUtc)
        val startTime12Hour = startDate.getClockTimeIn12HourFormat()
        val startTime24Hour = startDate.getClockTimeIn24HourFormat()
        val endTime12Hour = endDate.getClockTimeIn12HourFormat()
        val endTime24Hour = endDate.getClockTimeIn24HourFormat()

        // isAllDay takes precedence over the span position, so an all-day START or END still has
        // no time range.
        return if (isAllDay) null else when(multiDaySpanPosition) {
            START -> when (timeProvider.getTimeFormat()) {
                    TimeProvider.TimeFormat.HOUR_12 -> startTime12Hour
                    TimeProvider.TimeFormat.HOUR_24 -> startTime24Hour
                }
            END -> {
                val endTime = when (timeProvider.getTimeFormat()) {
                    TimeProvider.TimeFormat.HOUR_12 -> endTime12Hour
                    TimeProvider.TimeFormat.HOUR_24 -> endTime24Hour
                }
                getLocalisedString(ENDS_KEY, *arrayOf(CopyTextReplacement("<endTime>", endTime)))
            }
            MIDDLE -> null
            NONE -> when (timeProvider.getTimeFormat()) {
                TimeProvider.TimeFormat.HOUR_12 -> "$startTime12Hour - $endTime12Hour"
                TimeProvider.TimeFormat.HOUR_24 -> "$startTime24Hour - $endTime24Hour"
            }
        }
    }

    fun toMonthlySections(events: List<CreatedEvent>): List<Section> {
        /**
         * Key used to group events by date.
         *
         * @property dateOfEvents the date of the events in this group
         */
        data class Key(val dateOfEvents: LocalDate)

        fun CreatedEvent.toKey(): Key {
            /**
             * Grouping uses the device-zone date of timestampForSorting. An event therefore lands
             * under its local date, which can differ from its UTC date.
             */
            val date = getAtDeviceZoneFromUtc(timestampForSorting).toLocalDate()
            return Key(dateOfEvents = date)
        }

        // The events are sorted before grouping, and a LinkedHashMap keeps insertion order. As a
        // result, sections come out in ascending date order, and each section keeps the sorted
        // order of its events.
        return events
            .sortedWith(scheduleSorter)
            .groupByTo(linkedMapOf<Key, MutableList<CreatedEvent>>()) {
                event -> event.toKey()
            }
            .map { mapEntry ->
                val (sectionKey, events: List<CreatedEvent>) = mapEntry
                // The title uses the full weekday name, the day number without padding and the
                // full month name, in the default locale.
                val formattedSectionTitle = sectionKey
                    .dateOfEvents
                    .format(DateTimeFormatter.ofPattern("EEEE d MMMM"))
                // A section is past only when today's local date is strictly after its date, so
                // today's section is not past.
                val isCollapsed = getAtDeviceZoneFromUtc(timeProvider.now()).toLocalDate()
                    .isAfter(sectionKey.dateOfEvents)
                Section(
                    title = formattedSectionTitle,
                    events = toEventVms(events),
                    isPast = isCollapsed
                )
            }
    }

    fun toTodaysScheduleSections(events: List<CreatedEvent>): List<Section> {
        val sortedEvents = events.asSequence().sortedWith(scheduleSorter).toList()
        // An empty input gives no section at all, not a titled section with no events. A non-empty
        // input gives one section with isPast passed as true.
        return if (sortedEvents.isEmpty()) emptyList() else listOf(
            Section(
                title,
                toEventVms(sortedEvents),
                true
            )
        )
    }

    companion object {
        /**
         * These are keys for the localised string lookup. The ends and weekly texts are expected
         * to contain the <endTime> and <dayOfWeek> tokens that the code replaces.
         */
        val TITLE_KEY = "kidswatch_today_schedule"
        val REPEAT_NEVER_KEY = "calendar_add_event_repeat_never"
        val REPEAT_DAILY_KEY = "calendar_add_event_repeat_daily"
        val REPEAT_WEEKLY_KEY = "calendar_add_event_repeat_day_of_first_instance"
        val REPEAT_WEEKDAY_KEY = "calendar_add_event_repeat_weekday"
        val REPEAT_MONTHLY_KEY = "calendar_add_event_repeat_monthly"
        val REPEAT_YEARLY_KEY = "calendar_add_event_repeat_yearly"
        val ENDS_KEY = "kidswatch_multiple_days_event_end_time"
    }

}
