/*
 * Bridges the calendar screens and CalendarService by formatting query ranges, turning server
 * ItemDto records into CalendarEvent.CreatedEvent values and building request DTOs from
 * CalendarEvent. Reads go through getCalendarEvents, which converts each CalendarItemDto using UTC
 * midnight of its calendarDate; that instant drives both the sort key and the multi-day span
 * position. Updates and deletes first resolve, through itemId, whether to send the series parent
 * id or the occurrence's own id. All conversions run inside Rx sources, so failures such as a
 * missing item id or an unsupported reminder combination arrive as stream errors rather than
 * thrown exceptions.
 */
package com.ixvoza.smartlife.devicedetails.calendar

import com.ixvoza.smartlife.common.atDeviceZoneFromUtc
import com.ixvoza.smartlife.common.errors.exceptions.EmptyException
import com.ixvoza.smartlife.common.toLocalDate
import com.ixvoza.smartlife.network.kidswatch.calendar.CalendarItemDto
import com.ixvoza.smartlife.network.kidswatch.calendar.CalendarItemDto.ItemDto
import com.ixvoza.smartlife.network.kidswatch.calendar.CalendarItemDto.ItemDto.RecurringPatternDto
import com.ixvoza.smartlife.network.kidswatch.calendar.CalendarItemDto.ItemDto.RecurringPatternDto.RecurringTypeDto
import com.ixvoza.smartlife.network.kidswatch.calendar.CalendarService
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Minutes added on each side when a query's start and end are the same instant.
 */
private const val SEARCH_CALENDAR_OFFSET_MINUTE = 1L

/**
 * Minute precision with a numeric offset such as +02:00 (xxx prints +00:00 for UTC, never Z);
 * seconds are dropped, so both query bounds and outgoing timestamps are truncated to the minute.
 */
internal val ISO_OFFSET_DATE_TIME_WITHOUT_SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mmxxx")

class CalendarEventRepository @Inject constructor(
    private val calendarService: CalendarService,
    private val calendarRemindersMapper: CalendarRemindersMapper
) {

    // The request DTO is built only on subscription and carries a null item id.
    fun createCalendarEvent(deviceUid: String, calendarEvent: CalendarEvent.NewEvent): Completable {
        return calendarEvent.toRequestDto().flatMapCompletable { calendarService.createCalendarEvent(deviceUid, it) }
    }

    fun getCalendarEvents(
        deviceUid: String, fromDate: ZonedDateTime, toDate: ZonedDateTime
    ): Single<List<CalendarEvent.CreatedEvent>> {
        var from = ISO_OFFSET_DATE_TIME_WITHOUT_SECONDS.format(fromDate)
        var to = ISO_OFFSET_DATE_TIME_WITHOUT_SECONDS.format(toDate)
        // An empty range is widened by a minute on each side
        if (fromDate.isEqual(toDate)) {
            // isEqual compares instants, so equal moments in different zones are widened too; e.g.
            // 10:00 to 10:00 becomes a query from 09:59 to 10:01.
            from = ISO_OFFSET_DATE_TIME_WITHOUT_SECONDS.format(fromDate.minusMinutes(SEARCH_CALENDAR_OFFSET_MINUTE))
            to = ISO_OFFSET_DATE_TIME_WITHOUT_SECONDS.format(toDate.plusMinutes(SEARCH_CALENDAR_OFFSET_MINUTE))
        }
        // The response is a list of CalendarItemDto entries, flattened into one event list in the
        // order returned.
        return calendarService.getCalendarEvents(deviceUid, from, to).map { it.toCalendarEvents() }
    }

    fun getCalendarEvent(
        eventUid: String, eventStartDateTime: ZonedDateTime, eventEndDateTime: ZonedDateTime, deviceUid: String
    ): Maybe<CalendarEvent.CreatedEvent> {
        // Re-queries the event's own time range and keeps the first event with a matching id;
        // completes empty when none matches and errors when the query fails.
        return getCalendarEvents(deviceUid, eventStartDateTime, eventEndDateTime).toFlowable()
            .flatMapIterable { it }
            .filter { eventUid == it.id }
            .firstElement()
    }

    fun updateCalendarEvent(
        deviceUid: String, editSeries: Boolean, calendarEvent: CalendarEvent.CreatedEvent
    ): Completable {
        // The id sent in both the call and the body comes from itemId: the parent id when the
        // whole series is edited, otherwise the occurrence's own id.
        return itemId(calendarEvent, editSeries)
            .flatMapCompletable { itemId ->
                calendarEvent.toRequestDto(itemId)
                    .flatMapCompletable { calendarService.updateCalendarEvent(deviceUid, itemId, it) }
            }
    }

    fun deleteCalendarEvent(
        calendarEvent: CalendarEvent.CreatedEvent, deleteSeries: Boolean, deviceUid: String
    ): Completable {
        // With deleteSeries and no parentId, the Completable errors with EmptyException before any
        // service call is made.
        return itemId(calendarEvent, deleteSeries)
            .flatMapCompletable { itemId -> calendarService.deleteEvent(deviceUid, itemId) }
    }

    // fromCallable turns the EmptyException for a NewEvent, or for a series request on an event
    // without parentId, into an error of the returned Single.
    private fun itemId(calendarEvent: CalendarEvent, isPartOfSeries: Boolean): Single<String> {
        return Single.fromCallable {
            when (calendarEvent) {
                is CalendarEvent.NewEvent -> throw EmptyException("Not valid call to get Id")
                is CalendarEvent.CreatedEvent -> {
                    if (isPartOfSeries && calendarEvent.parentId != null) {
                        calendarEvent.parentId
                    } else if (isPartOfSeries) {
                        throw EmptyException("parent Id is null")
                    } else {
                        calendarEvent.id
                    }
                }
            }
        }
    }

    // startOfDay decides the sort key and span position, so one item can map differently when it
    // is listed under different days. A null calendarItemId throws IllegalStateException, which
    // fails the whole fetched list.
    private fun ItemDto.toCalendarEvent(startOfDay: Instant): CalendarEvent.CreatedEvent {
        val startTimeStamp = calendarItemStartTimeStampWithCreationTimezone.toInstant()
        val endTimeStamp = calendarItemEndTimeStampWithCreationTimezone.toInstant()

        return CalendarEvent.CreatedEvent(
            id = checkNotNull(calendarItemId) { "Missing event ID" },
            parentId = parentItemId,
            timestampForSorting = getTimestampForSorting(startOfDay, startTimeStamp),
            title = calendarItemTitle,
            startTimeUtc = startTimeStamp,
            endTimeUtc = endTimeStamp,
            isAllDay = isFullDayItem ?: false,
            quietModeEnabledDuringEvent = deviceActions?.quietMode ?: false,
            recurrence = recurringPattern.toRecurrence(),
            reminders = calendarRemindersMapper.map(notificationSchedules),
            multiDaySpanPosition = calculateSpan(startOfDay, startTimeStamp, endTimeStamp)
        )
    }

    private fun CalendarItemDto.toCalendarEvents(): List<CalendarEvent.CreatedEvent> {
        // calendarDate must be an ISO local date (yyyy-MM-dd); its midnight is taken in UTC, not
        // in the device zone.
        val startOfDay = LocalDate.parse(calendarDate).atStartOfDay().toInstant(ZoneOffset.UTC)
        return items.map { item ->
            item.toCalendarEvent(startOfDay)
        }
    }

    private fun List<CalendarItemDto>.toCalendarEvents(): List<CalendarEvent.CreatedEvent> {
        return map { it.toCalendarEvents() }.flatten()
    }

    // isRecurring and recurringPattern are both derived from the same recurrence value, so they
    // cannot disagree.
    private fun CalendarEvent.toRequestDto(itemId: String? = null): Single<ItemDto> {
        return Single.fromCallable {
            ItemDto(
                calendarItemId = itemId,
                calendarItemTitle = title,
                calendarItemType = ItemDto.ItemType.EVENT,
                calendarItemStartTimeStampWithCreationTimezone = startTimeUtc.toDeviceTimeStamp(),
                calendarItemEndTimeStampWithCreationTimezone = endTimeUtc.toDeviceTimeStamp(),
                isFullDayItem = isAllDay,
                deviceActions = ItemDto.DeviceActionsDto(quietModeEnabledDuringEvent),
                notificationSchedules = toNotificationSchedules(),
                isRecurring = recurrence != CalendarEvent.Recurrence.NEVER,
                recurringPattern = toRecurringPatternDto()
            )
        }
    }

    private fun CalendarEvent.toRecurringPatternDto(): RecurringPatternDto? {
        return if (recurrence == CalendarEvent.Recurrence.NEVER) {
            null
        } else {
            RecurringPatternDto(
                when (recurrence) {
                    // Unreachable, because NEVER already returned null above; the when still has
                    // to cover every constant.
                    CalendarEvent.Recurrence.NEVER -> throw IllegalStateException()
                    CalendarEvent.Recurrence.DAILY -> RecurringTypeDto.DAILY
                    CalendarEvent.Recurrence.DAY_OF_FIRST_INSTANCE -> RecurringTypeDto.DAY_OF_FIRST_INSTANCE
                    CalendarEvent.Recurrence.WEEKDAY -> RecurringTypeDto.WEEKDAY
                    CalendarEvent.Recurrence.MONTHLY -> RecurringTypeDto.MONTHLY
                    CalendarEvent.Recurrence.YEARLY -> RecurringTypeDto.YEARLY
                }
            )
        }
    }

    private fun CalendarEvent.toNotificationSchedules(): List<String> {
        // True for an empty set or one holding only NEVER, both sent as ["NEVER"]; e.g.
        // {ONE_DAY_BEFORE, BEFORE_EVENT_STARTS} becomes ["BEFORE_DAYS_01", "BEFORE_MINS_15"] in
        // the set's iteration order.
        return if (setOf(CalendarEvent.Reminder.NEVER).containsAll(reminders)) {
            listOf("NEVER")
        } else {
            reminders.map {
                when (it) {
                    // Reached only when NEVER is combined with other reminders, which fails the
                    // request Single.
                    CalendarEvent.Reminder.NEVER -> throw IllegalStateException()
                    CalendarEvent.Reminder.BEFORE_EVENT_STARTS -> "BEFORE_MINS_15"
                    CalendarEvent.Reminder.ONE_DAY_BEFORE -> "BEFORE_DAYS_01"
                    CalendarEvent.Reminder.TWO_DAYS_BEFORE -> "BEFORE_DAYS_02"
                }
            }
        }
    }

    private fun RecurringPatternDto?.toRecurrence(): CalendarEvent.Recurrence {
        // A missing pattern and a missing type both mean a non-recurring event; any other type
        // value throws IllegalArgumentException naming it, failing the fetch.
        return when (this?.recurringType) {
            RecurringTypeDto.NEVER -> CalendarEvent.Recurrence.NEVER
            RecurringTypeDto.DAILY -> CalendarEvent.Recurrence.DAILY
            RecurringTypeDto.DAY_OF_FIRST_INSTANCE -> CalendarEvent.Recurrence.DAY_OF_FIRST_INSTANCE
            RecurringTypeDto.WEEKDAY -> CalendarEvent.Recurrence.WEEKDAY
            RecurringTypeDto.MONTHLY -> CalendarEvent.Recurrence.MONTHLY
            RecurringTypeDto.YEARLY -> CalendarEvent.Recurrence.YEARLY
            null -> CalendarEvent.Recurrence.NEVER
            else -> throw IllegalArgumentException(this?.recurringType.toString())
        }
    }

    // Converts a UTC instant into the device-zone timestamp string sent to the server, at minute
    // precision.
    private fun Instant.toDeviceTimeStamp(): String = ISO_OFFSET_DATE_TIME_WITHOUT_SECONDS.format(atDeviceZoneFromUtc)

    // Expects a full ISO zoned timestamp with an offset; a string without one throws
    // DateTimeParseException.
    private fun String.toInstant(): Instant = ZonedDateTime.parse(this).toInstant()

    private fun calculateSpan(
        currentDay: Instant, startTimeUtc: Instant, endTimeUtc: Instant
    ): CalendarEvent.MultiDaySpanPosition {
        val currentDate = currentDay.toLocalDate
        val startDate = startTimeUtc.toLocalDate
        val endDate = endTimeUtc.toLocalDate
        // NONE is checked first, so a same-day event is NONE whatever the current day; e.g. an
        // event from day 3 to day 5 listed on day 4 is MIDDLE, and a day outside that range also
        // falls to MIDDLE.
        return when {
            startDate.isEqual(endDate) -> CalendarEvent.MultiDaySpanPosition.NONE
            currentDate.isEqual(startDate) -> CalendarEvent.MultiDaySpanPosition.START
            currentDate.isEqual(endDate) -> CalendarEvent.MultiDaySpanPosition.END
            else -> CalendarEvent.MultiDaySpanPosition.MIDDLE
        }
    }

    // Events that don't start within the current day are sorted by the start of that day
    private fun getTimestampForSorting(startOfCurrentDay: Instant, eventStartTimeUtc: Instant): Instant {
        // toHours truncates: with midnight at 00:00, an event at 23:59 the same day (23 hours)
        // keeps its own start, while one at 00:00 the next day (24 hours) or 23:00 the day before
        // (isAfter) sorts at midnight.
        val shouldUseFakeTimestamp = startOfCurrentDay.isAfter(eventStartTimeUtc) ||
            Duration.between(startOfCurrentDay, eventStartTimeUtc).toHours() >= TimeUnit.DAYS.toHours(1)
        return if (shouldUseFakeTimestamp) {
            startOfCurrentDay
        } else {
            eventStartTimeUtc
        }
    }
}
