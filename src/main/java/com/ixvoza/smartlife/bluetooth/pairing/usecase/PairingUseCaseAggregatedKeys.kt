/*
 * Turns each emitted key list into aggregated paired keys, combined with the device's central
 * devices.
 */
package com.ixvoza.smartlife.bluetooth.pairing.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Central devices are fetched again on every emission, not once per collection.
 */
internal fun PairingUseCase.aggregatedPairedKeysOf(
    deviceId: String,
    keys: Flow<List<String>>,
): Flow<List<String>> =
    keys.map { list -> toAggregatedPairedKeys(list, getCentralDevicesSuspend(deviceId)) }
