/*
 * Parcelable battery state for a tracker. Every field is nullable, and the two durations default
 * to null when omitted.
 */
package com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TrackerBattery(
    val percentage: Int?,
    val isCharging: Boolean?,
    val activeDuration: Int? = null,
    val standbyDuration: Int? = null
) : Parcelable
