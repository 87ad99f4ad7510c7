/*
 * Pairs optional reported and desired timestamp groups, each null when missing from JSON.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import kotlinx.serialization.Serializable

@Serializable
data class MetadataDTO(
    val reported: MetadataTimestampsDTO? = null,
    val desired: MetadataTimestampsDTO? = null
)
