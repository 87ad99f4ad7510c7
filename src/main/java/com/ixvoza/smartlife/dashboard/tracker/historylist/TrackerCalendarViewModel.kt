/*
 * Turns UI month-selection actions into a cached stream of paged tracker event history for one
 * device. Actions sent through performUiAction reach a shared flow, where only month selections
 * pass, repeats are dropped, and the current month is selected when collection starts. Each new
 * selection cancels the previous pager and builds a new one. Its remote mediator fetches events
 * for the chosen date range, and its paging source is handed to the use case. Choosing a specific
 * month resets the use case first.
 */
package com.ixvoza.smartlife.dashboard.tracker.historylist

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.common.toDate
import com.ixvoza.smartlife.dashboard.tracker.usecases.GetTrackerHistoryUseCase
import java.util.Date
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.threeten.bp.ZonedDateTime

class TrackerCalendarViewModel(
    private val deviceUid: String,
    private val getTrackerHistoryUseCase: GetTrackerHistoryUseCase
) : BaseViewModel() {
    /**
     * With no replay or buffer, an action emitted while nothing collects eventHistoryPagingData is
     * dropped.
     */
    private val uiAction = MutableSharedFlow<UiAction>()

    /**
     * distinctUntilChanged compares the data classes by value, so re-selecting an equal month
     * starts no new pager. cachedIn shares the loaded pages among collectors for as long as
     * viewModelScope lives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val eventHistoryPagingData = uiAction
        .filterIsInstance<UiAction.SelectHistoryMonth>()
        .distinctUntilChanged()
        .onStart { emit(UiAction.SelectHistoryMonth.SelectCurrentMonth(null, ZonedDateTime.now().toDate())) }
        .transformLatest { month ->
            emitAll(
                when (month) {
                    is UiAction.SelectHistoryMonth.SelectMonth -> loadSelectedHistoryMonth(month.zonedDateTime)
                    is UiAction.SelectHistoryMonth.SelectCurrentMonth -> loadHistory(
                        historyStartDate = month.historyStartDate,
                        historyEndDate = month.historyEndDate
                    )
                }
            )
        }
        .cachedIn(viewModelScope)

    @OptIn(androidx.paging.ExperimentalPagingApi::class) private fun loadHistory(
        historyStartDate: Date?,
        historyEndDate: Date,
    ): Flow<PagingData<EventListItem>> {
        return Pager(
            config = PagingConfig(pageSize = 10),
            remoteMediator = EventListRemoteMediator(
                deviceUid = deviceUid,
                getTrackerHistoryUseCase = getTrackerHistoryUseCase,
                historyStartDate = historyStartDate,
                historyEndDate = historyEndDate
            ),
            pagingSourceFactory = {
                EventListPagingSource(
                    getTrackerHistoryUseCase = getTrackerHistoryUseCase
                ).also {
                    // A new paging source is made each time the pager invalidates, so the use case
                    // always holds the latest one.
                    getTrackerHistoryUseCase.eventListPagingSource = it
                }
            }
        ).flow
    }

    private fun loadSelectedHistoryMonth(zonedDateTime: ZonedDateTime): Flow<PagingData<EventListItem>> {
        // This runs only for a distinct explicit month, before that month's pager is built.
        reset()
        // In a 30-day month, the range runs from day 1 at 00:00:00 to day 30 at 23:59:59, in the
        // zone of the given time.
        val firstDayOfMonth = zonedDateTime.withDayOfMonth(1).toLocalDate().atStartOfDay()
            .atZone(zonedDateTime.zone)
        val lastDayOfMonth = zonedDateTime.withDayOfMonth(zonedDateTime.toLocalDate().lengthOfMonth())
            .toLocalDate().atTime(23, 59, 59)
            .atZone(zonedDateTime.zone)

        return loadHistory(firstDayOfMonth.toDate(), lastDayOfMonth.toDate())
    }

    private fun reset() {
        getTrackerHistoryUseCase.reset()
    }

    /**
     * The returned Job lets the caller wait for the emit or cancel it.
     */
    fun performUiAction(action: UiAction): Job {
        return viewModelScope.launch {
            uiAction.emit(action)
        }
    }

    sealed class UiAction {
        sealed class SelectHistoryMonth : UiAction() {
            /**
             * A null start date is passed to the mediator unchanged. The initial selection uses it
             * with the current time as the end.
             */
            data class SelectCurrentMonth(
                val historyStartDate: Date?,
                val historyEndDate: Date
            ) : SelectHistoryMonth()

            data class SelectMonth(val zonedDateTime: ZonedDateTime) : SelectHistoryMonth()
        }
    }
}
