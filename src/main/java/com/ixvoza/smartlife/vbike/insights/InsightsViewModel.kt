/*
 * Loads a device's ride insights page by page from the event history repository, maps them into
 * titled sections and publishes the screen state through LiveData, with errors and navigation sent
 * as one-shot events. loadInsights resets paging and fetches the first page. loadMoreInsights
 * fetches further pages only while the current state is Content and is neither fetching nor
 * finished. The offset, the accumulated insights and the device id are shared mutable state that
 * loadInsights must set before loadMoreInsights or onInsightClicked can do anything.
 */
package com.ixvoza.smartlife.vbike.insights

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.appfoundation.SingleLiveEvent
import com.ixvoza.smartlife.common.errors.exceptions.NoPreviousContentException
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.devicedetails.core.eventhistory.EventHistory
import com.ixvoza.smartlife.devicedetails.eventshistory.EventHistoryRepository
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch

class InsightsViewModel @Inject constructor(
    private val eventHistoryRepository: EventHistoryRepository,
    internal val mapper: InsightsToVmMapper,
    private val deviceRepository: DeviceRepository,
) : BaseViewModel() {

    private val viewStateEmitter = MutableLiveData<ViewState>(ViewState.InitialLoad)
    val viewState: LiveData<ViewState> = viewStateEmitter

    private val viewEventEmitter = SingleLiveEvent<ViewEvent>()
    val viewEvent: LiveData<ViewEvent> = viewEventEmitter

    /**
     * Each request asks for this many events starting at offset, so pages begin at 0, 10, 20 and
     * so on.
     */
    internal val pageSize = 10
    internal var offset = 0
    /**
     * Holds every insight from all pages so far; each new page is filtered against it, appended to
     * it, and the whole list is regrouped into sections.
     */
    internal val loadedInsights = mutableListOf<Insight>()

    /**
     * Stays null until loadInsights runs; while null, loadMoreInsights completes empty and
     * onInsightClicked returns early.
     */
    private var deviceId: String? = null

    /**
     * An empty section list is shown as NoRides rather than as an empty Content.
     */
    internal fun showInsightsOrEmpty(sections: List<ViewState.Section>) {
        viewStateEmitter.update {
            if (sections.isEmpty()) ViewState.NoRides
            else ViewState.Content(sections)
        }
    }

    private fun showLoading() {
        viewStateEmitter.update { ViewState.InitialLoad }
    }

    fun loadInsights(deviceId: String) {
        this.deviceId = deviceId
        // Resets paging so that a repeated call starts again from the first page.
        offset = 0
        loadedInsights.clear()

        val result: Single<List<ViewState.Section>> = eventHistoryRepository.getLocationEventHistory(
            deviceId, offset, pageSize
        ).map { eventHistory ->
            val eventsToShow = mapper.filterNewItems(eventHistory, loadedInsights)
            loadedInsights += mapper.toViewModels(eventsToShow)
            mapper.toSections(loadedInsights)
        }.doOnSubscribe { showLoading() }
            .doOnSuccess { offset = pageSize }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(
            result.subscribe(this::showInsightsOrEmpty, this::showError)
        )
    }

    internal fun showError(throwable: Throwable) {
        viewStateEmitter.update { ViewState.InitialError(throwable) }
    }

    fun loadMoreInsights() {
        // The chain only runs when ensurePrerequisitesMet emits a device id; an empty completion
        // skips the fetch without calling either subscriber.
        val result: Maybe<LoadMoreResult> = ensurePrerequisitesMet().flatMap { deviceId ->
            eventHistoryRepository.getLocationEventHistory(deviceId, offset, pageSize)
                .map { eventHistory: List<EventHistory> ->
                    val eventsToShow =
                        mapper.filterNewItems(eventHistory, loadedInsights)
                    val insights = mapper.toViewModels(eventsToShow)
                    loadedInsights += insights
                    // A page for which the server returns no events marks the list as
                    // finished, so later calls skip the fetch.
                    when {
                        // Decided on the raw page, not the filtered one, so a non-empty page whose
                        // events were all filtered out still counts as LoadedMore.
                        eventHistory.isNotEmpty() -> LoadMoreResult.LoadedMore(mapper.toSections(loadedInsights))
                        else -> LoadMoreResult.NoMore
                    }
                }.observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showFetchingMore() }
                .doOnSuccess { offset += pageSize }
                .toMaybe()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(
            result.subscribe(this::onLoadMoreSuccess, this::onLoadMoreError)
        )
    }

    // Completes empty while a fetch is running or when all insights are loaded
    private fun ensurePrerequisitesMet(): Maybe<String> = Maybe.fromCallable {
        // Outside Content there is nothing to append to, so the error goes to onLoadMoreError,
        // which posts an Error event.
        val oldState = viewState.value
        if (oldState !is ViewState.Content) {
            throw NoPreviousContentException()
        }
        // Prevents overlapping fetches and stops requests after an empty page.
        if (oldState.isFetchingMore || oldState.noMoreInsights) {
            Logger.d("Skipping loading more insights")
            return@fromCallable null
        }
        deviceId
    }

    /**
     * Only a Content state is copied with the flag set.
     */
    internal fun showFetchingMore() {
        viewStateEmitter.update {
            (it as? ViewState.Content)?.copy(isFetchingMore = true)
        }
    }

    internal fun onLoadMoreError(throwable: Throwable) {
        // The flag is cleared before the error is posted, so the list leaves its fetching state.
        hideFetchingMore()
        viewEventEmitter.postValue(ViewEvent.Error(throwable))
    }

    private fun hideFetchingMore() {
        viewStateEmitter.update {
            (it as? ViewState.Content)?.copy(isFetchingMore = false)
        }
    }

    internal fun onLoadMoreSuccess(loadMoreResult: LoadMoreResult) {
        viewStateEmitter.update {
            // The cast relies on the state still being Content, as ensurePrerequisitesMet checked
            // before the fetch.
            val oldState = it as ViewState.Content
            when (loadMoreResult) {
                is LoadMoreResult.LoadedMore -> oldState.copy(
                    sections = loadMoreResult.updatedSections,
                    isFetchingMore = false
                )
                // Setting noMoreInsights makes every later loadMoreInsights call complete empty.
                LoadMoreResult.NoMore -> oldState.copy(noMoreInsights = true, isFetchingMore = false)
            }
        }
    }

    sealed class ViewState {
        object InitialLoad : ViewState()
        data class InitialError(val throwable: Throwable) : ViewState()
        data class Content(
            val sections: List<Section>,
            val isFetchingMore: Boolean = false,
            val noMoreInsights: Boolean = false
        ) : ViewState()
        object NoRides : ViewState()

        data class Section(
            val title: String,
            val rides: List<Insight>
        )
    }

    /**
     * These are sent through a SingleLiveEvent rather than kept as state.
     */
    sealed class ViewEvent {
        data class Error(val throwable: Throwable) : ViewEvent()
        data class ShowInsight(val insight: Insight) : ViewEvent()
    }

    internal sealed class LoadMoreResult {
        object NoMore : LoadMoreResult()
        data class LoadedMore(
            val updatedSections: List<ViewState.Section>
        ) : LoadMoreResult()
    }

    fun onInsightClicked(insight: Insight) {
        viewModelScope.launch {
            val deviceId = deviceId ?: return@launch
            // The insight is only shown when the repository reports that the device is owned;
            // otherwise the click does nothing.
            val besDeviceId = deviceRepository.getDeviceSuspend(deviceId).owned
            if (besDeviceId) {
                viewEventEmitter.postValue(ViewEvent.ShowInsight(insight))
            }
        }
    }
}
