/*
 * Serves the event list one page taken from values the history use case already holds. Append and
 * prepend always return empty pages with null keys, so this source never loads more pages.
 */
package com.ixvoza.smartlife.dashboard.tracker.historylist

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.ixvoza.smartlife.dashboard.tracker.usecases.GetTrackerHistoryUseCase

internal class EventListPagingSource(
    private val getTrackerHistoryUseCase: GetTrackerHistoryUseCase
) : PagingSource<Int, EventListItem>() {

    override fun getRefreshKey(state: PagingState<Int, EventListItem>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EventListItem> {
        return when (params) {
            is LoadParams.Append -> {
                LoadResult.Page(listOf(), null, null)
            }
            is LoadParams.Prepend -> {
                LoadResult.Page(listOf(), null, null)
            }
            is LoadParams.Refresh -> {
                // Reads eventsData and nextKey as they stand when refresh runs; there is no
                // previous key.
                LoadResult.Page(getTrackerHistoryUseCase.eventsData, null, getTrackerHistoryUseCase.nextKey)
            }
        }
    }
}
