/*
 * Groups optional device detail sections. Every field has a default of null or an empty list, so
 * any subset can be built by named arguments alone.
 */
package com.ixvoza.smartlife.data.devicedetails.v3.device

data class CustomInfo(
    val customerVisualProperties: CustomerVisualProperties? = null,
    val wifiDetails: WifiDetails? = null,
    val primeContact: PrimeContact? = null,
    val centralDevices: List<CentralDevice> = emptyList(),
    val bikeProfile: BikeProfile? = null,
    val imei: String? = null,
    val usageData: UsageData? = null,
    val appliedContactList: AppliedContactList? = null
)
