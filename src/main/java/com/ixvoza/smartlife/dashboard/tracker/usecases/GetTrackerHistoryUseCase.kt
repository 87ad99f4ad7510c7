/*
 * Loads one page of a device's location event history on the IO dispatcher and keeps the last
 * loaded items and a paging key in public state. The offset and limit come from the location use
 * case, which also turns raw events into list items. After each successful load, the attached
 * paging source, if there is one, is invalidated. reset clears the local state and asks the
 * location use case to reset its list.
 */
package com.ixvoza.smartlife.dashboard.tracker.usecases

import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.dashboard.tracker.historylist.EventListItem
import com.ixvoza.smartlife.dashboard.tracker.historylist.EventListPagingSource
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Result
import com.ixvoza.smartlife.data.Success
import com.ixvoza.smartlife.devicedetails.eventshistory.EventHistoryRepository
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class GetTrackerHistoryUseCase @Inject constructor(
    private val eventHistoryRepository: EventHistoryRepository,
    private val trackerHistoryLocationUseCase: TrackerHistoryLocationUseCase,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * Only a non-empty load or reset replaces this, so an empty load returns an empty list while
     * the previous items stay here.
     */
    var eventsData = emptyList<EventListItem>()
        private set
    var nextKey: Int? = null
    internal var eventListPagingSource: EventListPagingSource? = null

    suspend operator fun invoke(deviceUid: String, historyStartDate: Date?, historyEndDate: Date): Result<List<EventListItem>> {
        return withContext(dispatcherProvider.io()) {
            // Only failures of the request itself are turned into an Error result
            runCatching {
                eventHistoryRepository.getLocationEventHistory(
                    deviceUid,
                    trackerHistoryLocationUseCase.offset,
                    trackerHistoryLocationUseCase.limit,
                    historyEndDate,
                    historyStartDate
                ).await()
            }.map { events ->
                val newEventList = if (events.isEmpty()) {
                    // A null key after an empty response means no more events came back for this
                    // date range.
                    nextKey = null
                    emptyList()
                } else {
                    trackerHistoryLocationUseCase.transformHistoryEventsToHistoryListItems(events)
                        .also {
                            eventsData = it
                            // The offset is read after transformHistoryEventsToHistoryListItems
                            // has run on this page of events.
                            nextKey = trackerHistoryLocationUseCase.offset
                        }
                }
                eventListPagingSource?.invalidate()
                Success(newEventList)
            }.getOrElse { e ->
                Logger.e(e, "Error loading event history")
                Error(e)
            }
        }
    }

    fun reset() {
        eventsData = emptyList()
        nextKey = null
        trackerHistoryLocationUseCase.resetList()
    }
}
