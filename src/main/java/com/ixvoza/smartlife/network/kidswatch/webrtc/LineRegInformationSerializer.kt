/*
 * Decodes a registration-information value that the server may send either as one object or as an
 * array. deserialize reads the raw JSON element, then hands it to one of two helpers. Both helpers
 * decode with the Json instance from CommonModule.provideJsonWithoutNullSerialization() rather
 * than the caller's Json settings. Encoding is not supported.
 */
package com.ixvoza.smartlife.network.kidswatch.webrtc

import com.ixvoza.smartlife.common.dagger.CommonModule
import com.ixvoza.smartlife.network.kidswatch.webrtc.dtos.oma.LineRegInformation
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Name of the single element in the descriptor below.
 */
private const val REGISTRATION_INFORMATION_SERIALIZED_NAME = "regInfo"

/**
 * Customized serializer for registration information that can handle both JSON object
 * and JSON array. After deserializing we always have List<LineRegInformation>
 */
internal object LineRegInformationSerializer : KSerializer<List<LineRegInformation>> {

    /**
     * Describes a class with one list-typed element; deserialize never walks it, as it reads the
     * JSON element directly.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("LineRegInformationSerializer") {
            element(
                elementName = REGISTRATION_INFORMATION_SERIALIZED_NAME,
                descriptor = ListSerializer(LineRegInformation.serializer()).descriptor
            )
        }

    /**
     * Throws for any value, so a model using this serializer can be read but never written.
     */
    override fun serialize(encoder: Encoder, value: List<LineRegInformation>) {
        throw IllegalStateException(
            "Serializing ${LineRegInformation::class.simpleName} is not supported"
        )
    }

    override fun deserialize(decoder: Decoder): List<LineRegInformation> {
        // Only Json decoding is possible because the shape test needs the parsed JsonElement.
        val jsonDecoder =
            decoder as? JsonDecoder ?: throw SerializationException("This class can be decoded only by Json format")
        val registrationInformation = jsonDecoder.decodeJsonElement()
        // Example: an object yields a one-item list, and an array of two objects yields a two-item
        // list. A primitive also takes the array path and fails there.
        return if (registrationInformation is JsonObject) {
            deserializeRegInfoJsonObject(registrationInformation)
        } else deserializeRegInfoJsonArray(registrationInformation)
    }

    /**
     * Deserializes registrationInfo block when it is passed as JsonArray
     */
    private fun deserializeRegInfoJsonArray(registrationInformation: JsonElement): List<LineRegInformation> =
        CommonModule.provideJsonWithoutNullSerialization().decodeFromJsonElement(
            ListSerializer(LineRegInformation.serializer()),
            registrationInformation
        )

    /**
     * Deserializes registrationInfo block when it is passed as JsonObject
     */
    private fun deserializeRegInfoJsonObject(registrationInformation: JsonElement): List<LineRegInformation> =
        listOf(
            CommonModule.provideJsonWithoutNullSerialization()
                .decodeFromJsonElement(LineRegInformation.serializer(), registrationInformation)
        )
}
