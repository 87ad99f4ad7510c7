/*
 * Builds VBikeSettingsViewModel from the injected repositories and feature flag, plus a device id
 * read from a Bundle. bindBundle must run before create: deviceUid is lateinit, so calling create
 * first throws UninitializedPropertyAccessException.
 */
package com.ixvoza.smartlife.vbike.settings.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.devicedetails.repository.DeviceRepository
import com.ixvoza.smartlife.shareddevices.SharedDevicesRepository
import com.ixvoza.smartlife.vbike.featureflags.EmergencyContactsFeature
import javax.inject.Inject

class VBikeSettingsViewModelFactory @Inject constructor(
    private val deviceRepository: DeviceRepository,
    private val sharedDevicesRepository: SharedDevicesRepository,
    private val emergencyContactsFeature: EmergencyContactsFeature
) : ViewModelProvider.Factory {
    private lateinit var deviceUid: String
    private var owned: Boolean = false
    fun bindBundle(bundle: Bundle) {
        // A missing KEY_DEVICE_ID makes error() throw IllegalStateException right here, so
        // deviceUid is never left unset after a bind.
        deviceUid = bundle.getString("KEY_DEVICE_ID") ?: error("deviceUID must not be null")
        owned = bundle.getBoolean("KEY_DEVICE_OWNED", false)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return VBikeSettingsViewModel(
            deviceUid,
            deviceRepository,
            sharedDevicesRepository,
            emergencyContactsFeature
        ) as T
    }
}
