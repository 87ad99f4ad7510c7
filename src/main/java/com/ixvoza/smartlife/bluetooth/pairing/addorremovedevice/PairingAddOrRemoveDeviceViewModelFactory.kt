/*
 * Builds PairingAddOrRemoveDeviceViewModel with the injected PairingUseCase and with the device id
 * and name read from navigation arguments. bindBundle must run before create, because create reads
 * lateinit fields that only bindBundle sets.
 */
package com.ixvoza.smartlife.bluetooth.pairing.addorremovedevice

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixvoza.smartlife.bluetooth.pairing.BUNDLE_ARG_DEVICE_ID
import com.ixvoza.smartlife.bluetooth.pairing.BUNDLE_ARG_DEVICE_NAME
import com.ixvoza.smartlife.bluetooth.pairing.usecase.PairingUseCase
import javax.inject.Inject

class PairingAddOrRemoveDeviceViewModelFactory @Inject constructor(
    private val pairingUseCase: PairingUseCase
) : ViewModelProvider.Factory {

    private lateinit var deviceId: String
    private lateinit var deviceName: String

    fun bindBundle(bundle: Bundle?) {
        // A null bundle or a missing key throws IllegalStateException through error(). The id is
        // checked first, so a bundle missing both keys reports only the id.
        deviceId = bundle?.getString(BUNDLE_ARG_DEVICE_ID) ?: error("DeviceId is required")
        deviceName = bundle?.getString(BUNDLE_ARG_DEVICE_NAME) ?: error("DeviceName is required")
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PairingAddOrRemoveDeviceViewModel(
            deviceId = deviceId,
            deviceName = deviceName,
            pairingUseCase = pairingUseCase
        ) as T
    }
}
