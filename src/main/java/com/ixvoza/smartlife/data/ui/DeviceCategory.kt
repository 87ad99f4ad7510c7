/*
 * Device category that can be parcelled and serialized to JSON, holding a name, an icon URL and
 * the device types it groups.
 */
package com.ixvoza.smartlife.data.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class DeviceCategory(
    var name: String = "",
    @SerialName("image")
    var categoryIconUrl: String = "",
    @SerialName("devices")
    var deviceTypeList: List<DeviceType> = listOf()
) : Parcelable
