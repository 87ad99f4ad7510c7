/*
 * Holds two serializable environment flags, each of which decodes as false when its key is
 * missing.
 */
package com.ixvoza.smartlife.network.settings.dtos

import kotlinx.serialization.Serializable

@Serializable
data class EnvironmentConfigDTO(
    val shouldUseAwsEnvironmentEnterprise: Boolean = false,
    val shouldUseAwsEnvironmentStore: Boolean = false,
)
