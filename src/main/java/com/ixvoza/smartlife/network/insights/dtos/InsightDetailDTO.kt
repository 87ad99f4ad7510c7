/*
 * Models one insight for kotlinx.serialization, parsing both data-capture timestamps into Date via
 * ISODateKSerializer while createdAt and updatedAt stay strings.
 */
package com.ixvoza.smartlife.network.insights.dtos

import com.ixvoza.smartlife.common.serializers.ISODateKSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * Fields with null defaults may be absent from the input, but if any other field is missing,
 * decoding fails.
 */
@Serializable
data class InsightDetailDTO(
    val createdAt: String,
    val customerId: String? = null,
    val devices: List<String>? = null,
    val firstDataCapturedAt: @Serializable(with = ISODateKSerializer::class) Date,
    val lastDataCapturedAt: @Serializable(with = ISODateKSerializer::class) Date,
    val payload: Payload,
    val status: String,
    val type: String,
    val updatedAt: String,
    val customInfo: CustomInfo? = null
)
