/*
 * Optional walk or ride names, each null when missing from input.
 */
package com.ixvoza.smartlife.network.eventhistory.dtos

import kotlinx.serialization.Serializable

@Serializable
data class EventCustomInfoDTO(
    val walkName: String? = null,
    val rideName: String? = null
)
