/*
 * Moshi adapter that turns a home doc JSON object into pairs of link name and href, taken from its
 * "links" object; writing back always emits JSON null.
 */
package com.ixvoza.lib.seclibng.common.network

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

/**
 * handles home doc adapter
 */
internal class HomeDocAdapter {
    @FromJson
    fun mapFromJson(jsonResponse: Map<String, Any>): List<Pair<String, String>> {
        val retVal = mutableListOf<Pair<String, String>>()
        val links = jsonResponse["links"] as Map<String, Any>

        for (link in links) {
            val linkObject = link.value as Map<String, String>
            val key = link.key
            // Each link name is paired with its href, or with "NA" when the entry has no href.
            val value = linkObject["href"] ?: "NA"

            retVal.add(Pair(key, value))
        }
        return retVal
    }

    @ToJson
    fun mapToJson(
        writer: JsonWriter,
        links: List<Pair<String, String>>
    ) {
        writer.nullValue()
    }
}
