/*
 * Holds one device's event history record as an immutable data class that @Parcelize makes
 * Parcelable, so it can be put into Bundles or Intents, with its location and time details nested
 * in EventHistoryProperties.
 */
package com.ixvoza.smartlife.data.devicedetails.core.eventhistory

import android.os.Parcelable

import com.ixvoza.smartlife.data.Distance

import io.realm.internal.Keep

import java.util.Date

import kotlinx.parcelize.Parcelize

/**
 * Only customerId is non-null; the last four parameters default to null and may be omitted, but
 * every other nullable field must be passed explicitly, even as null.
 */
@Keep
@Parcelize
data class EventHistoryData(
    val customerId: String,
    val deviceUid: String?,
    val updatedAt: Date?,
    val properties: EventHistoryProperties?,

    val insightId: String?,
    val insightType: String?,
    val firstDataCapturedAt: Date?,
    val lastDataCapturedAt: Date?,
    val totalDistance: Distance.Metric?,
    val totalDuration: Long? = null,
    val averageSpeed: Double? = null,
    val polyline: String?,
    val trackingType: LiveTrackingType? = null,
    val customInfo: EventCustomInfo? = null
) : Parcelable
