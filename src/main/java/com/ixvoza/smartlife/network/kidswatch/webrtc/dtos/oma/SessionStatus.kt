/*
 * Three serializable session states, each encoded by its constant name.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.Serializable

@Serializable
enum class SessionStatus {
    Created,
    Active,
    Invalid
}
