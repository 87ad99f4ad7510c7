/*
 * Holds a timestamp for each of a device's metadata fields, decoded with kotlinx.serialization;
 * any key missing from the JSON leaves its property null.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys locationLatitude, locationLongitude and status fill latitude, longitude and power,
 * while lat, long and powerStatus are separate keys with their own properties.
 */
@Serializable
data class MetadataTimestampsDTO(
    @SerialName("locationLatitude") val latitude: TimestampDTO? = null,
    @SerialName("locationLongitude") val longitude: TimestampDTO? = null,
    val locationAccuracy: TimestampDTO? = null,
    val batteryPercentage: TimestampDTO? = null,
    val motion: TimestampDTO? = null,
    val locationRefreshInterval: TimestampDTO? = null,
    val locationLiveTrackingStatus: TimestampDTO? = null,
    val lightPower: TimestampDTO? = null,
    val alarmMode: TimestampDTO? = null,
    val activeTrackingEnable: TimestampDTO? = null,
    val lat: TimestampInstantDTO? = null,
    val long: TimestampInstantDTO? = null,
    val radius: TimestampInstantDTO? = null,
    val powerStatus: TimestampInstantDTO? = null,
    @SerialName("status") val power: TimestampInstantDTO? = null,
)
