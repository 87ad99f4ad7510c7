/*
 * Asks SettingsRepository, using the device's hardware UID, whether deactivation feedback applies;
 * a null device or any missing link in the chain gives false.
 */
@file:JvmName("DevicePlanNavigationViewModelKt")

package com.ixvoza.smartlife.planservices.priceplan

import com.ixvoza.smartlife.configuration.SettingsRepository
import com.ixvoza.smartlife.data.devicedetails.core.DeviceDetails

internal fun shouldShowDeactivationFeedback(deviceDetails: DeviceDetails?): Boolean =
    deviceDetails?.productInfo?.hardwareType?.hardwareUid?.let {
        SettingsRepository.shouldShowDeactivationFeedback(it)
    } ?: false
