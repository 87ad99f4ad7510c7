/*
 * Builds a BluetoothDevicesViewModel from two injected dependencies and a DeviceCatalog taken from
 * a Bundle. bindBundle must run before create, because create reads the lateinit catalog it sets.
 */
package com.ixvoza.smartlife.onboarding.discovery

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.analytics.SmartAppAnalytics
import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import javax.inject.Inject

class BluetoothDevicesViewModelFactory @Inject constructor(
    private val identifyUseCase: IdentifyIMEIUseCase,
    private val smartAppAnalytics: SmartAppAnalytics
) :
    ViewModelProvider.Factory {

    private lateinit var deviceCatalog: DeviceCatalog

    fun bindBundle(bundle: Bundle?) {
        // If the bundle is null or lacks the key, this throws IllegalStateException instead of
        // leaving the catalog unset.
        deviceCatalog = bundle?.getParcelable<DeviceCatalog>("bluetooth-catalog-input-type")
            ?: throw IllegalStateException("DeviceCatalog required by ${BluetoothDevicesViewModel::class.java.simpleName}")
    }

    /**
     * Returns a BluetoothDevicesViewModel whatever modelClass is passed, using an unchecked cast.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return BluetoothDevicesViewModel(
            identifyUseCase,
            deviceCatalog,
            smartAppAnalytics
        ) as T
    }
}
