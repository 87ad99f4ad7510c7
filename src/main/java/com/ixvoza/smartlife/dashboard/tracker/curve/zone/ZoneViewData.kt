/*
 * A Parcelable holder for one zone entry: an optional image, an optional device event and
 * geofence, and the device and hardware uids.
 */
package com.ixvoza.smartlife.dashboard.tracker.curve.zone

import android.os.Parcelable

import androidx.annotation.Keep

import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import com.ixvoza.smartlife.data.devicedetails.geofence.Geofence
import com.ixvoza.smartlife.data.uimodels.misc.CustomImageDetails

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ZoneViewData(
    val customImageDetails: CustomImageDetails?,
    val deviceEvent: DeviceEvent?,
    val geofence: Geofence? = null,
    val deviceUid: String,
    val hardwareUid: String
) : Parcelable
