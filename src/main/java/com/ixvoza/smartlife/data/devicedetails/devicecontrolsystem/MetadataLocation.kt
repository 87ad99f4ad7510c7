/*
 * Holds, per location-metadata field, the time that field was last updated, as nullable Date
 * values plus optional Instant values. It can be passed in a Parcel. Its one method reduces the
 * latitude and longitude timestamps to the newest position time.
 */
package com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

@Keep
@Parcelize
data class MetadataLocation(
    val latitudeTimestamp: Date?,
    val longitudeTimestamp: Date?,
    val locationAccuracyTimestamp: Date?,
    val batteryPercentageTimestamp: Date?,
    val locationLiveTrackingStatusTimeStamp: Date?,
    val lightPowerTimestamp: Date?,
    val alarmModeTimestamp: Date?,
    val activeTrackingEnableTimestamp: Date?,
    val latTimestamp: Instant? = null,
    val longTimestamp: Instant? = null,
    val radiusTimestamp: Instant? = null,
    val modeTimestamp: Instant? = null
) : Parcelable {

    // Prefers the Instant timestamps and falls back to the Date ones; returns the later of latitude and longitude.
    fun getMostUpToDateTimestampFromLatitudeAndLongitude(): Date? {
        val lat = latTimestamp
        val lng = longTimestamp
        // A non-null Instant decides the result. The Date fields are read only when both Instants
        // are null.
        return when {
            lat == null && lng != null -> Date(lng.toEpochMilli())
            lat != null && lng == null -> Date(lat.toEpochMilli())
            // For example, with lat at 1000 ms and lng at 2000 ms, the result is Date(2000). Equal
            // Instants fall to the else branch, which gives the same millisecond.
            lat != null && lng != null ->
                if (lat.isBefore(lng)) Date(lng.toEpochMilli()) else Date(lat.toEpochMilli())
            latitudeTimestamp != null && longitudeTimestamp == null -> latitudeTimestamp
            latitudeTimestamp == null && longitudeTimestamp != null -> longitudeTimestamp
            // Date.before is strict, so equal dates return latitudeTimestamp. The stored Date
            // object is returned as is, not a new Date.
            latitudeTimestamp != null && longitudeTimestamp != null ->
                if (latitudeTimestamp.before(longitudeTimestamp)) longitudeTimestamp else latitudeTimestamp
            else -> null
        }
    }
}
