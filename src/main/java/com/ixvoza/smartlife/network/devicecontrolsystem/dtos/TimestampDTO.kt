/*
 * Wraps one optional Date, converted by ISODateKSerializer; a missing timestamp field decodes as
 * null.
 */
package com.ixvoza.smartlife.network.devicecontrolsystem.dtos

import com.ixvoza.smartlife.common.serializers.ISODateKSerializer
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class TimestampDTO(
    @Serializable(with = ISODateKSerializer::class) val timestamp: Date? = null
)
