/*
 * Serializable position state (IN, OUT or UNKNOWN); each constant's value string equals its own
 * name.
 */
package com.ixvoza.smartlife.network.geofence.dtos

import kotlinx.serialization.Serializable

@Serializable
enum class CurrentPosition(val value: String) {
    IN("IN"),
    OUT("OUT"),
    UNKNOWN("UNKNOWN"),
}
