/*
 * Describes a serializable payload that nests one metadata object holding a category string.
 */
package com.ixvoza.smartlife.network.kidswatch.dtos

import kotlinx.serialization.Serializable

@Serializable
data class MetadataInfo(val metadata: Metadata) {
    @Serializable
    data class Metadata(val category: String)
}
