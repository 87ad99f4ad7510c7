/*
 * Declares a MapStruct conversion from translation DTOs to CopyTexts, with null checks on every
 * source property before assignment.
 */
package com.ixvoza.smartlife.cache.repositories.mappers

import com.ixvoza.smartlife.common.ui.translations.CopyTexts
import com.ixvoza.smartlife.network.translations.dtos.CopyTextsDTO

import org.mapstruct.Mapper
import org.mapstruct.NullValueCheckStrategy

@Mapper(nullValueCheckStrategy = NullValueCheckStrategy.ALWAYS)
interface TranslationsMapper {
    fun fromCopyTextsDTO(dto: CopyTextsDTO): CopyTexts
}
