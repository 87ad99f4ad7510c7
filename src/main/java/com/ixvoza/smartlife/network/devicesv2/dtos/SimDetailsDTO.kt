/*
 * Serializable holder for optional imei and msisdn strings; each absent field decodes to null.
 */
package com.ixvoza.smartlife.network.devicesv2.dtos

import kotlinx.serialization.Serializable

@Serializable
data class SimDetailsDTO(
    val imei: String? = null,
    val msisdn: String? = null
)
