package com.ixvoza.smartlife.data.devicecatalog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents the type of device onboarding supported by a device.
 */
sealed class DeviceOnboardingType : Parcelable {
    /**
     * Device uses Bluetooth for onboarding.
     *
     * @property deviceCatalog The catalog entry of the device.
     */
    @Parcelize
    data class Bluetooth(val deviceCatalog: DeviceCatalog) : DeviceOnboardingType()

    /**
     * Device uses QR code for onboarding.
     *
     * @property productId Product identifier.
     * @property hardwareUid Device hardware ID.
     */
    @Parcelize
    data class QRCode(val productId: String, val hardwareUid: String) : DeviceOnboardingType()
}
