/*
 * Models the error bodies an API can return as a sealed set of shapes, and the class annotation
 * sends all decoding of the base type through ErrorDTODeserializer. Every field defaults to null,
 * so a body that lacks some keys still decodes.
 */
package com.ixvoza.smartlife.common.errors.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable(with = ErrorDTODeserializer::class)
sealed class ErrorDTO {

    @Serializable
    data class WrgError(
        val requestError: RequestError? = null
    ) : ErrorDTO()

    /**
     * Decodes from "code" and "reason" by default, and also accepts "error" and "description" as
     * alternative key names when decoding. Encoding always writes "code" and "reason".
     */
    @Serializable
    data class ApiError(
        @JsonNames("error")
        @SerialName("code") val error: String? = null,
        @JsonNames("description")
        @SerialName("reason") val description: String? = null,
        val action: String? = null,
        val variables: List<String>? = null,
        @JsonNames("transactionId")
        val transactionId: String? = null,
        @JsonNames("links")
        val links: Links? = null,
    ) : ErrorDTO() {

        @Serializable
        data class Links(
            @JsonNames("help")
            val help: Help? = null,
        ) {
            @Serializable
            data class Help(
                @JsonNames("href")
                val href: String? = null,
            )
        }
    }

    /**
     * The description is read from the "error_description" key.
     */
    @Serializable
    data class OpenIdError(
        val error: String? = null,
        @SerialName("error_description") val description: String? = null,
    ) : ErrorDTO()

    /**
     * Unlike the other shapes, this description is a structured ErrorDescription rather than a
     * string.
     */
    @Serializable
    data class KycError(
        val error: String? = null,
        val description: ErrorDescription? = null
    ) : ErrorDTO()

    // ErrorDTO.serializer() is generated from the class annotation and returns ErrorDTODeserializer.
}
