package com.ixvoza.smartlife.data.devicedetails.geofence

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * A map position in degrees (WGS84), for example the centre of a circular geofence. Values are
 * kept as given, with no range check.
 */
@Keep
@Parcelize
data class Coordinate(
    val latitude: Double,
    val longitude: Double
) : Parcelable
