/*
 * Names four directions a media stream may flow, serialized by exact constant name.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.Serializable

@Serializable
enum class MediaDirection {
    SendRecv, SendOnly, RecvOnly, Inactive
}
