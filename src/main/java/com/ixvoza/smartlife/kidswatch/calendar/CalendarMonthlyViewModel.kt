/*
 * Drives a monthly calendar screen for one device. It first loads the date range the month picker
 * may cover, then loads one month's schedule and maps it into list items or an empty state. Each
 * result is published as a ViewState, and navigation requests go out as ViewEvents. initialise
 * produces Dates, and loadEvents runs per selected month and caches the raw events so
 * onEventClicked can resolve clicks. Both loads run on the io scheduler, deliver on the main
 * thread, show Loading on subscribe and register their subscription with the base class. Errors
 * carry the month, or null for the initial load, so retry can repeat the right call.
 */
package com.ixvoza.smartlife.kidswatch.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.atDeviceZoneFromUtc
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetailsMetadata
import com.ixvoza.smartlife.data.devicedetails.v3.device.Device
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.devicedetails.calendar.CalendarEvent.CreatedEvent
import com.ixvoza.smartlife.kidswatch.calendar.CalendarMonthlyViewModel.ViewEvent.AddEvent
import com.ixvoza.smartlife.kidswatch.calendar.CalendarMonthlyViewModel.ViewEvent.ShowEvent
import com.ixvoza.smartlife.kidswatch.calendar.CalendarMonthlyViewModel.ViewState.Content.Dates
import com.ixvoza.smartlife.kidswatch.calendar.CalendarMonthlyViewModel.ViewState.Content.Events
import com.ixvoza.smartlife.kidswatch.calendar.CalendarMonthlyViewModel.ViewState.Content.NoEvents
import com.ixvoza.smartlife.kidswatch.calendar.CalendarMonthlyViewModel.ViewState.Content.NoEventsFuture
import com.ixvoza.smartlife.kidswatch.calendar.CalendarMonthlyViewModel.ViewState.Content.NoEventsPast
import com.ixvoza.smartlife.kidswatch.calendar.CalendarMonthlyViewModel.ViewState.Error.ConnectionError
import com.ixvoza.smartlife.kidswatch.calendar.CalendarMonthlyViewModel.ViewState.Error.GenericError
import com.ixvoza.smartlife.kidswatch.calendar.CalendarMonthlyViewModel.ViewState.Loading
import com.ixvoza.smartlife.kidswatch.calendar.list.CalendarListViewItem
import com.ixvoza.smartlife.kidswatch.calendar.list.CalendarListViewItem.CalendarEvent
import com.ixvoza.smartlife.kidswatch.calendar.list.CalendarListViewItem.SectionHeader
import com.ixvoza.smartlife.translations.LocalisedStringV2

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.IOException

import org.threeten.bp.Instant
import org.threeten.bp.ZonedDateTime

internal class CalendarMonthlyViewModel(
    private val getMonthlyDatePickerStartDateUseCase: GetMonthlyDatePickerStartDateUseCase,
    private val getMonthlyScheduleUseCase: GetMonthlyScheduleUseCase,
    private val mapper: CalendarEventToVmMapper,
    private val getLocalisedString: LocalisedStringV2,
    private val startingDate: ZonedDateTime,
    private val deviceDetails: DeviceDetailsMetadata,
    private val eventId: String?
) : BaseViewModel() {

    /**
     * Starts as Loading so observers show progress before initialise has subscribed.
     */
    private val viewStateEmitter = MutableLiveData<ViewState>(Loading)
    /**
     * One-off navigation requests are kept apart from the screen state emitted above.
     */
    private val viewEventsEmitter = SingleLiveEvent<ViewEvent>()

    val viewState: LiveData<ViewState> = viewStateEmitter
    val viewEvents: LiveData<ViewEvent> = viewEventsEmitter

    /**
     * Raw events of the most recent successful schedule load, replaced on each success and empty
     * until the first one; onEventClicked matches list clicks against them by id.
     */
    private var events = emptyList<CreatedEvent>()
    /**
     * Updated by loadEvents, so a later initialise or retry brings the picker back to the last
     * month asked for, not to startingDate.
     */
    private var selectedDate: ZonedDateTime = startingDate

    fun addEvent() {
        viewEventsEmitter.postValue(AddEvent(deviceDetails))
    }

    fun initialise() {
        getMonthlyDatePickerStartDateUseCase
            .getHistoryStartDateInUtc(deviceDetails.deviceUID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showInitialLoading() }
            .subscribe({
                // Passes the remembered month rather than startingDate, so re-initialising after a
                // month change keeps that month selected.
                handleLoadedDates(it, selectedDate)
            }, { e ->
                showLoadingError(e, null)
            })
            .let { it.addToViewModelCompositeDisposable() }
    }

    fun loadEvents(selectedDate: ZonedDateTime) {
        // Stored before the request starts, so the month is remembered even if the load fails.
        this.selectedDate = selectedDate
        getMonthlyScheduleUseCase.getSchedule(selectedDate, deviceDetails.deviceUID)
            .doOnSuccess {
                // Runs on the io thread before mapping, so even an empty month clears the previous
                // month's events.
                events = it.events
            }
            .map { it.device to mapper.toMonthlySections(it.events) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showInitialLoading() }
            .subscribe({ deviceDetailsAndSections ->
                handleLoadedEvents(deviceDetailsAndSections, selectedDate)
            }, { e -> showLoadingError(e, selectedDate) })
            .let { it.addToViewModelCompositeDisposable() }
    }

    /**
     * If no cached event has the clicked id, for example after another month replaced the cache,
     * nothing is emitted.
     */
    fun onEventClicked(event: Section.Event) {
        events.firstOrNull { it.id == event.id }
            ?.let { viewEventsEmitter.postValue(ShowEvent(event = it, deviceDetails = deviceDetails)) }
    }

    /**
     * A null month means the failure came from initialise, because that path reports errors with a
     * null month.
     */
    fun retry(selectedDate: ZonedDateTime? = null) {
        when (selectedDate) {
            null -> {
                Logger.d("Retry initialisation")
                initialise()
            }
            else -> {
                Logger.d("Retry event load")
                loadEvents(selectedDate)
            }
        }
    }

    /**
     * Converts both UTC instants into the device's zone and passes the selected month through, so
     * the picker knows its range and where to start.
     */
    private fun handleLoadedDates(startAndEndDates: Pair<Instant, Instant>, currentlySelectedMonth: ZonedDateTime) {
        viewStateEmitter.update {
            Dates(
                startAndEndDates.first.atDeviceZoneFromUtc, startAndEndDates.second.atDeviceZoneFromUtc, currentlySelectedMonth
            )
        }
    }

    private fun handleLoadedEvents(deviceDetailsAndSections: Pair<Device, List<Section>>, currentlySelectedMonth: ZonedDateTime) {
        val (device, sections) = deviceDetailsAndSections
        viewStateEmitter.update {
            // An empty month gets an empty state chosen by comparing that month with startingDate.
            if (sections.isEmpty()) {
                createNoEventContent(currentlySelectedMonth, device)
            } else {
                createEventContent(sections)
            }
        }
    }

    private fun showInitialLoading() {
        viewStateEmitter.update { Loading }
    }

    private fun showLoadingError(throwable: Throwable, selectedMonth: ZonedDateTime?) {
        Logger.e(throwable, "Showing error")
        viewStateEmitter.update {
            // Only IOException maps to ConnectionError; any other throwable becomes GenericError.
            // Both keep the month, so a retry repeats the same load.
            when (throwable) {
                is IOException -> ConnectionError(selectedMonth, deviceDetails)
                else -> GenericError(selectedMonth, deviceDetails)
            }
        }
    }

    internal fun createEventContent(sections: List<Section>): Events {
        // Each section contributes one header followed by its events. For example, sections
        // holding 2 and 1 events give header, event, event, header, event.
        val items = sections
            .flatMap { section ->
                listOf(SectionHeader(titleStringKey = section.title, isPast = section.isPast)) +
                    section.events.map { CalendarEvent(it) }
            }

        // Yields -1 when eventId is null or not in this month. In the example above, an eventId
        // matching the third event gives index 4.
        val scrollToIndex = items.indexOfFirst { it is CalendarEvent && it.event.id == eventId }
        return Events(calendarItems = items, scrollToIndex = scrollToIndex)
    }

    internal fun createNoEventContent(currentlySelectedMonth: ZonedDateTime, device: Device): ViewState.Content =
        when {
            // isBefore and isAfter compare instants. An earlier month gives NoEventsPast and a
            // later one gives NoEventsFuture, while only the same instant as startingDate gets the
            // titled NoEvents, with the device's display name substituted for the placeholder.
            currentlySelectedMonth.isBefore(startingDate) -> NoEventsPast
            currentlySelectedMonth.isAfter(startingDate) -> NoEventsFuture
            else -> NoEvents(
                getLocalisedString.invoke(
                    "calendar_start_event_title",
                    CopyTextReplacement("<childName>", device.customInfo?.customerVisualProperties?.displayName)
                )
            )
        }

    /**
     * Loading, Error and Content are the three families the screen renders. Errors keep the month
     * and device details so the screen can offer a retry.
     */
    sealed class ViewState {
        object Loading : ViewState()

        sealed class Error : ViewState() {
            data class GenericError(val selectedMonth: ZonedDateTime?, val deviceDetails: DeviceDetailsMetadata) : Error()
            data class ConnectionError(val selectedMonth: ZonedDateTime?, val deviceDetails: DeviceDetailsMetadata) : Error()
        }

        sealed class Content : ViewState() {
            data class NoEvents(val title: String) : Content()
            object NoEventsPast : Content()
            object NoEventsFuture : Content()

            data class Events(val calendarItems: List<CalendarListViewItem>, val scrollToIndex: Int) : Content()

            /**
             * The picker range in the device zone, plus the month to select.
             */
            data class Dates(val startDate: ZonedDateTime, val endDate: ZonedDateTime, val selectedMonth: ZonedDateTime) : Content()
        }
    }

    /**
     * One-shot navigation requests. Both carry the device details so the next screen knows which
     * device it acts on.
     */
    sealed class ViewEvent {
        data class ShowEvent(val event: CreatedEvent, val deviceDetails: DeviceDetailsMetadata) : ViewEvent()
        data class AddEvent(val deviceDetails: DeviceDetailsMetadata) : ViewEvent()
    }
}
