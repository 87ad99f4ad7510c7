/*
 * Maps a JSON object, keyed by device category, to one optional string per category.
 */
package com.ixvoza.smartlife.network.commondtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a key missing from the payload decodes to null; test has no
 * SerialName, so its JSON key is its property name.
 */
@Serializable
data class DeviceTypesDTO(
    @SerialName("V-track")
    val vTrack: String? = null,
    @SerialName("bike_tracker")
    val bikeTracker: String? = null,
    @SerialName("car_tracker")
    val carTracker: String? = null,
    @SerialName("fitness_tracker")
    val fitnessTracker: String? = null,
    @SerialName("general_tracker")
    val generalTracker: String? = null,
    @SerialName("gsm_only")
    val gsmOnly: String? = null,
    @SerialName("kids_watch")
    val kidsWatch: String? = null,
    @SerialName("pet_tracker")
    val petTracker: String? = null,
    val test: String? = null,
    @SerialName("video_camera")
    val videoCamera: String? = null
)
