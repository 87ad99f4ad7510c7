package com.ixvoza.smartlife.bluetooth.pairing.usecase

private const val SETUP_DEVICE = "SETUP_DEVICE"
/**
 * 120 * 1000 = 120000 ms, two minutes; both timeouts share this value.
 */
private const val SEE_PAIRED_DEVICE_TIMEOUT_MILLIS = 120 * 1000L
private const val SEE_BOND_TIMEOUT_MILLIS = 120 * 1000L
