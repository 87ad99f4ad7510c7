/*
 * Parcelable wrapper holding a single customer identifier.
 */
package com.ixvoza.smartlife.data.devicedetails.geofence

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Owner(
    val customerId: String
) : Parcelable
