/*
 * Holds one ride insight as a Parcelable value: its route points, preformatted time, distance and
 * duration text, a timestamp, average speed and optional event details.
 */
package com.ixvoza.smartlife.vbike.insights

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.ixvoza.smartlife.data.devicedetails.core.eventhistory.EventCustomInfo
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDateTime

@Parcelize
data class Insight(
    val id: String,
    val route: List<LatLng>,
    val timeRange: String,
    val date: LocalDateTime,
    val distance: String,
    val duration: String,
    val averageSpeed: AverageSpeed,
    val durationCondensed: String,
    val customInfo: EventCustomInfo? = null,
    val detectedEvent: String? = null
) : Parcelable {

    /**
     * Construction fails with IllegalStateException on an empty route, so every Insight has at
     * least one point.
     */
    init {
        if (route.isEmpty()) {
            throw IllegalStateException("Route has no points!")
        }
    }
}
