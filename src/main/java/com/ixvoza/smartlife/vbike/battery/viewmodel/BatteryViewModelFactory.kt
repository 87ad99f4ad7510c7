/*
 * Creates BatteryViewModel instances from injected repositories and helpers plus a device id read
 * from a Bundle, so bindBundle must run before create.
 */
package com.ixvoza.smartlife.vbike.battery.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.firmware.FirmwareRepository
import com.ixvoza.smartlife.localstorage.BatteryPreferences
import com.ixvoza.smartlife.vbike.battery.repository.BatteryRepository
import com.ixvoza.smartlife.vbike.utils.MinuteConverter
import javax.inject.Inject

class BatteryViewModelFactory @Inject constructor(
    private val batteryRepository: BatteryRepository,
    private val firmwareRepository: FirmwareRepository,
    private val batteryIconManager: BatteryIconManager,
    private val minuteConverter: MinuteConverter,
    private val batteryPreferences: BatteryPreferences,
) : ViewModelProvider.Factory {

    /**
     * Unset until bindBundle runs; reading it earlier in create throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deviceId: String

    fun bindBundle(bundle: Bundle?) {
        // A null bundle or a missing KEY_DEVICE_DETAILS entry stops here with
        // IllegalStateException.
        deviceId = bundle?.getString("KEY_DEVICE_DETAILS") ?: error("DeviceId is required")
    }

    /**
     * modelClass is not inspected; a BatteryViewModel is built and cast to T every time.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        BatteryViewModel(
            deviceId,
            batteryRepository,
            firmwareRepository,
            batteryIconManager,
            minuteConverter,
            batteryPreferences,
        ) as T
}
