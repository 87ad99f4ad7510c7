/*
 * Converts onboarded devices between the cache object and the app model.
 */
package com.ixvoza.smartlife.cache.parsers

import com.ixvoza.smartlife.cache.models.RealmOnboardedDevice
import com.ixvoza.smartlife.data.devicedetails.v3.device.OnboardedDevice

/**
 * A missing imei or scan code becomes an empty string in the model.
 */
fun RealmOnboardedDevice.toModel(): OnboardedDevice {
    return OnboardedDevice(
        deviceUID = deviceUID,
        imei = imei ?: "",
        scanCode = scanCode ?: "",
    )
}

fun OnboardedDevice.toRealmObject(): RealmOnboardedDevice {
    return RealmOnboardedDevice(
        deviceUID = deviceUID,
        imei = imei,
        scanCode = scanCode,
    )
}
