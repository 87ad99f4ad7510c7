/*
 * Supplies PowerUpDeviceViewModel with the injected string lookup and a device catalog read from
 * fragment arguments. bindBundle must run before create, otherwise reading the lateinit catalog
 * throws.
 */
package com.ixvoza.smartlife.onboarding.discovery.powerup

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import com.ixvoza.smartlife.translations.LocalisedStringV2

import javax.inject.Inject

internal class PowerUpDeviceViewModelFactory @Inject constructor(
    private val getLocalisedString: LocalisedStringV2
) : ViewModelProvider.Factory {

    private lateinit var deviceCatalog: DeviceCatalog

    fun bindBundle(bundle: Bundle?) {
        // A null bundle, a missing key or a value of another type all end in IllegalStateException
        // from error.
        deviceCatalog = (bundle?.getParcelable("ARG_CATALOG_DEVICE") as? DeviceCatalog)
            ?: error("DeviceCatalog required by ${PowerUpDeviceFragment::class.java.simpleName}")
    }

    /**
     * modelClass is not checked; the result is always a PowerUpDeviceViewModel cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>) = PowerUpDeviceViewModel(
        deviceCatalog, getLocalisedString
    ) as T
}
