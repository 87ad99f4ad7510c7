/*
 * Chooses, from the raw JSON object, which ChannelData serializer decodes it, so one field can
 * hold either shape. A string "channelType" selects ChannelData.serializer(). If the key is
 * missing, or holds a number, boolean or null, ChannelData.WebSocketData is used instead.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc

import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.ChannelData
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object ChannelDataTypeSerializer :
    JsonContentPolymorphicSerializer<ChannelData>(ChannelData::class) {

    /**
     * Check if JsonObject contains channelType field
     * @return true if channelType present and it is String
     */
    private fun isChannelType(jsonObject: JsonObject): Boolean =
        jsonObject["channelType"]?.jsonPrimitive?.isString == true

    override fun selectDeserializer(element: JsonElement): KSerializer<out ChannelData> {
        // element.jsonObject throws unless the element is an object, and jsonPrimitive throws if
        // channelType holds an object or array, so neither serializer is reached in those cases.
        return if (isChannelType(element.jsonObject)) {
            ChannelData.serializer()
        } else ChannelData.WebSocketData.serializer()
    }
}
