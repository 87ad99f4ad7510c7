/*
 * Builds TrackerGeofenceViewModel instances for a ViewModelProvider. It passes four injected
 * dependencies and a device uid. The uid must be supplied through bind before the provider first
 * calls create.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.zone

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixvoza.smartlife.appfoundation.fragments.map.GeocoderUseCase
import com.ixvoza.smartlife.common.coroutines.DispatcherProvider
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.shareddevices.LoadSharesUseCase

import javax.inject.Inject

class TrackerGeofenceViewModelFactory @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val geocoderUseCase: GeocoderUseCase,
    private val deviceRepository: DeviceRepository,
    private val loadSharesUseCase: LoadSharesUseCase
) : ViewModelProvider.Factory {

    /**
     * Set only by bind; reading it in create before bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deviceUid: String

    fun bind(deviceUid: String) {
        this.deviceUid = deviceUid
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, and every request yields a TrackerGeofenceViewModel, so the
        // unchecked cast holds only when T is that class.
        return TrackerGeofenceViewModel(
            dispatcherProvider,
            geocoderUseCase,
            deviceRepository,
            loadSharesUseCase,
            deviceUid
        ) as T
    }
}
