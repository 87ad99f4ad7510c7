/*
 * Parcelable coordinate value whose constructor takes longitude before latitude, the reverse of
 * Location's fields.
 */
package com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LocationCoordinates(
    val longitude: Double,
    val latitude: Double
) : Parcelable
