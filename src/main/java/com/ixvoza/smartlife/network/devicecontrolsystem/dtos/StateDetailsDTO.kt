/*
 * Holds a device's reported state as one flat serializable record of optional readings covering
 * battery, location, tracking, lighting, color, temperature, alarm and Bluetooth pairing. Every
 * property is nullable and defaults to null, so a JSON object with any subset of these keys still
 * decodes, and any reading it lacks stays null.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import com.ixvoza.smartlife.common.constants.LocationAccuracy
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Some wire keys differ from the property names: latitude, longitude, batteryDurationStandBy,
 * batteryDuration, bleState and power each read another key, and locationTrackingMode also accepts
 * "mode" when decoding. powerStatus and power are filled from separate keys, with power coming
 * from "status", and so are latitude/longitude and lat/long.
 */
@Serializable
data class StateDetailsDTO(
    val batteryPercentage: Float? = null,
    val connection: Connection? = null,

    @SerialName("locationLatitude")
    val latitude: Double? = null,

    @SerialName("locationLongitude")
    val longitude: Double? = null,

    val locationAccuracy: LocationAccuracy? = null,
    val locationLiveTrackingStatus: LocationLiveTrackingStatus? = null,
    val locationLiveTrackingType: LocationLiveTrackingType? = null,
    val powerStatus: PowerStatus? = null,

    val batteryIsCharging: Boolean? = null,

    @JsonNames("mode")
    val locationTrackingMode: LocationTrackingMode? = null,

    val activeTrackingEnable: Boolean? = null,

    val motion: Motion? = null,
    val temperature: Double? = null,
    val temperatureUnits: TemperatureUnits? = null,

    val colorControlHue: Int? = null,
    val colorControlSaturation: Int? = null,
    val switch: Switch? = null,

    val brightnessLevel: Int? = null,
    val brightnessUnit: BrightnessUnit? = null,
    val flightModeEnabled: Boolean? = null,

    val lightChangedSensingEnabled: Boolean? = null,
    val motionStartEnabled: Boolean? = null,
    val lightPower: LightPower? = null,
    val lightStatus: String? = null,
    val lightBatteryPercentage: Int? = null,

    val alarmMode: String? = null,
    val alarmStatus: Boolean? = null,
    val findMySound: Boolean? = null,

    @SerialName("batteryDurationStandby")
    val batteryDurationStandBy: Int? = null,

    val batteryDurationActive: Int? = null,

    @SerialName("lightBatteryDuration")
    val batteryDuration: Int? = null,

    val blePairingMode: BlePairingModeDTO? = null,
    val blePairedDevices: List<String>? = null,

    @SerialName("ble")
    val bleState: BleStateDTOV2? = null,

    val lat: Double? = null,
    val long: Double? = null,
    val radius: Int? = null,

    @SerialName("status")
    val power: PowerStatus? = null,

    val battery: BatteryDTO? = null
)
