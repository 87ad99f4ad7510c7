/*
 * Models a block of optional details that kotlinx.serialization converts to and from JSON, with
 * each section nullable.
 */
package com.ixvoza.smartlife.network.v3.devices.dtos

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding still succeeds when a section is missing from the
 * input.
 */
@Serializable
data class CustomInfoV3DTO(
    val customerVisualProperties: CustomerVisualPropertiesV3DTO? = null,
    val wifiDetails: WifiDetailsV3DTO? = null,
    val primeContact: PrimeContactV3DTO? = null,
    val centralDevices: List<CentralDevicesV3DTO>? = null,
    val imei: String? = null,
    val bikeProfile: BikeProfileV3DTO? = null,
    val usageData: UsageDataV3DTO? = null,
    val appliedContactList: AppliedContactListDTO? = null
)
