/*
 * Builds DesiredDeviceStateRequestDTO payloads, each setting a single field of the desired device
 * state. Pairing and location tracking pick an older or a newer field from the capabilities
 * reported for the hardwareUid. As a result, the same request can land in different fields on
 * different hardware.
 */
package com.ixvoza.smartlife.devicedetails.devicecontrolsystem

import com.ixvoza.smartlife.data.devicedetails.Capability
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.BlePairingModeDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.BlePairingModeDTOV2
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.BleStateDTOV2
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.DesiredDeviceStateRequestDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.LightPower
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.LocationTrackingMode
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.PairingMode

object DeviceStateRequestPayloadFactory {

    fun alarmMode(alarmMode: String) = DesiredDeviceStateRequestDTO(
        alarmMode = alarmMode
    )

    /**
     * With ConnectivityV2 the request goes into the nested bleState block; otherwise it uses the
     * top-level blePairingMode field. These match the two shapes that BleConnectivityParser.kt
     * reads back.
     */
    fun enableBlePairingMode(hardwareUid: String): DesiredDeviceStateRequestDTO {
        val availableCapabilities = Capability.availableCapabilities(hardwareUid)

        return when {
            availableCapabilities.contains(Capability.ConnectivityV2) -> v2BlePairingModeDTO()
            else -> v1BlePairingModeDTO()
        }
    }

    /**
     * The same mode value is sent as locationTrackingModeV3 when LocationV3 is available, and as
     * locationTrackingMode otherwise.
     */
    fun locationTrackingMode(
        hardwareUid: String,
        locationTrackingMode: LocationTrackingMode
    ): DesiredDeviceStateRequestDTO {
        return when {
            Capability.availableCapabilities(hardwareUid)
                .contains(Capability.LocationV3) -> DesiredDeviceStateRequestDTO(
                locationTrackingModeV3 = locationTrackingMode
            )
            else -> DesiredDeviceStateRequestDTO(
                locationTrackingMode = locationTrackingMode
            )
        }
    }

    /**
     * Always uses the top-level blePairedDevices field, with no capability check, unlike the
     * pairing mode request.
     */
    fun pairedDevices(devices: List<String>) = v1PairedDevicesDTO(devices)

    fun lightPower(lightPower: LightPower) =
        DesiredDeviceStateRequestDTO(
            lightPower = lightPower
        )

    private fun v1BlePairingModeDTO() =
        DesiredDeviceStateRequestDTO(
            blePairingMode = BlePairingModeDTO(
                status = PairingMode.ON,
                advertisingUuid = null
            )
        )

    private fun v1PairedDevicesDTO(devices: List<String>) =
        DesiredDeviceStateRequestDTO(
            blePairedDevices = devices
        )

    /**
     * Same request as the V1 form, pairing ON with a null advertising identifier, but nested under
     * bleState.mode.
     */
    private fun v2BlePairingModeDTO() =
        DesiredDeviceStateRequestDTO(
            bleState = BleStateDTOV2(
                mode = BlePairingModeDTOV2(
                    status = PairingMode.ON,
                    advertisingName = null
                )
            )
        )
}
