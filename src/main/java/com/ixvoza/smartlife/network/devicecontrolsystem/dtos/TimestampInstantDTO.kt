/*
 * Holds one optional threetenbp Instant, converted by ISOInstant310ABPKSerializer; when the
 * timestamp field is absent, decoding leaves it null.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import com.ixvoza.smartlife.common.serializers.ISOInstant310ABPKSerializer
import kotlinx.serialization.Serializable
import org.threeten.bp.Instant

@Serializable
data class TimestampInstantDTO(
    @Serializable(with = ISOInstant310ABPKSerializer::class) val timestamp: Instant? = null
)
