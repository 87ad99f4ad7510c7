/*
 * Parcelable holder for a device's power status, kept as a nullable raw string.
 */
package com.ixvoza.smartlife.data.devicedetails.devicecontrolsystem

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Power(
    val status: String?
): Parcelable
