/*
 * Holds one address search result and its coordinates.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.zone

data class TrackerGeofenceSearchLocation(
    val address: String,
    val latitude: Double,
    val longitude: Double

)
