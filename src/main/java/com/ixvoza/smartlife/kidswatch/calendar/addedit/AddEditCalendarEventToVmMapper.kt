/*
 * Turns a CalendarEvent and the screen's editing flags into the add/edit screen's Content view
 * state, and builds the view events that offer repeat and reminder choices. toEvent is the entry
 * point: it calls toOptions, which formats each row through toEventTime, toFrequency and
 * toSubtitle. Every label comes from getLocalisedString using a key from the companion object.
 * Times are shown in the device zone, in TimeProvider's 12- or 24-hour format. The current user
 * from SettingsRepository decides whether the quiet mode row appears.
 */
package com.ixvoza.smartlife.kidswatch.calendar.addedit

import com.ixvoza.smartlife.common.TimeProvider
import com.ixvoza.smartlife.common.atDeviceZoneFromUtc
import com.ixvoza.smartlife.common.clockTimeIn12HourFormat
import com.ixvoza.smartlife.common.clockTimeIn24HourFormat
import com.ixvoza.smartlife.common.toLocalDate
import com.ixvoza.smartlife.common.weekday
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.devicedetails.calendar.CalendarEvent
import com.ixvoza.smartlife.devicedetails.calendar.CalendarEvent.Recurrence
import com.ixvoza.smartlife.devicedetails.calendar.CalendarEvent.Reminder
import com.ixvoza.smartlife.kidswatch.calendar.addedit.AddEditCalendarEventViewModel.ViewEvent
import com.ixvoza.smartlife.kidswatch.calendar.addedit.AddEditCalendarEventViewModel.ViewState.Content
import com.ixvoza.smartlife.kidswatch.calendar.addedit.AddEditCalendarEventViewModel.ViewState.Content.Option
import com.ixvoza.smartlife.kidswatch.calendar.addedit.AddEditCalendarEventViewModel.ViewState.Content.Option.Tappable
import com.ixvoza.smartlife.kidswatch.calendar.addedit.AddEditCalendarEventViewModel.ViewState.Content.Option.Toggleable
import com.ixvoza.smartlife.kidswatch.calendar.addedit.AddEditCalendarEventViewModel.ViewState.Content.Option.ToggleableAndTappable.RemindMe
import com.ixvoza.smartlife.kidswatch.settings.repository.SettingsRepository
import com.ixvoza.smartlife.translations.LocalisedStringV2
import javax.inject.Inject
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter

class AddEditCalendarEventToVmMapper @Inject constructor(
    private val getLocalisedString: LocalisedStringV2,
    private val timeProvider: TimeProvider,
    private val settingsRepository: SettingsRepository,
) {

    /**
     * Built on first access and then reused for the mapper's lifetime. Reminder.NEVER is not
     * offered as a choice here, although toSubtitle can still show it.
     */
    private val reminderChoices by lazy {
        listOf(
            Reminder.BEFORE_EVENT_STARTS to getLocalisedString(REMINDER_BEFORE_EVENT_STARTS),
            Reminder.ONE_DAY_BEFORE to getLocalisedString(REMINDER_ONE_DAY_BEFORE),
            Reminder.TWO_DAYS_BEFORE to getLocalisedString(REMINDER_TWO_DAYS_BEFORE),
        )
    }

    /**
     * The check is strict, so a zero-length event (start equal to end) counts as not after, which
     * disables the quiet mode row.
     */
    private fun isEndTimeAfterStartTime(startTimeUtc: Instant, endTimeUtc: Instant) =
        endTimeUtc.isAfter(startTimeUtc)

    /**
     * Formats the instant in the device zone as a date with pattern "E dd MMM" (for example "Mon
     * 05 Mar"). For timed events it appends " - " and the clock time in the user's format, for
     * example "Mon 05 Mar - 14:30" in 24-hour mode.
     */
    private fun Instant.toEventTime(isAllDay: Boolean): String {
        var result = atDeviceZoneFromUtc.format(DateTimeFormatter.ofPattern("E dd MMM"))

        if (isAllDay) {
            // all-day events show the date only
            return result
        }

        val zonedEventDateTime = atDeviceZoneFromUtc

        when (timeProvider.getTimeFormat()) {
            TimeProvider.TimeFormat.HOUR_12 ->
                result += " - ${zonedEventDateTime.clockTimeIn12HourFormat}"
            TimeProvider.TimeFormat.HOUR_24 ->
                result += " - ${zonedEventDateTime.clockTimeIn24HourFormat}"
        }

        return result
    }

    /**
     * Maps a recurrence to its localised label. The weekly label fills its <dayOfWeek> placeholder
     * with the start instant's weekday in the device zone. These labels must stay in step with the
     * choices built in toRepeatEvent.
     */
    private fun Recurrence.toFrequency(startTime: Instant) = when (this) {
        Recurrence.NEVER -> getLocalisedString(REPEAT_NEVER_KEY)
        Recurrence.DAILY -> getLocalisedString(REPEAT_DAILY_KEY)
        Recurrence.DAY_OF_FIRST_INSTANCE -> getLocalisedString(
            REPEAT_WEEKLY_KEY,
            CopyTextReplacement("<dayOfWeek>", startTime.atDeviceZoneFromUtc.weekday),
        )
        Recurrence.WEEKDAY -> getLocalisedString(REPEAT_WEEKDAY_KEY)
        Recurrence.MONTHLY -> getLocalisedString(REPEAT_MONTHLY_KEY)
        Recurrence.YEARLY -> getLocalisedString(REPEAT_YEARLY_KEY)
    }

    /**
     * Rows come in a fixed order: all-day, start, end, repeat, quiet mode, remind me.
     * listOfNotNull drops the repeat and quiet mode rows whenever their conditions yield null.
     */
    private fun toOptions(
        event: CalendarEvent,
        lastModifiedOption: Option?,
    ): List<Option> {
        // show the quiet mode option for admins and premium guests
        val showQuietMode = settingsRepository.getUser().isAdmin || settingsRepository.getUser().isPremiumGuest

        return listOfNotNull(
            Toggleable.AllDay(
                getLocalisedString(LABEL_ALL_DAY),
                isChecked = event.isAllDay,
            ),
            Tappable.EventStart(
                label = getLocalisedString(LABEL_START_DATE),
                currentValue = event.startTimeUtc.toEventTime(event.isAllDay),
                highlightAsChanged = lastModifiedOption is Tappable.EventStart,
                isDateOnly = event.isAllDay,
            ),
            Tappable.EventEnd(
                label = getLocalisedString(LABEL_END_DATE),
                currentValue = event.endTimeUtc.toEventTime(event.isAllDay),
                highlightAsChanged = lastModifiedOption is Tappable.EventEnd,
                isDateOnly = event.isAllDay,
            ),
            if (event.startTimeUtc.toLocalDate == event.endTimeUtc.toLocalDate) {
                Tappable.Repeat(
                    label = getLocalisedString(LABEL_REPEAT),
                    currentValue = event.recurrence.toFrequency(event.startTimeUtc),
                )
            } else {
                null
            },
            if (showQuietMode) {
                // Quiet mode needs a positive duration. isChecked ANDs the stored flag with this
                // check, so a stored true is shown unchecked and disabled when the end is not
                // after the start.
                val quietModeEnabled = isEndTimeAfterStartTime(event.startTimeUtc, event.endTimeUtc)
                Toggleable.QuietMode(
                    label = getLocalisedString(LABEL_QUIET_MODE),
                    subtitle = getLocalisedString(SUBTITLE_QUIET_MODE),
                    isChecked = event.quietModeEnabledDuringEvent && quietModeEnabled,
                    isEnabled = quietModeEnabled,
                )
            } else {
                null
            },
            RemindMe(
                label = getLocalisedString(LABEL_REMIND_ME),
                currentValue = event.reminders.toSubtitle(),
                isChecked = event.reminders != setOf(Reminder.NEVER),
            ),

        )
    }

    /**
     * Joins one label per reminder with ", " in the set's iteration order. For example,
     * {ONE_DAY_BEFORE, TWO_DAYS_BEFORE} gives the two labels separated by a comma.
     */
    private fun Set<Reminder>.toSubtitle() = joinToString(separator = ", ") {
        when (it) {
            Reminder.NEVER -> getLocalisedString(REMINDER_NEVER)
            Reminder.BEFORE_EVENT_STARTS -> getLocalisedString(REMINDER_BEFORE_EVENT_STARTS)
            Reminder.ONE_DAY_BEFORE -> getLocalisedString(REMINDER_ONE_DAY_BEFORE)
            Reminder.TWO_DAYS_BEFORE -> getLocalisedString(REMINDER_TWO_DAYS_BEFORE)
        }
    }

    /**
     * Builds the whole screen state from the event and flags. lastModifiedOption only affects the
     * highlight on the start and end rows. Only a CalendarEvent.CreatedEvent is marked deletable.
     */
    fun toEvent(
        titleKey: String,
        calendarEvent: CalendarEvent,
        lastModifiedOption: Option? = null,
        isSaving: Boolean = false,
        isDeleting: Boolean = false,
        isUnmodifiedEvent: Boolean = false,
    ) = Content(
        titleKey = titleKey,
        eventTitle = calendarEvent.title,
        options = toOptions(calendarEvent, lastModifiedOption),
        isSaving = isSaving,
        isDeletable = calendarEvent is CalendarEvent.CreatedEvent,
        isDeleting = isDeleting,
        isUnmodifiedEvent = isUnmodifiedEvent,
    )

    /**
     * Carries the tapped row back with the choices so that the handler of the selection knows
     * which option to update.
     */
    fun toReminderEvent(tappedOption: RemindMe) = ViewEvent.SelectReminder(
        tappedOption = tappedOption,
        message = getLocalisedString(REMINDER_EXPLANATION),
        choices = reminderChoices,
    )

    /**
     * The choices are rebuilt on every call because the weekly label depends on startTime. Order
     * and labels match toFrequency.
     */
    fun toRepeatEvent(
        tappedOption: Tappable.Repeat,
        startTime: Instant,
    ) = ViewEvent.SelectRepeatFrequency(
        tappedOption = tappedOption,
        choices = listOf(
            Recurrence.NEVER to getLocalisedString(REPEAT_NEVER_KEY),
            Recurrence.DAILY to getLocalisedString(REPEAT_DAILY_KEY),
            Recurrence.DAY_OF_FIRST_INSTANCE to getLocalisedString(
                REPEAT_WEEKLY_KEY,
                CopyTextReplacement("<dayOfWeek>", startTime.atDeviceZoneFromUtc.weekday),
            ),
            Recurrence.WEEKDAY to getLocalisedString(REPEAT_WEEKDAY_KEY),
            Recurrence.MONTHLY to getLocalisedString(REPEAT_MONTHLY_KEY),
            Recurrence.YEARLY to getLocalisedString(REPEAT_YEARLY_KEY),
        ),
    )

    /**
     * These are lookup keys passed to getLocalisedString, not the text shown on screen.
     */
    companion object {

        const val LABEL_ALL_DAY = "calendar_all_day_event"
        const val LABEL_START_DATE = "calendar_start_date"
        const val LABEL_END_DATE = "calendar_end_date"
        const val LABEL_REPEAT = "calendar_repeat_event"
        const val LABEL_QUIET_MODE = "calendar_quiet_mode"
        const val LABEL_REMIND_ME = "calendar_remindme"

        const val REMINDER_NEVER = "calendar_remindme_value_none"
        const val REMINDER_BEFORE_EVENT_STARTS =
            "calendar_remindme_value_before_event_starts"
        const val REMINDER_ONE_DAY_BEFORE = "calendar_remindme_value_one_day_before"
        const val REMINDER_TWO_DAYS_BEFORE = "calendar_remindme_value_two_days_before"

        const val REPEAT_DAILY_KEY = "calendar_add_event_repeat_daily"
        const val REPEAT_MONTHLY_KEY = "calendar_add_event_repeat_monthly"
        const val REPEAT_NEVER_KEY = "calendar_add_event_repeat_never"
        const val REPEAT_WEEKDAY_KEY = "calendar_add_event_repeat_weekday"
        const val REPEAT_YEARLY_KEY = "calendar_add_event_repeat_yearly"
        const val REPEAT_WEEKLY_KEY = "calendar_add_event_repeat_day_of_first_instance"

        const val SUBTITLE_QUIET_MODE = "calendar_quiet_mode_subtitle"
        const val REMINDER_EXPLANATION = "calendar_remindme_explanation"
    }
}
