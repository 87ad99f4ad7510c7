/*
 * Parcelable light battery reading: percentage may be null, and duration defaults to null when it
 * is left out.
 */
package com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class LightBattery(
    val percentage: Int?,
    val duration: Int? = null
) : Parcelable
