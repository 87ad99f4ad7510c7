/*
 * Models a request body that pairs an action name with Wi-Fi details nested under
 * payload.customInfo.wifiDetails, usable both as kotlinx JSON and as an Android Parcelable.
 * Defaults at each nested level let a Payload be built empty.
 */
package com.ixvoza.smartlife.network.v3.devices.dtos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither action nor payload has a default, so both must be passed in code and present when
 * decoding.
 */
@Parcelize
@Serializable
data class DeviceOnboardingWifiPayload(
    @SerialName("action")
    val action: String,
    @SerialName("payload")
    val payload: Payload
) : Parcelable {
    @Parcelize
    @Serializable
    data class Payload(
        @SerialName("customInfo")
        val customInfo: CustomInfo = CustomInfo()
    ) : Parcelable {
        @Parcelize
        @Serializable
        data class CustomInfo(
            @SerialName("wifiDetails")
            val wifiDetails: WifiDetails = WifiDetails()
        ) : Parcelable {
            /**
             * Every field, latitude and longitude included, is a String defaulting to "none", so
             * absent keys decode as "none" rather than null.
             */
            @Parcelize
            @Serializable
            data class WifiDetails(
                @SerialName("bssid")
                val bssid: String = "none",
                @SerialName("latitude")
                val latitude: String = "none",
                @SerialName("longitude")
                val longitude: String = "none",
                @SerialName("ssid")
                val ssid: String = "none"
            ) : Parcelable
        }
    }
}
