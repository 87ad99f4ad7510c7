package com.ixvoza.smartlife.onboarding.discovery.bluetooth

/**
 * Same value as Activity.RESULT_CANCELED.
 */
private const val requestBluetoothEnableDeclined = 0

/**
 * Same value as Activity.RESULT_OK.
 */
private const val requestBluetoothEnableAccepted = -1
