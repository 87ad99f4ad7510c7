package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.Serializable

/**
 * Hyperlink.
 *
 * @property href URL
 * @property rel Link relation
 */
@Serializable
data class Link(val href: String, val rel: String)
