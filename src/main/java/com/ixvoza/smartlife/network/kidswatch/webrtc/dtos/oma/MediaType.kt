/*
 * Names four media kinds, each serialized by its exact constant name.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.Serializable

@Serializable
enum class MediaType {
    Audio, Video, Text, Data
}
