/*
 * Gson deserializer that turns a JSON array of objects into a list holding each object's compact
 * JSON text, so each chunk stays unparsed.
 */
package com.ixvoza.smartlife.network.addons.dtos

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class InformationChunksDTOAdapter : JsonDeserializer<List<String>> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): List<String> {
        val informationChunks: List<String> =  try {
            // A null element yields an empty list through the elvis fallback.
            json?.asJsonArray?.map { item -> item.asJsonObject.toString() } ?: listOf()
        } catch (ex: IllegalStateException) {
            listOf()
        }
        return informationChunks
    }
}
