/*
 * Immutable snapshot of display flags plus an optional location and device event; every field has
 * a default, so an empty constructor gives no location, low accuracy and status text shown.
 */
package com.ixvoza.smartlife.commonui.customviews.eventlistItems

import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.DeviceEvent
import com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem.LocationCoordinates

internal data class DisplayState(
    val locationCoordinates: LocationCoordinates? = null,
    val isLowAccuracy: Boolean = true,
    val isRealtimeModeEnabled: Boolean = false,
    val isRefreshLocationLoading: Boolean = false,
    val shouldShowStatusText: Boolean = true,
    val shouldShowNotificationIndicator: Boolean = false,
    val deviceEvent: DeviceEvent? = null,
)
