/*
 * Holds a device's IMEI as a parcelable, serializable value that defaults to empty.
 */
package com.ixvoza.smartlife.data.devicedetails

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Keep
@Serializable
@Parcelize
data class SimDetails(
    val imei: String = ""
) : Parcelable {
    /**
     * True for the default-constructed value.
     */
    val isEmpty: Boolean get() = imei.isEmpty()
}
