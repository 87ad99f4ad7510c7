package com.ixvoza.smartlife.data.devicedetails.v3.device

/**
 * Represents a device onboarded to SmartLife.
 *
 * @property deviceUID ID of the device in SmartLife.
 * @property imei IMEI of the device.
 * @property scanCode Scan code of the device.
 */
data class OnboardedDevice(
    val deviceUID: String,
    val imei: String,
    val scanCode: String
)
