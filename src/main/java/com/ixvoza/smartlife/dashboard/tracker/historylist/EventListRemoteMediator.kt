/*
 * Fetches a device's tracker history for a fixed date range and tells the paging library whether
 * more remains. Refresh and append make the identical call, and prepend never fetches. A failure
 * is logged and returned as a mediator error, and an empty successful list marks the end of
 * pagination.
 */
package com.ixvoza.smartlife.dashboard.tracker.historylist

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.ixvoza.smartlife.common.toDate
import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.dashboard.tracker.usecases.GetTrackerHistoryUseCase
import com.ixvoza.smartlife.data.Error
import com.ixvoza.smartlife.data.Success
import java.util.Date
import org.threeten.bp.ZonedDateTime

/**
 * The historyEndDate default is evaluated once, at construction, so the end of the range stays
 * fixed for this mediator's lifetime.
 */
@ExperimentalPagingApi
internal class EventListRemoteMediator(
    private val deviceUid: String,
    private val getTrackerHistoryUseCase: GetTrackerHistoryUseCase,
    private val historyStartDate: Date? = null,
    private val historyEndDate: Date = ZonedDateTime.now().toDate()

) : RemoteMediator<Int, EventListItem>() {
  override suspend fun load(
    loadType: LoadType,
    state: PagingState<Int, EventListItem>
  ): MediatorResult {
    val response = when (loadType) {
      LoadType.PREPEND -> Success(emptyList<EventListItem>())
      LoadType.REFRESH -> getTrackerHistoryUseCase(deviceUid, historyStartDate, historyEndDate)
      LoadType.APPEND -> getTrackerHistoryUseCase(deviceUid, historyStartDate, historyEndDate)
    }
    return if (response is Error) {
      Logger.e(response.throwable, "Error loading event history")
      MediatorResult.Error(response.throwable)
    } else {
      MediatorResult.Success((response as Success).data.isEmpty())
    }
  }
}
