/*
 * Narrows a device event stream to the events of one device UID.
 */
package com.ixvoza.smartlife.bluetooth.pairing.usecase

import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/**
 * Matching is exact string equality, and events with any other UID are dropped.
 */
internal fun Flow<DeviceEvent>.filterByDeviceUid(deviceUid: String): Flow<DeviceEvent> =
    filter { it.deviceUID == deviceUid }
