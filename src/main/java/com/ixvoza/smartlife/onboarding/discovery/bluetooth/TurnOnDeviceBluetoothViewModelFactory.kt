/*
 * Builds TurnOnDeviceBluetoothViewModel from injected dependencies plus a DeviceCatalog read from
 * the fragment's arguments. bindBundle must run before create, or reading the lateinit catalog
 * throws UninitializedPropertyAccessException. A null bundle, or one without the catalog
 * parcelable, fails at once with IllegalStateException through error().
 */
package com.ixvoza.smartlife.onboarding.discovery.bluetooth

import android.bluetooth.BluetoothAdapter
import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import com.ixvoza.smartlife.onboarding.discovery.GetManualInputTranslationKeyUseCase
import com.ixvoza.smartlife.translations.LocalisedStringV2

import javax.inject.Inject

class TurnOnDeviceBluetoothViewModelFactory @Inject constructor(
    private val getLocalisedString: LocalisedStringV2,
    private val bluetoothAdapter: BluetoothAdapter?,
    private val getManualInputTranslationKeyUseCase: GetManualInputTranslationKeyUseCase
) : ViewModelProvider.Factory {

    /**
     * Assigned only in bindBundle; a later call replaces it for every following create.
     */
    private lateinit var deviceCatalog: DeviceCatalog

    fun bindBundle(bundle: Bundle?) {
        val arg = bundle?.getParcelable<DeviceCatalog>("ARG_CATALOG_DEVICE")
        deviceCatalog = arg
            ?: error(
                "DeviceCatalog required by ${TurnOnDeviceBluetoothFragment::class.java.simpleName}"
            )
    }

    /**
     * modelClass is never inspected, so every call returns a new TurnOnDeviceBluetoothViewModel,
     * cast to T, using the catalog bound at that moment.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return TurnOnDeviceBluetoothViewModel(
            deviceCatalog = deviceCatalog,
            getLocalisedString = getLocalisedString,
            bluetoothAdapter = bluetoothAdapter,
            getManualInputTranslationKeyUseCase = getManualInputTranslationKeyUseCase
        ) as T
    }
}
