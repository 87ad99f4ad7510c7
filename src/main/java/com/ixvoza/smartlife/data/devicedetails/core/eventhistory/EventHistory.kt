/*
 * Parcelable event record whose derived properties read through the nullable data and its
 * properties, so a missing link gives an empty string or null rather than throwing.
 */
package com.ixvoza.smartlife.data.devicedetails.core.eventhistory

import android.os.Parcelable

import com.ixvoza.smartlife.common.constants.DeviceEventType
import com.ixvoza.smartlife.common.constants.toRadius
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.Location

import io.realm.internal.Keep

import java.util.Date

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EventHistory(
    val id: String,
    val type: DeviceEventType?,
    val resource: String,
    val timestamp: Date?,
    val data: EventHistoryData?
) : Parcelable {
    /**
     * Both zoneName and addressValue fall back to an empty string when data, properties or the
     * field itself is null.
     */
    val zoneName: String
        get() =
            data?.properties?.name ?: ""

    val addressValue: String
        get() =
            data?.properties?.address ?: ""

    val startDate: Date?
        get() = data?.firstDataCapturedAt

    /**
     * Finalized realtime-location insights end at their last captured data point; every other
     * type, including a null type, ends at updatedAt.
     */
    val endDate: Date?
        get() = if (type == DeviceEventType.realtimeLocationInsightFinalized)
            data?.lastDataCapturedAt
        else
            data?.updatedAt

    val insightId: String?
        get() = data?.insightId

    val location: Location
        get() {
            val latitude = data?.properties?.latitude
            val longitude = data?.properties?.longitude
            // Without an explicit radius, derive one from the (possibly missing) accuracy
            val radius = data?.properties?.radius
                ?: (data?.properties?.accuracy).toRadius()

            // Only the coordinates and radius are filled; the remaining three Location arguments
            // are always passed as null.
            return Location(latitude, longitude, radius, null, null, null)
        }
}
