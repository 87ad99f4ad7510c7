/*
 * Serializable dialer choice whose JSON values are "app" and "native" rather than the constant
 * names.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DialerPreference {
    @SerialName("app")
    AppDialer,
    @SerialName("native")
    NativeDialer
}
