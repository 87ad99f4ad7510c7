/*
 * Defines the possible shapes of an information chunk's "value" object as a sealed
 * kotlinx.serialization hierarchy: a phone-number variant, a street-address variant, and a
 * field-less singleton. Each string field has an empty-string default, so a JSON object missing
 * that key still decodes and yields "".
 */
package com.ixvoza.smartlife.network.addons.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being sealed, the complete set of subclasses is fixed here, so serialization and exhaustive
 * when-checks cover exactly these three.
 */
@Serializable
sealed class InformationChunkValueDTO {
    /**
     * data example:
    {
        "value": {
            "phone_number": "<phone number>"
        }
    }
     * */
    @Serializable
    data class PhoneNumberInformationChunkDTO(
        @SerialName("phone_number")
        val phoneNumber: String = ""
    ) : InformationChunkValueDTO()

    /**
    data example:
    {"value":{"street_address":"<street address>"}}
     * */
    @Serializable
    data class AddressInformationChunkDTO(
        @SerialName("street_address")
        val streetAddress: String = ""
    ) : InformationChunkValueDTO()

    @Serializable
    object UnknownInformationChunkDTO : InformationChunkValueDTO()

}
