/*
 * Pairs a device identifier with a list of geofences, both defaulting to empty.
 */
package com.ixvoza.smartlife.data.devicedetails.geofence

data class GeofenceCached(
    val deviceUid: String = "",
    val geofences: List<Geofence> = emptyList()
)
