/*
 * Builds an IdentifiedDeviceViewModel from a device handed over through bind and an injected
 * catalog repository. Call bind before create, since create reads the lateinit device and throws
 * if it was never set.
 */
package com.ixvoza.smartlife.onboarding.identification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixvoza.smartlife.data.devicedetails.LegacyDevice
import com.ixvoza.smartlife.devicecatalog.DeviceCatalogRepository

import javax.inject.Inject

class IdentifiedDeviceViewModelFactory @Inject constructor(
        private val deviceCatalogRepository: DeviceCatalogRepository
) : ViewModelProvider.Factory {

    private lateinit var device: LegacyDevice

    fun bind(device: LegacyDevice) {
        this.device = device
    }

    /**
     * Returns an IdentifiedDeviceViewModel whatever class is requested, so the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = IdentifiedDeviceViewModel(
            this.device,
            deviceCatalogRepository
    ) as T
}
