/*
 * Gives catalog entries a display name: a fixed label for one hardware UID, else name.
 */
@file:JvmName("DeviceCatalogKt")

package com.ixvoza.smartlife.onboarding.extension

import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog
import com.ixvoza.smartlife.data.devicedetails.DeviceTypes

val DeviceCatalog.displayName: String
    get() = if (hardwareUid == DeviceTypes.vodafone_vbike_2.name) "Curve Bike" else name
