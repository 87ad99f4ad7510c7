/*
 * Supplies TrackerCalendarViewModel instances built from the injected history use case and a
 * device id, which must be passed to bind before the provider calls create.
 */
package com.ixvoza.smartlife.dashboard.tracker.historylist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.dashboard.tracker.usecases.GetTrackerHistoryUseCase
import javax.inject.Inject

class TrackerCalendarViewModelFactory @Inject constructor(
    private val getTrackerHistoryUseCase: GetTrackerHistoryUseCase
) : ViewModelProvider.Factory {

    private lateinit var deviceId: String

    fun bind(deviceId: String) {
        this.deviceId = deviceId
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested modelClass is ignored, and reading the lateinit deviceId before bind has
        // run throws.
        return TrackerCalendarViewModel(deviceId, getTrackerHistoryUseCase) as T
    }
}
