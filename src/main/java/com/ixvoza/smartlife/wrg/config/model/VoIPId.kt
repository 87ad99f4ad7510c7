/*
 * Serializable wrapper holding a single VoIP identifier string.
 */
package com.ixvoza.smartlife.wrg.config.model

import kotlinx.serialization.Serializable

@Serializable
data class VoIPId(
  val id: String
)
