/*
 * Builds TrackerHistoryDetailViewModel from two injected dependencies plus HistoryDetailViewData
 * read from a Bundle. bindBundle must run before create, and create returns this one type whatever
 * class is requested.
 */
package com.ixvoza.smartlife.dashboard.tracker.historylist

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.dashboard.DashboardDeviceReloadStateHolder
import com.ixvoza.smartlife.insightdetails.InsightDetailsRepository
import javax.inject.Inject

class TrackerHistoryDetailViewModelFactory @Inject constructor(
    private val insightsDetailsRepository: InsightDetailsRepository,
    private val dashboardDeviceReloadStateHolder: DashboardDeviceReloadStateHolder
) : ViewModelProvider.Factory {

    private lateinit var historyDetailViewData: HistoryDetailViewData

    fun bindBundle(bundle: Bundle?) {
        // A null bundle and a missing entry under this key both give null here.
        val result = bundle?.getParcelable<HistoryDetailViewData?>("history_history_data")
        // Throws IllegalStateException at binding time rather than leaving historyDetailViewData
        // unset until create.
        checkNotNull(result) { "TrackerHistoryDetailViewModel required by ${TrackerHistoryDetailViewFragment::class.java.simpleName}" }
        historyDetailViewData = result
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TrackerHistoryDetailViewModel(insightsDetailsRepository, historyDetailViewData, dashboardDeviceReloadStateHolder) as T
    }
}
