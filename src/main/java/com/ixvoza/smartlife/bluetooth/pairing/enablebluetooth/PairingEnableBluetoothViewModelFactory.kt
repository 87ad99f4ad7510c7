/*
 * Builds PairingEnableBluetoothViewModel from an injected GetBleStateUseCase plus device details
 * read from a Bundle. bindBundle must run before create, otherwise reading the lateinit fields
 * throws.
 */
package com.ixvoza.smartlife.bluetooth.pairing.enablebluetooth

import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixvoza.smartlife.bluetooth.pairing.BUNDLE_ARG_DEVICE_HARDWARE_UID
import com.ixvoza.smartlife.bluetooth.pairing.BUNDLE_ARG_DEVICE_ID
import com.ixvoza.smartlife.bluetooth.pairing.BUNDLE_ARG_DEVICE_NAME
import com.ixvoza.smartlife.bluetooth.pairing.usecase.GetBleStateUseCase

import javax.inject.Inject

class PairingEnableBluetoothViewModelFactory @Inject constructor(
    val getBleStateUseCase: GetBleStateUseCase,
) : ViewModelProvider.Factory {

    private lateinit var deviceId: String
    private lateinit var deviceName: String
    private lateinit var hardwareUid: String

    /**
     * A null bundle or any missing key throws IllegalStateException. After the first check the
     * bundle is smart-cast to non-null, so the later reads need no safe call.
     */
    fun bindBundle(bundle: Bundle?) {
        deviceId = bundle?.getString(BUNDLE_ARG_DEVICE_ID)
            ?: throw IllegalStateException("DeviceId is required")

        deviceName = bundle.getString(BUNDLE_ARG_DEVICE_NAME)
            ?: throw IllegalStateException("DeviceName is required")

        hardwareUid = bundle.getString(BUNDLE_ARG_DEVICE_HARDWARE_UID)
            ?: throw IllegalStateException("Device hardware uis is required")
    }

    /**
     * Returns the same ViewModel type whatever modelClass is requested; the cast to T is
     * unchecked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PairingEnableBluetoothViewModel(
            deviceName,
            hardwareUid,
            getBleStateUseCase,
        ) as T
}
