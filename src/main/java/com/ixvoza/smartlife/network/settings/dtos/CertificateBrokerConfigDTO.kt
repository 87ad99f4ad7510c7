/*
 * Serializable settings carrying an optional retry attempt cap and retry interval bounds.
 */
package com.ixvoza.smartlife.network.settings.dtos

import kotlinx.serialization.Serializable

/**
 * Null defaults let keys missing from the input decode without error.
 */
@Serializable
data class CertificateBrokerConfigDTO(
    val maximumRetryAttempts: Long? = null,
    val minimumRetryInterval: Long? = null,
    val maximumRetryInterval: Long? = null
)
