/*
 * Drives the screen for creating or editing a watch calendar event. It holds the event being
 * edited, turns user input into modified copies of it, and publishes screen state and one-off
 * requests through two LiveData streams. load must run first: it either builds a fresh NewEvent or
 * fetches the stored event from the repository, and until an event arrives, every handler that
 * reads the lateinit event field throws. Each user change replaces the event with a with* copy and
 * goes through setAndEmitState, which asks the mapper for a new Content state. Save and delete run
 * as RxJava streams on the io scheduler, show progress as flags in the state, and end by posting
 * SavedOrDeleted or Error.
 */
package com.ixvoza.smartlife.kidswatch.calendar.addedit

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.TimeProvider
import com.ixvoza.smartlife.common.UTC
import com.ixvoza.smartlife.common.atDeviceZoneFromUtc
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.devicedetails.calendar.CalendarEvent
import com.ixvoza.smartlife.devicedetails.calendar.CalendarEvent.CreatedEvent
import com.ixvoza.smartlife.devicedetails.calendar.CalendarEvent.NewEvent
import com.ixvoza.smartlife.devicedetails.calendar.CalendarEvent.Recurrence
import com.ixvoza.smartlife.devicedetails.calendar.CalendarEvent.Reminder
import com.ixvoza.smartlife.devicedetails.calendar.CalendarEventRepository
import com.ixvoza.smartlife.devicedetails.calendar.withAllDay
import com.ixvoza.smartlife.devicedetails.calendar.withEndTime
import com.ixvoza.smartlife.devicedetails.calendar.withQuietModeEnabledDuringEvent
import com.ixvoza.smartlife.devicedetails.calendar.withRecurrence
import com.ixvoza.smartlife.devicedetails.calendar.withReminders
import com.ixvoza.smartlife.devicedetails.calendar.withStartTime
import com.ixvoza.smartlife.devicedetails.calendar.withTimes
import com.ixvoza.smartlife.devicedetails.calendar.withTitle
import com.ixvoza.smartlife.kidswatch.calendar.addedit.AddEditCalendarEventViewModel.ViewEvent.DeleteEventConfirmationRequired
import com.ixvoza.smartlife.kidswatch.calendar.addedit.AddEditCalendarEventViewModel.ViewEvent.SavedOrDeleted
import com.ixvoza.smartlife.kidswatch.calendar.addedit.AddEditCalendarEventViewModel.ViewEvent.SelectEndDate
import com.ixvoza.smartlife.kidswatch.calendar.addedit.AddEditCalendarEventViewModel.ViewEvent.SelectStartDate
import com.ixvoza.smartlife.kidswatch.calendar.addedit.AddEditCalendarEventViewModel.ViewEvent.ShowDeleteOptions
import com.ixvoza.smartlife.kidswatch.calendar.addedit.AddEditCalendarEventViewModel.ViewEvent.ShowSaveAsOptions
import com.ixvoza.smartlife.kidswatch.calendar.addedit.AddEditCalendarEventViewModel.ViewState.Content.Option
import com.ixvoza.smartlife.kidswatch.calendar.addedit.AddEditCalendarEventViewModel.ViewState.Error.ConnectionError
import com.ixvoza.smartlife.kidswatch.calendar.addedit.AddEditCalendarEventViewModel.ViewState.Error.GenericError
import com.ixvoza.smartlife.kidswatch.calendar.addedit.AddEditCalendarEventViewModel.ViewState.Loading
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.TimeUnit
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

/**
 * Takes eventToEdit as null for the add flow and non-null for the edit flow; that choice picks the
 * title key and whether load reads from the repository.
 */
class AddEditCalendarEventViewModel(
    private val mapper: AddEditCalendarEventToVmMapper,
    private val repository: CalendarEventRepository,
    private val eventToEdit: EventToEdit?,
    private val timeProvider: TimeProvider
) : BaseViewModel() {

    /**
     * The working copy of the event; every handler reads and replaces it, and reading it before
     * load has delivered an event throws UninitializedPropertyAccessException.
     */
    private lateinit var calendarEvent: CalendarEvent
    /**
     * Recurrence as loaded, not as edited; save and delete consult it, so an event loaded as
     * non-repeating is saved directly even after the user sets a repeat.
     */
    private var initialRecurrence: Recurrence = Recurrence.NEVER
    /**
     * Minutes between start and end, kept so that moving the start keeps the length. It is 60 for
     * a new event and is reset on load and on each end change; an event from 10:00 to 11:30 stores
     * 90, and moving its start to 14:00 gives an end of 15:30.
     */
    private var eventDurationInMinutes: Long = 60L

    /**
     * Starts in Loading with the flow's title; getTitleForFlow can be called from this initialiser
     * because eventToEdit is a constructor property and is already set.
     */
    private val viewStateEmitter = MutableLiveData<ViewState>(Loading(getTitleForFlow()))
    /**
     * Handlers post to it with postValue, so delivery happens later on the main thread rather than
     * during the call.
     */
    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()

    val viewState: LiveData<ViewState> = viewStateEmitter
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    /**
     * Identifies the stored event to fetch; all three values are passed to getCalendarEvent
     * together with the device uid.
     */
    @Parcelize
    data class EventToEdit(val eventUid: String, val eventStartDate: ZonedDateTime, val eventEndDate: ZonedDateTime) : Parcelable

    /**
     * Every state carries the title key from getTitleForFlow, so the title stays the same through
     * loading, error and content.
     */
    sealed class ViewState(open val titleKey: String) {
        data class Loading(override val titleKey: String) : ViewState(titleKey)
        sealed class Error(override val titleKey: String) : ViewState(titleKey) {
            data class GenericError(override val titleKey: String) : Error(titleKey)
            data class ConnectionError(override val titleKey: String) : Error(titleKey)
        }

        /**
         * Built only by the mapper from the current event plus flags; the flags default to false
         * on each setAndEmitState call, so a state emitted without them clears any earlier saving
         * or deleting marker.
         */
        data class Content(
            override val titleKey: String,
            val eventTitle: String,
            val options: List<Option>,
            val isSaving: Boolean,
            val isDeletable: Boolean,
            val isDeleting: Boolean,
            val isUnmodifiedEvent: Boolean
        ) : ViewState(titleKey) {

            /**
             * Computed once when the state is built. A freshly loaded stored event is flagged
             * unmodified, so saving stays off until the first edit; a new event starts with an
             * empty title, so saving stays off until a non-blank title is typed.
             */
            val isSaveEnabled: Boolean = eventTitle.isNotBlank() && !isUnmodifiedEvent && !isDeleting

            /**
             * Each concrete option fixes its own icon resource; the subclass family decides which
             * handler onOptionTapped and the change callbacks route it to.
             */
            sealed class Option(@DrawableRes open val iconId: Int) {
                /**
                 * Rows that can both be switched and open a chooser; T is the type of the chosen
                 * value, a set of reminders for RemindMe.
                 */
                sealed class ToggleableAndTappable<T>(
                        @DrawableRes override val iconId: Int,
                        open val label: String,
                        open val currentValue: String? = null,
                        open val isChecked: Boolean,
                        open val selectedValue: T? = null
                ) : Option(iconId) {

                    data class RemindMe(
                        override val label: String,
                        override val currentValue: String,
                        override val isChecked: Boolean,
                        override val selectedValue: Set<Reminder>? = null
                    ) : ToggleableAndTappable<Set<Reminder>>(
                        com.ixvoza.smartlife.kidswatch.R.drawable.ic_notification,
                        label,
                        currentValue,
                        isChecked
                    )
                }

                /**
                 * Rows that open a picker; selectedValue carries the picked value back into
                 * onTappableOptionChanged.
                 */
                sealed class Tappable<T>(
                    @DrawableRes override val iconId: Int,
                    open val label: String,
                    open val currentValue: String,
                    open val selectedValue: T? = null,
                    open val highlightAsChanged: Boolean = false
                ) : Option(iconId), Serializable {

                    data class EventEnd(
                        override val label: String,
                        override val currentValue: String,
                        override val selectedValue: ZonedDateTime? = null,
                        override val highlightAsChanged: Boolean = false,
                        val isDateOnly: Boolean = false
                    ) : Tappable<ZonedDateTime>(
                        com.ixvoza.smartlife.kidswatch.R.drawable.ic_block,
                        label,
                        currentValue,
                        selectedValue,
                        highlightAsChanged
                    )

                    data class EventStart(
                        override val label: String,
                        override val currentValue: String,
                        override val selectedValue: ZonedDateTime? = null,
                        override val highlightAsChanged: Boolean = false,
                        val isDateOnly: Boolean = false
                    ) : Tappable<ZonedDateTime>(
                        com.ixvoza.smartlife.devicedetails.R.drawable.ic_tick_simple,
                        label,
                        currentValue,
                        selectedValue,
                        highlightAsChanged
                    )

                    data class Repeat(
                        override val label: String,
                        override val currentValue: String,
                        override val selectedValue: Recurrence? = null
                    ) : Tappable<Recurrence>(
                        com.ixvoza.smartlife.kidswatch.R.drawable.ic_refresh,
                        label,
                        currentValue,
                        selectedValue
                    )
                }

                /**
                 * Plain switches; onOptionTapped ignores them, and only onToggleableOptionChanged
                 * reads their isChecked.
                 */
                sealed class Toggleable(
                    @DrawableRes override val iconId: Int,
                    open val label: String,
                    open val subtitle: String? = null,
                    open val isChecked: Boolean,
                    open val isEnabled: Boolean = true
                ) : Option(iconId) {

                    data class AllDay(
                        override val label: String,
                        override val subtitle: String? = null,
                        override val isChecked: Boolean
                    ) : Toggleable(
                        com.ixvoza.smartlife.kidswatch.R.drawable.ic_clock_timer_24h_7days,
                        label,
                        subtitle,
                        isChecked
                    )

                    data class QuietMode(
                        override val label: String,
                        override val subtitle: String? = null,
                        override val isChecked: Boolean,
                        override val isEnabled: Boolean = true
                    ) : Toggleable(
                        com.ixvoza.smartlife.kidswatch.R.drawable.ic_notification_off,
                        label,
                        subtitle,
                        isChecked,
                        isEnabled
                    )
                }
            }
        }
    }

    /**
     * The Select* events carry the tapped option so that the chosen value can be copied into it
     * and sent back to the view model.
     */
    sealed class ViewEvent {
        object Error : ViewEvent()
        object SavedOrDeleted : ViewEvent()
        data class SelectEndDate(
            val tappedOption: Option.Tappable.EventEnd,
            val currentSelectedDate: ZonedDateTime
        ) : ViewEvent()
        data class SelectReminder(
                val tappedOption: Option.ToggleableAndTappable.RemindMe,
                val message: String,
                val choices: List<Pair<Reminder, String>>
        ) : ViewEvent() {
            /**
             * Keeps the order of choices, not of the selected set; with a null selectedValue
             * nothing matches and the list is empty.
             */
            val currentSelectedReminders: List<Reminder>
                get() = choices
                            .filter { tappedOption.selectedValue?.contains(it.first) == true }
                            .map { it.first }

            val currentSelectedReminderStrings: List<String>
                get() = choices
                            .filter { tappedOption.selectedValue?.contains(it.first) == true }
                            .map { it.second }

            val reminderStrings: List<String>
                get() = choices.map { it.second }

            /**
             * Looks up a reminder by its displayed text.
             */
            val reminderStringsToValues: Map<String, Reminder>
                get() = choices.associate { it.second to it.first }
        }

        data class SelectRepeatFrequency(
            val tappedOption: Option.Tappable.Repeat,
            val choices: List<Pair<Recurrence, String>>
        ) : ViewEvent() {
            /**
             * Throws NoSuchElementException when no choice pairs with selectedValue, including
             * when selectedValue is null and no choice has a null recurrence.
             */
            val currentSelectedRecurrence: String
                get() = choices.first { it.first == tappedOption.selectedValue }.second

            val recurrenceStrings: List<String>
                get() = choices.map { it.second }

            /**
             * Looks up a recurrence by its displayed text.
             */
            val recurrenceStringsToValues: Map<String, Recurrence>
                get() = choices.associate { it.second to it.first }
        }

        data class SelectStartDate(
            val tappedOption: Option.Tappable.EventStart,
            val currentSelectedDate: ZonedDateTime
        ) : ViewEvent()
        /**
         * Defaults deleteSeries to false, which is what onDeleteEvent posts for a non-repeating
         * event.
         */
        data class DeleteEventConfirmationRequired(val deleteSeries: Boolean = false) : ViewEvent()
        object ShowDeleteOptions : ViewEvent()
        object ShowSaveAsOptions : ViewEvent()
    }

    /**
     * For a new event, this shows a default event at once. For an edit, it subscribes to the
     * repository fetch, shows Loading on subscribe and registers the subscription with
     * addToViewModelCompositeDisposable. Calling it again for an edit starts another fetch.
     */
    fun load(deviceUid: String): Any =
        if (eventToEdit == null) {
            showLoadedEvent(getInitialNewEventState(), isNewEvent = true)
        } else {
            repository.getCalendarEvent(eventToEdit.eventUid, eventToEdit.eventStartDate, eventToEdit.eventEndDate, deviceUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewStateEmitter.value = Loading(getTitleForFlow()) }
                .doOnEvent { event, error ->
                    if (event == null && error == null) {
                        // A stream that completes with neither an event nor an error means nothing
                        // was found; it is reported as a plain Throwable, so showLoadingError
                        // shows GenericError.
                        showLoadingError(
                            Throwable("No items returned. Request could be invalid or item could be deleted.")
                        )
                    }
                }
                .subscribe(
                    { calendarEvent -> showLoadedEvent(calendarEvent) },
                    this::showLoadingError
                )
                .addToViewModelCompositeDisposable()
        }

    /**
     * Ignores the request while the event is still a NewEvent; otherwise deletes with the chosen
     * series flag and no further confirmation.
     */
    fun onDeleteAsEvent(deviceUid: String, deleteSeries: Boolean) {
        val storedCalendarEvent = calendarEvent
        if (storedCalendarEvent is CreatedEvent) {
            onDeleteEventConfirmed(deviceUid, deleteSeries)
        }
    }

    /**
     * Decided by the recurrence as loaded: a non-repeating event asks for a single confirmation,
     * and a repeating one asks which occurrences to delete.
     */
    fun onDeleteEvent() {
        if (initialRecurrence == Recurrence.NEVER) {
            viewEventEmitter.postValue(DeleteEventConfirmationRequired())
        } else {
            viewEventEmitter.postValue(ShowDeleteOptions)
        }
    }

    /**
     * Requires the event to be a CreatedEvent, since the cast throws ClassCastException for a
     * NewEvent. The state shows deleting while the request runs, then showDeleted or
     * showErrorWhilstDeleting runs on the main thread.
     */
    fun onDeleteEventConfirmed(deviceUid: String, deleteSeries: Boolean) {
        repository.deleteCalendarEvent(calendarEvent as CreatedEvent, deleteSeries, deviceUid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { this.showDeleting() }
            .subscribe(
                { this.showDeleted() },
                this::showErrorWhilstDeleting
            )
            .addToViewModelCompositeDisposable()
    }

    fun onEventTitleChanged(eventTitle: String) {
        val oldEvent = calendarEvent
        val newEvent = oldEvent.withTitle(eventTitle)
        // Skips the emit when the title is unchanged, so repeated callbacks with the same text
        // neither rebuild the state nor clear the unmodified flag.
        if (oldEvent.title != newEvent.title) {
            setAndEmitState(newEvent)
        }
    }

    /**
     * Only opens choosers and changes nothing itself; Toggleable options fall through to the else
     * branch and are ignored.
     */
    fun onOptionTapped(option: Option) {
        when (option) {
            is Option.Tappable<*> -> when (option) {
                is Option.Tappable.EventStart -> onChangeStart(option)
                is Option.Tappable.EventEnd -> onChangeEnd(option)
                is Option.Tappable.Repeat -> onChangeRepeat(option)
            }
            is Option.ToggleableAndTappable<*> -> when (option) {
                is Option.ToggleableAndTappable.RemindMe -> onChangeReminder(option)
            }
            else -> Unit
        }
    }

    /**
     * Ignored for a NewEvent; for a stored event, editSeries decides whether the update applies to
     * the whole series.
     */
    fun onSaveAsEvent(deviceUid: String, editSeries: Boolean) {
        val storedCalendarEvent = calendarEvent
        if (storedCalendarEvent is CreatedEvent) {
            saveOrUpdate(deviceUid, editSeries)
        }
    }

    /**
     * An event that was non-repeating at load is saved directly. A repeating one needs a
     * CreatedEvent with a non-empty parentId to offer the save-as choice; otherwise Error is
     * posted and nothing is saved.
     */
    fun onSaveEvent(deviceUid: String) {
        if (initialRecurrence == Recurrence.NEVER) {
            saveOrUpdate(deviceUid)
        } else {
            val event = calendarEvent
            if (event is CreatedEvent && !event.parentId.isNullOrEmpty()) {
                viewEventEmitter.postValue(ShowSaveAsOptions)
            } else {
                viewEventEmitter.postValue(ViewEvent.Error)
            }
        }
    }

    /**
     * Start and end values come from pickers; checkNotNull throws IllegalStateException if the
     * option comes back with no selected value.
     */
    fun onTappableOptionChanged(tappable: Option.Tappable<*>) {
        val newEvent = when (tappable) {
            is Option.Tappable.EventStart -> {
                val startTime = checkNotNull(tappable.selectedValue?.toInstant())
                // Keeps the stored length: with eventDurationInMinutes at 45, a start of 09:00
                // gives an end of 09:45.
                val endTime = startTime + Duration.ofMinutes(eventDurationInMinutes)
                // Quiet mode survives a start change only if the new end is still after the new
                // start; otherwise it is switched off.
                val correctQuietModeEnabled = calendarEvent.let { it.quietModeEnabledDuringEvent && endTime.isAfter(startTime) }
                calendarEvent
                    .withStartTime(startTime, correctQuietModeEnabled)
                    .withEndTime(endTime, correctQuietModeEnabled)
            }
            is Option.Tappable.EventEnd -> {
                val endTime = checkNotNull(tappable.selectedValue?.toInstant())
                // The length is stored before the quiet-mode check, so an end at or before the
                // start records zero or negative minutes, which a later start change reuses.
                eventDurationInMinutes = Duration.between(calendarEvent.startTimeUtc, endTime).toMinutes()
                // Quiet mode stays on only while the new end is after the current start.
                val correctQuietModeEnabled = calendarEvent.let { it.quietModeEnabledDuringEvent && endTime.isAfter(it.startTimeUtc) }
                calendarEvent.withEndTime(endTime, correctQuietModeEnabled)
            }
            is Option.Tappable.Repeat ->
                calendarEvent.withRecurrence(tappable.selectedValue ?: Recurrence.NEVER)
        }

        setAndEmitState(newEvent, lastModifiedOption = tappable)
    }

    fun onToggleableAndTappableOptionChanged(
        toggleableAndTappable: Option.ToggleableAndTappable<*>
    ) {
        val newEvent = when (toggleableAndTappable) {
            is Option.ToggleableAndTappable.RemindMe -> {
                // An unchecked option without a value means reminders are off and becomes the
                // NEVER set; a checked option without a value throws IllegalStateException through
                // error().
                val reminders = toggleableAndTappable.selectedValue ?: run {
                    if (toggleableAndTappable.isChecked)
                        error("Checked but no value selected")
                    setOf(Reminder.NEVER)
                }
                calendarEvent.withReminders(reminders)
            }
        }

        setAndEmitState(newEvent, lastModifiedOption = toggleableAndTappable)
    }

    /**
     * A checked option opens the reminder chooser through onOptionTapped; an unchecked one is
     * applied straight away.
     */
    fun onToggleableAndTappableOptionInteraction(option: Option.ToggleableAndTappable<*>) {
        if (option.isChecked) {
            onOptionTapped(option)
        } else {
            onToggleableAndTappableOptionChanged(option)
        }
    }

    /**
     * Quiet mode can only be switched on when the event's end is after its start; otherwise the
     * request is stored as off.
     */
    fun onToggleableOptionChanged(toggleable: Option.Toggleable) {
        val newEvent = when (toggleable) {
            is Option.Toggleable.AllDay -> calendarEvent.withAllDay(toggleable.isChecked)
            is Option.Toggleable.QuietMode ->
                calendarEvent.withQuietModeEnabledDuringEvent(toggleable.isChecked && calendarEvent.endTimeUtc.isAfter(calendarEvent.startTimeUtc))
        }

        setAndEmitState(newEvent, lastModifiedOption = toggleable)
    }

    /**
     * Builds the default for the add flow: empty title, no repeat, only the NEVER reminder, a
     * start rounded up to the next half hour in UTC, and an end after the stored length, which is
     * 60 minutes at this point.
     */
    private fun getInitialNewEventState(): NewEvent {
        val now = LocalDateTime.ofInstant(timeProvider.now(), UTC)
        // Round up to the next half-hour boundary
        val interval = TimeUnit.HOURS.toMinutes(1) / 2
        // interval is 30 minutes. At 10:47 the remainder is 17, so 13 minutes are added to give
        // 11:00; at 10:30 the remainder is 0 and the time stays.
        val remainder = now.minute % interval
        val currentTimeRoundedUpTo30MinuteBoundary =
            now.plusMinutes(if (remainder > 0) interval - remainder else 0L)
                .withSecond(0)

        return NewEvent(
            title = "",
            startTimeUtc = currentTimeRoundedUpTo30MinuteBoundary.toInstant(ZoneOffset.UTC),
            endTimeUtc = currentTimeRoundedUpTo30MinuteBoundary
                .plusMinutes(eventDurationInMinutes)
                .toInstant(ZoneOffset.UTC),
            isAllDay = false,
            quietModeEnabledDuringEvent = false,
            recurrence = Recurrence.NEVER,
            reminders = setOf(Reminder.NEVER)
        )
    }

    /**
     * The when covers NewEvent and CreatedEvent; editSeries only matters for an update and is
     * dropped when creating.
     */
    private fun getSaveOrUpdateStream(deviceUid: String, editSeries: Boolean): Completable {
        return when (val event = calendarEvent) {
            is NewEvent -> repository.createCalendarEvent(deviceUid, event)
            is CreatedEvent -> repository.updateCalendarEvent(deviceUid, editSeries, event)
        }
    }

    /**
     * Depends only on eventToEdit, so it returns the same key for the model's whole life.
     */
    private fun getTitleForFlow(): String {
        return if (eventToEdit == null) ADD_EVENT_TITLE else EDIT_EVENT_TITLE
    }

    /**
     * Hands the picker the current end as the ZonedDateTime returned by atDeviceZoneFromUtc.
     */
    private fun onChangeEnd(tappedOption: Option.Tappable.EventEnd) {
        val endTime = calendarEvent.endTimeUtc.atDeviceZoneFromUtc
        viewEventEmitter.postValue(SelectEndDate(tappedOption, endTime))
    }

    /**
     * Copies the event's current reminders into the option before asking the mapper for the
     * chooser event, so the chooser opens with the stored selection rather than whatever the row
     * held.
     */
    private fun onChangeReminder(tappedOption: Option.ToggleableAndTappable.RemindMe) {
        Unit
            .let { tappedOption.copy(selectedValue = calendarEvent.reminders) }
            .let { mapper.toReminderEvent(it) }
            .also { viewEventEmitter.postValue(it) }
    }

    /**
     * Same pattern as onChangeReminder, except that the mapper also receives the event's start
     * time.
     */
    private fun onChangeRepeat(tappedOption: Option.Tappable.Repeat) {
        Unit
            .let { tappedOption.copy(selectedValue = calendarEvent.recurrence) }
            .let { mapper.toRepeatEvent(it, calendarEvent.startTimeUtc) }
            .also { viewEventEmitter.postValue(it) }
    }

    private fun onChangeStart(tappedOption: Option.Tappable.EventStart) {
        val startTime = calendarEvent.startTimeUtc.atDeviceZoneFromUtc
        viewEventEmitter.postValue(SelectStartDate(tappedOption, startTime))
    }

    /**
     * For an all-day event, the times are rewritten before the request and kept in calendarEvent,
     * so the rewrite stays even if saving fails. editSeries defaults to false, which is the value
     * onSaveEvent uses for non-repeating events.
     */
    private fun saveOrUpdate(deviceUid: String, editSeries: Boolean = false) {
        if (calendarEvent.isAllDay) {
            calendarEvent = updateStartEndTimeForAllDayEvent(calendarEvent)
        }

        getSaveOrUpdateStream(deviceUid, editSeries)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { this.showSaving() }
            .subscribe(
                { this.showSaved() },
                this::showErrorWhilstSaving
            )
            .addToViewModelCompositeDisposable()
    }

    /**
     * The single path for Content updates: it stores the event, logs it and asks the mapper for a
     * fresh state. Flags left out default to false, so each call clears the saving, deleting and
     * unmodified markers unless they are passed.
     */
    private fun setAndEmitState(
            updatedCalendarEvent: CalendarEvent,
            lastModifiedOption: Option? = null,
            isSaving: Boolean = false,
            isDeleting: Boolean = false,
            isUnmodifiedEvent: Boolean = false
    ) {
        calendarEvent = updatedCalendarEvent
        Logger.d("Updated internal calendar event to: $updatedCalendarEvent")
        viewStateEmitter.update {
            mapper.toEvent(
                    getTitleForFlow(),
                    updatedCalendarEvent,
                    lastModifiedOption,
                    isSaving,
                    isDeleting,
                    isUnmodifiedEvent
            )
        }
    }

    /**
     * Re-emits the state first so that the deleting flag is cleared, then posts SavedOrDeleted.
     */
    private fun showDeleted() {
        setAndEmitState(calendarEvent)
        viewEventEmitter.postValue(SavedOrDeleted)
    }

    private fun showDeleting() = setAndEmitState(calendarEvent, isDeleting = true)

    /**
     * On failure, the flags are cleared and Error is posted; the event is left as it was.
     */
    private fun showErrorWhilstDeleting(throwable: Throwable) {
        Logger.e(throwable, "Error whilst deleting")
        setAndEmitState(calendarEvent)
        viewEventEmitter.postValue(ViewEvent.Error)
    }

    private fun showErrorWhilstSaving(throwable: Throwable) {
        Logger.e(throwable, "Error whilst saving")
        setAndEmitState(calendarEvent)
        viewEventEmitter.postValue(ViewEvent.Error)
    }

    /**
     * Records the loaded recurrence and length before emitting, because save, delete and start
     * changes read them later.
     */
    private fun showLoadedEvent(event: CalendarEvent, isNewEvent: Boolean = false) {
        initialRecurrence = event.recurrence
        eventDurationInMinutes =
            Duration.between(event.startTimeUtc, event.endTimeUtc).toMinutes()
        // Only a stored event is marked unmodified; a new event is not, because its blank title
        // already keeps saving off.
        setAndEmitState(event, isUnmodifiedEvent = !isNewEvent)
    }

    /**
     * Sets the state with value, which must happen on the main thread; the load stream observes on
     * the main thread. An IOException maps to ConnectionError and anything else to GenericError.
     */
    private fun showLoadingError(throwable: Throwable) {
        Logger.e(throwable, "Showing error")
        viewStateEmitter.value = when (throwable) {
            is IOException -> ConnectionError(getTitleForFlow())
            else -> GenericError(getTitleForFlow())
        }
    }

    private fun showSaved() {
        setAndEmitState(calendarEvent)
        viewEventEmitter.postValue(SavedOrDeleted)
    }

    private fun showSaving() = setAndEmitState(calendarEvent, isSaving = true)

    /**
     * The start becomes 00:00:01 on its day and the end 23:59:59 on its day, both taken from the
     * ZonedDateTime returned by atDeviceZoneFromUtc. An event from 14:20 to 15:20 therefore
     * becomes 00:00:01 to 23:59:59 of that date.
     */
    private fun updateStartEndTimeForAllDayEvent(calendarEvent: CalendarEvent): CalendarEvent {
        return calendarEvent.withTimes(
            calendarEvent.startTimeUtc.atDeviceZoneFromUtc
                .withHour(0)
                .withMinute(0)
                .withSecond(1)
                .toInstant(),
            calendarEvent.endTimeUtc.atDeviceZoneFromUtc
                .withHour(23)
                .withMinute(59)
                .withSecond(59)
                .toInstant()
        )
    }

    /**
     * Title keys placed in every ViewState; getTitleForFlow picks one of them.
     */
    companion object {
        const val ADD_EVENT_TITLE = "calendar_add_event_title"
        const val EDIT_EVENT_TITLE = "calendar_edit_event_title"
    }
}
