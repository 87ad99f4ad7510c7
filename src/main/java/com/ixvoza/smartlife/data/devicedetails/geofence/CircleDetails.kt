/*
 * Parcelable circular area made of a center Coordinate and a radius, which defaults to 0.0.
 */
package com.ixvoza.smartlife.data.devicedetails.geofence

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CircleDetails(
    val centralCoordinate: Coordinate,
    val radius: Double = 0.0
) : Parcelable
