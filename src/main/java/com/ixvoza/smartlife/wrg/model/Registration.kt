/*
 * Holds a refresh URL and the instant it stays valid until, serializable with that instant written
 * as an ISO string.
 */
package com.ixvoza.smartlife.wrg.model

import androidx.annotation.Keep
import com.ixvoza.smartlife.common.serializers.ISOInstantAsStringSerializer
import kotlinx.serialization.Serializable
import org.threeten.bp.Instant

@Keep
@Serializable
data class Registration(
    val refreshUrl: String,

    @Serializable(with = ISOInstantAsStringSerializer::class)
    val validUntil: Instant
)
