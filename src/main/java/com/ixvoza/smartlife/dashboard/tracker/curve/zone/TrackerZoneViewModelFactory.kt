/*
 * Builds TrackerZoneViewModel instances for a ViewModelProvider from three injected dependencies
 * and device details metadata read from an argument Bundle. bindBundle must run before the
 * provider calls create, because the metadata is required.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.zone

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetailsMetadata
import com.ixvoza.smartlife.devicedetails.devicecontrolsystem.DeviceControlSystemRepository
import com.ixvoza.smartlife.devicedetails.geofence.GeofenceRepository
import com.ixvoza.smartlife.shareddevices.LoadSharesUseCase

import javax.inject.Inject

class TrackerZoneViewModelFactory @Inject constructor(
    private val geofenceRepository: GeofenceRepository,
    private val deviceControlSystemRepository: DeviceControlSystemRepository,
    private val loadSharesUseCase: LoadSharesUseCase
) : ViewModelProvider.Factory {

    /**
     * Stays null until bindBundle runs, and is still null afterwards if the bundle holds nothing
     * under the key.
     */
    private var detailsMetadata: DeviceDetailsMetadata? = null

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // requireNotNull throws IllegalArgumentException when bindBundle was never called or found
        // no metadata; modelClass is ignored.
        return TrackerZoneViewModel(
            geofenceRepository,
            deviceControlSystemRepository,
            loadSharesUseCase,
            requireNotNull(detailsMetadata)
        ) as T
    }

    /**
     * Each call replaces the earlier metadata, so a later bundle without the key resets it to
     * null.
     */
    fun bindBundle(bundle: Bundle) {
        detailsMetadata = bundle.getParcelable("KEY_DEVICE_DETAILS")
    }
}
