/*
 * Carries the details of one history event as an immutable value that can be parcelled, for
 * example into a Bundle. Only image, title, time, address and event type are required, and the
 * other properties default to null.
 */
package com.ixvoza.smartlife.dashboard.tracker.historylist

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.android.gms.maps.model.LatLng
import com.ixvoza.smartlife.common.constants.DeviceEventType
import com.ixvoza.smartlife.data.Distance
import com.ixvoza.smartlife.data.devicedetails.TrackerDevice
import com.ixvoza.smartlife.data.devicedetails.core.eventhistory.EventCustomInfo
import com.ixvoza.smartlife.data.devicedetails.core.eventhistory.LiveTrackingType
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.Location
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Duration

/**
 * Keep stops code shrinking from removing or renaming the class, and Parcelize generates its
 * Parcelable code from the constructor properties.
 */
@Keep
@Parcelize
data class HistoryDetailViewData(
  val deviceImage: TrackerDevice.Image,
  val title: String,
  val time: String,
  val address: String,
  val deviceEventType: DeviceEventType,
  val location: Location? = null,
  val points: List<LatLng>? = null,
  val insightId: String? = null,
  val trackingType: LiveTrackingType? = null,
  val footerTitle: String? = null,
  val totalDuration: Duration? = null,
  val totalDistance: Distance.Metric? = null,
  val customInfo: EventCustomInfo? = null,
) : Parcelable
