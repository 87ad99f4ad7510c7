/*
 * Builds PairingViewModel from the screen's arguments. bindBundle copies the device id, name and
 * hardware UID from a Bundle into fields, and create passes them with the injected PairingUseCase
 * to the view model. bindBundle must run first, or create reads unset lateinit fields and throws.
 */
package com.ixvoza.smartlife.bluetooth.pairing.pairing

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixvoza.smartlife.bluetooth.pairing.BUNDLE_ARG_DEVICE_HARDWARE_UID
import com.ixvoza.smartlife.bluetooth.pairing.BUNDLE_ARG_DEVICE_ID
import com.ixvoza.smartlife.bluetooth.pairing.BUNDLE_ARG_DEVICE_NAME
import com.ixvoza.smartlife.bluetooth.pairing.usecase.PairingUseCase

import javax.inject.Inject

class PairingViewModelFactory @Inject constructor(
    private val pairingUseCase: PairingUseCase
) : ViewModelProvider.Factory {

    private lateinit var deviceId: String
    private lateinit var deviceName: String
    private lateinit var hardwareUid: String

    /**
     * A null bundle or any missing key makes error() throw IllegalStateException, and the fields
     * after the failing key stay unset.
     */
    fun bindBundle(bundle: Bundle?) {
        deviceId = bundle?.getString(BUNDLE_ARG_DEVICE_ID) ?: error("DeviceId is required")
        deviceName = bundle?.getString(BUNDLE_ARG_DEVICE_NAME) ?: error("DeviceName is required")
        hardwareUid =
            bundle?.getString(BUNDLE_ARG_DEVICE_HARDWARE_UID) ?: error("Device hardware uis is required")
    }

    /**
     * Ignores modelClass and always builds a PairingViewModel; the unchecked cast holds only when
     * the requested class is PairingViewModel or one of its supertypes.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return PairingViewModel(
            deviceId,
            deviceName,
            hardwareUid,
            pairingUseCase,
        ) as T
    }
}
