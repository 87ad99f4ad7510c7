/*
 * Carries a device's identity, name, ownership, status and images as a parcelable value, and works
 * out its device type from the hardware UID.
 */
package com.ixvoza.smartlife.data.devicedetails.core

import android.os.Parcelable

import androidx.annotation.Keep

import com.ixvoza.smartlife.data.devicedetails.DeviceTypes
import com.ixvoza.smartlife.data.uimodels.misc.CustomImageDetails

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Because deviceType is set once in the initializer, reassigning hardwareUID later leaves it
 * stale; unparcelling calls the constructor again, so it is rebuilt then.
 */
@Keep
@Parcelize
data class DeviceDetailsMetadata(
        var deviceUID : String,
        var name : String,
        var owned : Boolean,
        var customName : String,
        var deviceImage : CustomImageDetails,
        var status : String,
        var hardwareUID : String,
        var deviceDefaultImage: CustomImageDetails
) : Parcelable {

    // Derived from the hardware UID at construction time, not written to the parcel
    @IgnoredOnParcel
    val deviceType: DeviceTypes = DeviceTypes.from(
                   hardwareUID
                )
}
