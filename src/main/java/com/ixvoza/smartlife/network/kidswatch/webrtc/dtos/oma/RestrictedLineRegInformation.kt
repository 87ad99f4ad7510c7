/*
 * Serializable line registration data in which only msisdn is required and missing optional fields
 * decode as null.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The durationInSeconds property is read and written under the serial name duration.
 */
@Serializable
data class RestrictedLineRegInformation(
    /**
     * Line CLI
     */
    val msisdn: String,

    /**
     * SIP URI
     */
    val lineId: String? = null,

    /**
     * Line email
     */
    val email: String? = null,

    @SerialName("duration") val durationInSeconds: Int? = null,
)
