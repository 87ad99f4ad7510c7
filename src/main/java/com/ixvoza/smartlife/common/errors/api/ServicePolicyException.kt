/*
 * Exception details from an error body; each field defaults to null, so absent JSON keys still
 * decode.
 */
package com.ixvoza.smartlife.common.errors.api

import kotlinx.serialization.Serializable

@Serializable
data class ServicePolicyException(
    val messageId: String? = null,
    val text: String? = null,
    val suggestedAction: String? = null,
    val variables: List<String>? = null
)
