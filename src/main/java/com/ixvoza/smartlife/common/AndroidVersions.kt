package com.ixvoza.smartlife.common

import android.os.Build
import androidx.annotation.ChecksSdkIntAtLeast

/*
 * Checks of the device's Android version, named after the release they test for.
 */

/**
 * Android 10 (API 29) or newer.
 */
@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.Q)
fun isAndroid10AndAbove(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

/**
 * Android 11 (API 30) or newer.
 */
@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.R)
fun isAndroid11AndAbove(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

/**
 * Android 12, "S" (API 31), or newer.
 */
@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.S)
fun isAndroidSAndAbove(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

/**
 * Android 13 (API 33) or newer.
 */
@ChecksSdkIntAtLeast(api = Build.VERSION_CODES.TIRAMISU)
fun isAndroid13AndAbove(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
