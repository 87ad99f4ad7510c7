@file:JvmName("VBikeWelcomeGuestFragmentKt")

package com.ixvoza.smartlife.onboarding.vbike

import android.os.Bundle
import com.ixvoza.smartlife.translations.LocalisedStringV2

/**
 * Milliseconds the guest welcome screen waits before starting guest onboarding.
 */
internal const val VIEW_PROGRESS_DELAY = 3000L
internal const val DEVICE_NAME = "device_name"

// Falls back to the localised default name when no usable device name was passed
internal fun Bundle?.toDeviceName(localisedStrings: LocalisedStringV2): String =
    this?.getString(DEVICE_NAME)?.takeIf { it.isNotBlank() } ?: localisedStrings.invoke("default_device_name")
