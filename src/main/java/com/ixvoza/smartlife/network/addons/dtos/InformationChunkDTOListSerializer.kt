/*
 * Turns each information chunk into a Gson object with a key property and a value property. A
 * plain chunk's value is written as a string. A composed chunk's value becomes a nested object
 * holding one named field, streetAddress or phoneNumber, built by the shared helper. An unknown
 * composed value yields an empty object.
 */
package com.ixvoza.smartlife.network.addons.dtos

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class InformationChunkDTOListSerializer : JsonSerializer<InformationChunkDTO> {

    companion object {
        private const val KEY = "key"
        private const val VALUE = "value"
    }

    /**
     * Wraps one named property in an inner object placed under value, beside the chunk's key, so a
     * phone chunk keyed k becomes key k with a value holding only phoneNumber.
     */
    private fun createJsonEntity(informationChunkDTO: InformationChunkDTO.ComposedInformationChunkDTO, propertyName: String,
                                 propertyValue: String): JsonObject {
        val jsonObject = JsonObject()
        val valueObject = JsonObject()
        valueObject.addProperty(propertyName, propertyValue)
        jsonObject.addProperty(KEY, informationChunkDTO.key)
        jsonObject.add(VALUE, valueObject)
        return jsonObject
    }

    override fun serialize(informationChunkDTO: InformationChunkDTO, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        var jsonObject = JsonObject()
        if (informationChunkDTO is InformationChunkDTO.GenericInformationChunkDTO) {
            jsonObject = JsonObject()
            jsonObject.addProperty(KEY, informationChunkDTO.key)
            jsonObject.addProperty(VALUE, informationChunkDTO.value)
        }
        else if (informationChunkDTO is InformationChunkDTO.ComposedInformationChunkDTO) {
            when (informationChunkDTO.value) {
                is InformationChunkValueDTO.AddressInformationChunkDTO -> {
                    jsonObject = createJsonEntity(informationChunkDTO,
                            "streetAddress", informationChunkDTO.value.streetAddress)
                }
                is InformationChunkValueDTO.PhoneNumberInformationChunkDTO -> {
                    jsonObject = createJsonEntity(informationChunkDTO,
                            "phoneNumber", informationChunkDTO.value.phoneNumber)
                }
                // Leaves the object empty, so the unknown case is written without even its key.
                InformationChunkValueDTO.UnknownInformationChunkDTO -> Unit
            }

        }
        return jsonObject
    }
}
