package com.ixvoza.smartlife.network.devicesv2.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response for a queued device update operation, with its identifiers and [links]
 * (serialized as `_links`).
 */
@Serializable
data class DeviceUpdateQueuedDTO(
    @SerialName("_links")
    val links: LinksRetrieveDetailsDTO? = null,
    val correlationId: String?  = null,
    val transactionId: String?  = null
)
