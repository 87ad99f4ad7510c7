/*
 * Supplies ViewModelProvider with a CurveDeviceDetailsListViewModel built from the injected
 * settings repository.
 */
package com.ixvoza.smartlife.dashboard.tracker.devicedetailslist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.configuration.SettingsRepositoryV2
import javax.inject.Inject

class CurveDeviceDetailsListViewModelFactory @Inject constructor(
    private val settingsRepository: SettingsRepositoryV2
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and the result is cast unchecked, so this factory is only fit for
     * requesting that one view model type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = CurveDeviceDetailsListViewModel(
        settingsRepository
    ) as T
}
