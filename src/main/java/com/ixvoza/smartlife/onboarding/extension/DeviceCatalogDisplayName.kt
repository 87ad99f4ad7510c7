package com.ixvoza.smartlife.onboarding.extension

import com.ixvoza.smartlife.data.devicecatalog.DeviceCatalog

/**
 * Function form of [DeviceCatalog.displayName]: the name shown to the user for this catalogue
 * entry.
 */
@JvmName("displayNameOf")
fun DeviceCatalog.getDisplayName(): String = displayName
