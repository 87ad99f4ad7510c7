/*
 * Decodes UTF-8 JSON MQTT messages into one of three DeviceEventDTO subclasses, chosen by the
 * "#class" field in the JSON.
 */
package com.ixvoza.smartlife.mqtt

import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.ActionDeviceEventCompletedDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.ActionDeviceEventFailedDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.DeviceEventDTO
import com.ixvoza.smartlife.network.devicecontrolsystem.dtos.MQTTDeviceEventDTO

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

import kotlin.text.Charsets

class MqttEventDeserializer {

    /**
     * Only these three subclasses are registered for polymorphic decoding, so any other "#class"
     * value fails to decode.
     */
    private val module: SerializersModule = SerializersModule {
        polymorphic(DeviceEventDTO::class) {
            subclass(MQTTDeviceEventDTO::class, MQTTDeviceEventDTO.serializer())
            subclass(ActionDeviceEventFailedDTO::class, ActionDeviceEventFailedDTO.serializer())
            subclass(
                ActionDeviceEventCompletedDTO::class,
                ActionDeviceEventCompletedDTO.serializer()
            )
        }
    }

    /**
     * ignoreUnknownKeys tolerates extra fields and isLenient accepts relaxed JSON syntax.
     * encodeDefaults and prettyPrint only affect encoding, which this class never does.
     */
    private val format: Json = Json {
        serializersModule = module
        encodeDefaults = true
        ignoreUnknownKeys = true
        explicitNulls = false
        prettyPrint = true
        isLenient = true
        classDiscriminator = "#class"
    }

    /**
     * Throws on malformed JSON or an unregistered discriminator; no fallback value is returned
     * here.
     */
    fun deserialize(data: ByteArray): DeviceEventDTO = with(format) {
        decodeFromString(data.toString(Charsets.UTF_8))
    }
}
