/*
 * Builds a TrackerHistoryViewModel for one device: the use case and reload state holder come in by
 * injection, while the device id is supplied later through bind. The create that takes extras
 * defers to the superclass default, which calls create(modelClass). That method builds the view
 * model with the last bound id, ignores modelClass and casts the result unchecked.
 */
package com.ixvoza.smartlife.dashboard.tracker.historylist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import com.ixvoza.smartlife.dashboard.DashboardDeviceReloadStateHolder
import com.ixvoza.smartlife.dashboard.tracker.usecases.GetTrackerHistoryUseCase

import javax.inject.Inject

class TrackerHistoryViewModelFactory @Inject constructor(
    private val getTrackerHistoryUseCase: GetTrackerHistoryUseCase,
    private val dashboardDeviceReloadStateHolder: DashboardDeviceReloadStateHolder
) : ViewModelProvider.Factory {

    /**
     * Only bind sets this, and create reads it, so bind must run before the first create.
     * Otherwise reading the uninitialized lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var deviceId: String

    fun bind(deviceId: String) {
        this.deviceId = deviceId
    }

    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        return super.create(modelClass, extras)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TrackerHistoryViewModel(
            deviceUid = deviceId,
            getTrackerHistoryUseCase = getTrackerHistoryUseCase,
            dashboardDeviceReloadStateHolder = dashboardDeviceReloadStateHolder
        ) as T
    }
}
