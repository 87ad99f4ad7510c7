package com.ixvoza.smartlife.bluetooth.pairing.usecase

import com.ixvoza.smartlife.common.logging.Logger
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

// Suspends until a device event lists the phone key among the BLE paired devices.
internal suspend fun PairingUseCase.awaitNewPairedDevice(
    deviceId: String,
    phoneKey: String,
): DeviceEvent =
    deviceEventRepository
        .observeDeviceEvents(
            deviceId,
            5L,
            0L,
        )
        .onEach { event ->
            Logger.d("BLEPairing Looking for new item '$phoneKey' in blePairedDevices: ${event.blePairedDevices}")
        }
        .filter { event -> event.blePairedDevices.contains(phoneKey) }
        .first()
