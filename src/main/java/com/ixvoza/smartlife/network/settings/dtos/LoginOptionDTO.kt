/*
 * Holds one login option's translation keys, plus an optional idtm hint and AcrValuesDTO.
 */
package com.ixvoza.smartlife.network.settings.dtos

import kotlinx.serialization.Serializable

/**
 * Only titleTranslationKey is required when decoding, because properties with null defaults may be
 * absent.
 */
@Serializable
data class LoginOptionDTO(
    val titleTranslationKey: String,
    val subtitleTranslationKey: String? = null,
    val idtmLoginHint: String? = null,
    val idtmAcrValues: AcrValuesDTO? = null,
)
