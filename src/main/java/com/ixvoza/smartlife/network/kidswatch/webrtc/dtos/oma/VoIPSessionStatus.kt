/*
 * Call states serialized by constant name, so renaming a constant changes the encoded text.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.Serializable

@Serializable
enum class VoIPSessionStatus {
    Initial,
    InProgress,
    Ringing,
    Proceeding,
    Connected,
    Terminated,
    Busy,
    Hold,
    SessionCancelled,
    Declined,
    Failed,
    Waiting
}
