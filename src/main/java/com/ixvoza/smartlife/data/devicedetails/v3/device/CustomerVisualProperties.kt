/*
 * Pairs a nullable display name with a required, non-null list of CustomImage entries.
 */
package com.ixvoza.smartlife.data.devicedetails.v3.device

data class CustomerVisualProperties(
    val displayName: String?,
    val displayImage: List<CustomImage>
)
