package com.ixvoza.smartlife.data.devicedetails

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Hardware details that only some device types have: the device type the hardware is
 * whitelisted as, and the SIM details (IMEI).
 *
 * Every field has a default, so HardwareTypeSpecificInfo() is the "no information" value.
 */
@Keep
@Serializable
@Parcelize
data class HardwareTypeSpecificInfo(
    var whitelistedDeviceType: String = "",
    var simDetails: SimDetails = SimDetails()
) : Parcelable {

    /**
     * True when neither a whitelisted device type nor an IMEI is known.
     */
    fun isEmpty(): Boolean = whitelistedDeviceType.isEmpty() && simDetails.isEmpty
}
