/*
 * Lists channel kinds: OmaPush is serialized as "OMAPush", and the others under their own names.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ChannelType {
    LongPolling,

    @SerialName("OMAPush")
    OmaPush,
    WebSockets,
    NativeChannel
}
