/*
 * Picks which ErrorDTO subtype an error JSON body is decoded into, based on which keys it has and
 * whether their values are strings or objects. The private checks run in a fixed order inside
 * selectDeserializer. TMF or legacy shapes come first and both map to ApiError. KYC, WRG and
 * OpenID Connect shapes follow, and a body matching none of them throws IllegalArgumentException.
 */
package com.ixvoza.smartlife.common.errors.api

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class ErrorDTODeserializer :
    JsonContentPolymorphicSerializer<ErrorDTO>(ErrorDTO::class) {
    private fun isOpenIdConnectErrorFormat(obj: JsonObject): Boolean {
        return obj["error"]?.jsonPrimitive?.isString ?: false &&
                obj["error_description"]?.jsonPrimitive?.isString ?: false
    }

    private fun isTmfErrorFormat(obj: JsonObject): Boolean {
        return obj["code"]?.jsonPrimitive?.isString ?: false &&
                obj["reason"]?.jsonPrimitive?.isString ?: false
    }

    private fun isWrgErrorFormat(obj: JsonObject): Boolean {
        return obj["requestError"]?.jsonObject != null
    }

    private fun isLegacyErrorFormat(obj: JsonObject): Boolean {
        return try {
            obj["description"]?.jsonPrimitive?.isString ?: false &&
                    obj["error"]?.jsonPrimitive?.isString ?: false
        } catch (e: IllegalArgumentException) {
            // throws IllegalArgumentException if attempting to parse a JsonObject
            false
        }
    }

    private fun isKycErrorFormat(obj: JsonObject): Boolean {
        return try {
            // This differs from the legacy check only in the type of description: an object here,
            // a string there.
            obj["description"]?.jsonObject != null && obj["error"]?.jsonPrimitive?.isString ?: false
        } catch (e: IllegalArgumentException) {
            // throws IllegalArgumentException if attempting to parse a JsonPrimitive
            false
        }
    }

    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<out ErrorDTO> {
        // Throws IllegalArgumentException if the body is not a JSON object.
        val obj = element.jsonObject
        return when {
            // Because both ApiError shapes are tested first, string error plus string description
            // yields ApiError even when requestError or error_description is also present.
            !isTmfErrorFormat(obj) && !isLegacyErrorFormat(obj) -> when {
                // Example: {"error":"e","description":{"country":"x"}} fails the legacy check
                // through its catch and lands here.
                isKycErrorFormat(obj) -> ErrorDTO.KycError.serializer()
                isWrgErrorFormat(obj) -> ErrorDTO.WrgError.serializer()
                else -> {
                    if (isOpenIdConnectErrorFormat(obj)) {
                        ErrorDTO.OpenIdError.serializer()
                    } else
                        throw IllegalArgumentException(
                            "${ErrorDTODeserializer::class} cannot deserialize ${element.jsonObject}"
                        )
                }
            }

            else -> {
                ErrorDTO.ApiError.serializer()
            }
        }
    }
}
