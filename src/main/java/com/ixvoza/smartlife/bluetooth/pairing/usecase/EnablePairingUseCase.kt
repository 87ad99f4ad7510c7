package com.ixvoza.smartlife.bluetooth.pairing.usecase

/**
 * In seconds, so 120 gives a two-minute pairing window.
 */
private const val ENABLE_PAIRING_MODE_TIMEOUT_SECS = 120L
