/*
 * Names the two geofence shapes. Serialization writes each constant's name, which here matches its
 * value string.
 */
package com.ixvoza.smartlife.network.geofence.dtos

import kotlinx.serialization.Serializable

@Serializable
enum class GeofenceShape(val value: String) {
    POLYGON("POLYGON"),

    CIRCLE("CIRCLE"),

}
