/*
 * Extracts Bluetooth paired devices and pairing mode from a device state payload. It prefers the
 * nested bleState block and falls back to the older top-level fields.
 */
package com.ixvoza.smartlife.devicedetails.devicecontrolsystem

import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.BlePairingMode
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.BlePairingModeDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.BleStateDTOV2
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.StateDetailsDTO

/**
 * The fallback to blePairedDevices also applies when bleState is present but its devices list is
 * null.
 */
fun StateDetailsDTO.getBleConnectivityPairedDevices(): List<String>? {
    return this.bleState?.getV2Devices() ?: blePairedDevices
}

/**
 * A present bleState always yields a non-null BlePairingMode, even when its mode fields are null,
 * so blePairingMode is read only when bleState is absent.
 */
fun StateDetailsDTO.getBleConnectivityPairingMode(): BlePairingMode? {
    return this.bleState?.getV2PairingMode() ?:
        blePairingMode?.getV1PairingMode()
}

private fun BlePairingModeDTO.getV1PairingMode(): BlePairingMode {
    return BlePairingMode(
        status.value,
        advertisingUuid
    )
}

private fun BleStateDTOV2.getV2Devices(): List<String>? {
    return devices
}

private fun BleStateDTOV2.getV2PairingMode(): BlePairingMode {
    return BlePairingMode(
        mode?.status?.value,
        mode?.advertisingName
    )
}
