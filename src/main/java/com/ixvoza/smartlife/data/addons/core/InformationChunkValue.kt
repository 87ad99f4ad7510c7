/*
 * Models the kinds of value an information chunk can hold: a street address, a phone number with
 * its NumberInfo, or an unknown placeholder. All three can be sent through an Android Parcel.
 */
package com.ixvoza.smartlife.data.addons.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed class InformationChunkValue : Parcelable {

    @Parcelize
    @Serializable
    data class AddressInformationChunk(
        @SerialName("street_address")
        val streetAddress: String = ""
    ) : InformationChunkValue()

    /**
     * The JSON key for numberInfo stays camelCase, unlike the snake_case keys on the other fields.
     */
    @Parcelize
    @Serializable
    data class PhoneNumberInformationChunk(
        @SerialName("numberInfo")
        val numberInfo: NumberInfo = NumberInfo(),
        @SerialName("phone_number")
        val phoneNumber: String = ""
    ) : InformationChunkValue()

    @Parcelize
    object UnknownInformationChunk : InformationChunkValue()

}
