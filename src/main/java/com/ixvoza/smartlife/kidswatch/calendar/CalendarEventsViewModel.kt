/*
 * Drives a watch's calendar screen for today's events. start first opens a pending calendar deep
 * link, then loads the device's shareable assets, checks that calendar access is allowed and
 * fetches today's schedule. Render states go out through viewState, and one-off navigation
 * requests go out through viewEvents. The events field caches the created events from the last
 * loaded schedule, so onEventClicked can only resolve a click after start has loaded one.
 */
package com.ixvoza.smartlife.kidswatch.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.translations.CopyTextReplacement
import com.ixvoza.smartlife.deeplinks.DeepLink
import com.ixvoza.smartlife.deeplinks.DeepLinkRepository
import com.ixvoza.smartlife.devicedetails.calendar.CalendarEvent
import com.ixvoza.smartlife.shareddevices.DeviceShareableAsset
import com.ixvoza.smartlife.shareddevices.ShareableAsset
import com.ixvoza.smartlife.shareddevices.SharedDevicesRepository
import com.ixvoza.smartlife.translations.LocalisedStringV2
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.Date
import javax.inject.Inject

class CalendarEventsViewModel @Inject constructor(
    private val getTodaysScheduleUseCase: GetTodaysScheduleUseCase,
    private val mapper: CalendarEventToVmMapper,
    private val getLocalisedString: LocalisedStringV2,
    private val sharedDevicesRepository: SharedDevicesRepository,
    private val deepLinkRepository: DeepLinkRepository
) : BaseViewModel() {

    private val viewStateEmitter: MutableLiveData<ViewState> = MutableLiveData()
    private val viewEventsEmitter: SingleLiveEvent<ViewEvent> = SingleLiveEvent()

    val viewState: LiveData<ViewState> = viewStateEmitter
    val viewEvents: LiveData<ViewEvent> = viewEventsEmitter

    /**
     * Starts empty and is only replaced when a schedule loads, so clicks before then post nothing.
     */
    private var events: List<CalendarEvent.CreatedEvent> = emptyList()

    /**
     * Only IOException becomes ConnectionError. Any other failure, from the assets stream or the
     * schedule fetch, becomes GenericError.
     */
    private fun emitErrorViewState(error: Throwable): ViewState = when (error) {
        is IOException -> ViewState.Error.ConnectionError
        else -> ViewState.Error.GenericError
    }

    private fun handleDeepLink() {
        val deeplink = deepLinkRepository.deepLink

        // Deep links of any other type are left in the repository untouched. A calendar link is
        // reset after posting, so a second start does not open the monthly view again.
        if (deeplink is DeepLink.CalendarDetails) {
            monthlyView(deeplink.eventDate, deeplink.eventId)
            deepLinkRepository.resetDeepLink()
        }
    }

    private fun handleShareableAssets(
        deviceUid: String,
        deviceShareableAsset: DeviceShareableAsset,
        owned: Boolean
    ): Single<ViewState> =
        if (deviceShareableAsset.hasFeature(owned, ShareableAsset.CALENDAR)) {
            getTodaysScheduleUseCase.getSchedule(deviceUid)
                .doOnSuccess {
                    events = it.events
                }
                .map { mapToEventsViewState(it) }
        } else {
            Single.just(ViewState.Error.FeatureNotAvailable)
        }

    private fun mapToEventsViewState(schedule: Schedule): ViewState.Content {
        val sections = mapper.toTodaysScheduleSections(schedule.events)
        // An empty section list shows NoEvents, with the device name filling the childName
        // placeholder in the localised title.
        return if (sections.isNotEmpty()) {
            ViewState.Content.Events(sections)
        } else {
            val title = getLocalisedString(
                "calendar_start_event_title",
                CopyTextReplacement("<childName>", schedule.device.name)
            )
            ViewState.Content.NoEvents(title)
        }
    }

    fun addEvent() {
        viewEventsEmitter.postValue(ViewEvent.AddEvent)
    }

    fun monthlyView(eventDate: Date? = null, eventId: String? = null) {
        viewEventsEmitter.postValue(ViewEvent.MonthlyView(eventDate, eventId))
    }

    fun onEventClicked(event: Section.Event) {
        // Matching is by id, and the first match wins. An id absent from the cache is ignored
        // silently.
        events.firstOrNull { it.id == event.id }
            ?.let {
                viewEventsEmitter.postValue(ViewEvent.ShowEvent(it))
            }
    }

    fun start(owned: Boolean, deviceUid: String) {
        handleDeepLink()

        sharedDevicesRepository.getSharableAssets(deviceUid)
            .firstOrError()
            .flatMap { handleShareableAssets(deviceUid, it, owned) }
            .onErrorReturn { emitErrorViewState(it) }
            .toObservable()
            .startWith(ViewState.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { viewStateEmitter.postValue(it) },
                { Logger.e(it, "Error getting shareable assets with owned: $owned and deviceUid: $deviceUid") }
            )
            .apply { addToViewModelCompositeDisposable() }
    }

    sealed class ViewState {

        sealed class Content : ViewState() {
            data class Events(val sections: List<Section>) : Content()
            data class NoEvents(val title: String) : Content()
        }

        object Loading : ViewState()

        sealed class Error : ViewState() {
            object FeatureNotAvailable : Error()
            object ConnectionError : Error()
            object GenericError : Error()
        }
    }

    sealed class ViewEvent {
        object AddEvent : ViewEvent()
        data class MonthlyView(val eventDate: Date? = null, val eventId: String? = null) :
            ViewEvent()
        data class ShowEvent(val event: CalendarEvent.CreatedEvent) : ViewEvent()
    }
}
