/*
 * Parcelable BLE pairing data whose status and advertising UUID may both be absent, so readers
 * must handle null.
 */
package com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class BlePairingMode(
    val status: String?,
    val advertisingUuid: String?
) : Parcelable
