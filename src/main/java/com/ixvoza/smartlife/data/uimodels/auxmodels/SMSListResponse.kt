/*
 * Holds a serializable list of SMSListItem entries under the key response.
 */
package com.ixvoza.smartlife.data.uimodels.auxmodels

import kotlinx.serialization.Serializable

/**
 * An absent response field decodes to an empty list.
 */
@Serializable
data class SMSListResponse(
    val response: List<SMSListItem> = emptyList()
)
