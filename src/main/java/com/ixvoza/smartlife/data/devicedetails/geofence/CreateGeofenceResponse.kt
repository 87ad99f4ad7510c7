/*
 * Holds a single geofence UID string, with no defaults and no Parcelable support.
 */
package com.ixvoza.smartlife.data.devicedetails.geofence

data class CreateGeofenceResponse(
    val geofenceUid: String
)
