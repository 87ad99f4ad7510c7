/*
 * Exposes a paged tracker event history for one device and rebuilds it when a reload action
 * arrives. The dashboard reload state is mirrored from the shared holder into a field, and that
 * field decides whether an incoming action is forwarded or swallowed. Each forwarded ReloadHistory
 * action with a new end date resets the use case and builds a fresh Pager. That Pager pairs a
 * remote mediator bounded by the end date with a paging source that is also stored on the use
 * case.
 */
package com.ixvoza.smartlife.dashboard.tracker.historylist

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ixvoza.smartlife.appfoundation.BaseViewModel
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.common.toDate
import com.ixvoza.smartlife.dashboard.DashboardDeviceReloadStateHolder
import com.ixvoza.smartlife.dashboard.DeviceDashboardReloadState
import com.ixvoza.smartlife.dashboard.tracker.usecases.GetTrackerHistoryUseCase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.threeten.bp.ZonedDateTime

class TrackerHistoryViewModel(
    private val deviceUid: String,
    private val getTrackerHistoryUseCase: GetTrackerHistoryUseCase,
    private val dashboardDeviceReloadStateHolder: DashboardDeviceReloadStateHolder
) : BaseViewModel() {

    private val uiAction = MutableSharedFlow<UiAction>()
    /**
     * Stays ReloadNormally until reloadFlow emits, and is only read in performUiAction.
     */
    private var reloadState: DeviceDashboardReloadState = DeviceDashboardReloadState.ReloadNormally

    init {
        dashboardDeviceReloadStateHolder.reloadFlow
            .onEach { reloadState = it }
            .launchIn(viewModelScope)
    }

    /**
     * onStart injects a ReloadHistory ending now, so history loads on first collection.
     * distinctUntilChanged drops an action equal to the previous one, meaning the same end date.
     * flatMapLatest cancels the previous pager flow, and cachedIn shares the paged data within
     * viewModelScope.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val eventHistoryPagingData: Flow<PagingData<EventListItem>> =
        uiAction.filterIsInstance<UiAction.ReloadHistory>()
            .onStart { emit(UiAction.ReloadHistory()) }
            .distinctUntilChanged()
            .flatMapLatest { loadHistory(it.endDate) }
            .cachedIn(viewModelScope)

    @OptIn(ExperimentalPagingApi::class)
    private fun createPage(endDate: ZonedDateTime): Flow<PagingData<EventListItem>> = Pager(
        PagingConfig(pageSize = HISTORY_PAGE_SIZE),
        remoteMediator = EventListRemoteMediator(
            deviceUid = deviceUid,
            getTrackerHistoryUseCase = getTrackerHistoryUseCase,
            historyStartDate = null,
            historyEndDate = endDate.toDate()
        )
    ) {
        // The factory runs again whenever paging data is invalidated, so the use case always holds
        // the newest source.
        EventListPagingSource(getTrackerHistoryUseCase).also {
            getTrackerHistoryUseCase.eventListPagingSource = it
        }
    }.flow

    @VisibleForTesting
    internal fun loadHistory(endDate: ZonedDateTime): Flow<PagingData<EventListItem>> {
        // Runs once per distinct end date, before the new pager is created.
        getTrackerHistoryUseCase.reset()
        return createPage(endDate = endDate)
    }

    // Marks the next tab reload to be skipped when leaving the tracker history
    fun onNavigateFromTrackerHistory() {
        viewModelScope.launch {
            dashboardDeviceReloadStateHolder.setSkipTabReload()
        }
    }

    fun performUiAction(action: UiAction) {
        viewModelScope.launch {
            // If leaving the history screen has set SkipReloadForTab, the next action is not
            // emitted and the skip flag is cleared instead. Later actions then pass through again.
            val shouldReloadTab = reloadState !is DeviceDashboardReloadState.SkipReloadForTab
            Logger.d("Received reload history action. Skipping=${!shouldReloadTab}")

            if (shouldReloadTab) {
                uiAction.emit(action)
            } else {
                dashboardDeviceReloadStateHolder.resetSkipTabReload()
            }
        }
    }

    interface UiAction {
        data class ReloadHistory(
            val endDate: ZonedDateTime = ZonedDateTime.now()
        ) : UiAction
    }
}

const val HISTORY_PAGE_SIZE = 10
