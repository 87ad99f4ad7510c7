/*
 * Describes one device type, decoded from JSON whose keys differ from the property names and
 * passed between Android components as a Parcelable.
 */
package com.ixvoza.smartlife.data.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let JSON that omits any key still decode; pricePlan starts as a new PricePlan, not
 * null.
 */
@Serializable
@Parcelize
data class DeviceType(
    @SerialName("name") var deviceTypeName: String = "",
    @SerialName("image") var deviceTypeIconUrl: String = "",
    @SerialName("type") var deviceTypeType: String = "",
    @SerialName("androidAppLink") var deviceTypeLink: String = "",
    @SerialName("instructionVideoUrl") var deviceTypeVideoUrl: String = "",
    var pricePlan: PricePlan? = PricePlan()
) : Parcelable
