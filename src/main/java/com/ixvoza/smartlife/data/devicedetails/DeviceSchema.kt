/*
 * Carries an optional id and url; both default to null, and the class can be serialized with
 * kotlinx.serialization and parcelled on Android.
 */
package com.ixvoza.smartlife.data.devicedetails

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Keep
@Parcelize
data class DeviceSchema(
    val id: String? = null,
    val url: String? = null
) : Parcelable
