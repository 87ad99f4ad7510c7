/*
 * Pairs a string key with either a plain text value or a structured value.
 */
package com.ixvoza.smartlife.network.addons.dtos

import com.google.gson.annotations.JsonAdapter
import kotlinx.serialization.Serializable

/**
 * Gson serializes values declared as this type through InformationChunkDTOListSerializer instead
 * of by reflection.
 */
@JsonAdapter(InformationChunkDTOListSerializer::class)
@Serializable
sealed class InformationChunkDTO {

    @Serializable
    data class GenericInformationChunkDTO(var key: String,
                                          val value: String) : InformationChunkDTO()

    @Serializable
    data class ComposedInformationChunkDTO(var key: String,
                                           val value: InformationChunkValueDTO) : InformationChunkDTO()
}
