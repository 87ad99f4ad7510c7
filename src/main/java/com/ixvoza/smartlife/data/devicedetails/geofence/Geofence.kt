/*
 * Parcelable geofence that ties a circular area to a device UID, with an optional owner and a list
 * of visibility strings.
 */
package com.ixvoza.smartlife.data.devicedetails.geofence

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * geofenceUid defaults to an empty string. visibility is the only mutable field and starts as an
 * empty list.
 */
@Keep
@Parcelize
data class Geofence(
    val geofenceUid: String = "",
    val name: String,
    val circleDetails: CircleDetails,
    val deviceUid: String,
    val owner: Owner? = null,
    var visibility: List<String> = emptyList()
) : Parcelable
