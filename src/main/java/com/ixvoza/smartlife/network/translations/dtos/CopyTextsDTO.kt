/*
 * Copy texts as key-value pairs; a missing field gives an empty list, not null.
 */
package com.ixvoza.smartlife.network.translations.dtos

import com.ixvoza.smartlife.network.commondtos.KeyValueDTO

import kotlinx.serialization.Serializable

@Serializable
data class CopyTextsDTO(
    val copyTexts: List<KeyValueDTO>? = emptyList()
)
