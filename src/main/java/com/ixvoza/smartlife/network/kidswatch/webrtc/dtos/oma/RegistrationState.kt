/*
 * Enumerates the registration states that serialized payloads carry, matched by constant name.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class RegistrationState {
    Registered,
    Terminated,
    Expired,
    Shortened,
    /**
     * The serialized value is NotifChannelExpired, which differs from this constant's name.
     */
    @SerialName("NotifChannelExpired") NotificationChannelExpired,
    Rejected
}
