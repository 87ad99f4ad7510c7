/*
 * Holds a device's reported position and tracking fields as parcelable data, deriving a coordinate
 * pair, a LocationCoordinates value and accuracy results from one AccuracyRadius built from
 * radius.
 */
package com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem

import android.os.Parcelable

import androidx.annotation.Keep

import com.ixvoza.smartlife.common.AccuracyRadius
import com.ixvoza.smartlife.common.constants.AccuracyState

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Location(
    val latitude: Double?,
    val longitude: Double?,
    val radius: Int?,
    val locationTrackingMode: String?,
    val locationLiveTrackingStatus: String?,
    val locationLiveTrackingType: String?
) : Parcelable {
    // Derived from radius, so it is not written to the parcel
    @IgnoredOnParcel
    private val accuracyRadius = AccuracyRadius(radius)

    /**
     * Null unless both latitude and longitude are present; the pair puts latitude first.
     */
    val coordinate: Pair<Double, Double>?
        get() = if (latitude != null && longitude != null)
            Pair(latitude, longitude)
        else
            null

    val isLowAccuracy: Boolean
        get() = accuracyRadius.isLowAccuracy

    val locationCoordinates: LocationCoordinates?
        get() = coordinate?.let { LocationCoordinates(it.second, it.first) }

    val locationAccuracyState: AccuracyState
        get() = accuracyRadius.toState()
}
