/*
 * Builds the request body that links a price plan to a device, optionally with a prime contact and
 * a QR code plus app link. The create factory checks which optional inputs are usable, picks one
 * of four Payload shapes and wraps it with the default action. Because each shape is a separate
 * Payload subtype, the serialized body holds only the fields that shape declares.
 */
package com.ixvoza.smartlife.network.v3.devices.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DevicePrimeContactPayload(
    val payload: Payload,
    val action: String = REGISTER_PP
) {

    companion object {

        const val REGISTER_PP = "REGISTER_PP"
        const val UPDATE_PRIME_CONTACT = "UPDATE_PRIME_CONTACT"

        fun create(
            pricePlanReference: String?,
            primeContactV3DTO: PrimeContactV3DTO?,
            qrCode: String?,
            appLink: String?
        ): DevicePrimeContactPayload {
            // The prime contact is checked first. For example, a non-empty contact with qrCode "x"
            // and a null appLink yields PayloadWithPrimeContact, because the QR pair is included
            // only when both strings are non-empty.
            val payload = when {
                primeContactV3DTO != null && !primeContactV3DTO.isEmpty() -> {
                    if (!qrCode.isNullOrEmpty() && !appLink.isNullOrEmpty()) {
                        PayloadWithPrimeContactAndQrCode(
                            pricePlanReference = pricePlanReference,
                            qrCode = qrCode,
                            appLink = appLink,
                            primeContact = primeContactV3DTO
                        )
                    } else {
                        PayloadWithPrimeContact(
                            pricePlanReference = pricePlanReference,
                            primeContact = primeContactV3DTO
                        )
                    }
                }

                // With no usable contact, a complete QR pair gives PayloadWithQrCode; anything
                // else, including all-null input, falls through to SimplePayload.
                !qrCode.isNullOrEmpty() && !appLink.isNullOrEmpty() -> PayloadWithQrCode(
                    pricePlanReference = pricePlanReference,
                    qrCode = qrCode,
                    appLink = appLink
                )

                else -> SimplePayload(
                    pricePlanReference = pricePlanReference
                )
            }
            // The action argument is left out, so every instance built by create carries
            // REGISTER_PP.
            return DevicePrimeContactPayload(payload)
        }
    }

    /**
     * Subtypes are encoded polymorphically, and with default Json settings the class's serial name
     * is written as a type discriminator, so renaming or moving these classes changes the wire
     * format.
     */
    @Serializable
    sealed interface Payload {
        val pricePlanReference: String?
    }

    @Serializable
    class SimplePayload(
        override val pricePlanReference: String? = null
    ) : Payload

    @Serializable
    class PayloadWithQrCode(
        override val pricePlanReference: String? = null,
        @SerialName("qr_code") val qrCode: String,
        @SerialName("app_link_android") val appLink: String,
    ) : Payload

    @Serializable
    class PayloadWithPrimeContactAndQrCode(
        override val pricePlanReference: String? = null,
        @SerialName("qr_code") val qrCode: String,
        @SerialName("app_link_android") val appLink: String,
        val primeContact: PrimeContactV3DTO
    ) : Payload

    @Serializable
    class PayloadWithPrimeContact(
        override val pricePlanReference: String? = null,
        val primeContact: PrimeContactV3DTO
    ) : Payload
}
