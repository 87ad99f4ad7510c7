/*
 * Two-state online or offline status, Parcelable so it fits in a Bundle.
 */
package com.ixvoza.smartlife.dashboard.tracker

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Parcelize
enum class DeviceStatus : Parcelable {
    ONLINE, OFFLINE
}
