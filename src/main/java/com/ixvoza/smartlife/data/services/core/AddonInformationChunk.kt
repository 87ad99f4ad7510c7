/*
 * Parcelable description of one add-on input field, carrying validation hints such as regEx,
 * maxLength and optional. key, keyValue, masterKey and masterKeyValue are var, so they can be
 * changed after the chunk is built.
 */
package com.ixvoza.smartlife.data.services.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddonInformationChunk(
    var key: String = "",
    var keyValue: String = "",
    val regEx: String = "",
    val maxLength: Int = -1,
    var masterKey: String = "",
    var masterKeyValue: String = "",
    val name: String = "",
    val optional: Boolean = true,
    val type: AddonInformationChunkType = AddonInformationChunkType.UNKNOWN,
    val quickInfo: String = "",
    val localValidation: AddonLocalValidation = AddonLocalValidation())
    : Parcelable
{
    // Nested record for local validation data; an empty contactListTypeId is its default.
    @Parcelize
    data class AddonLocalValidation(
        val contactListTypeId: String = ""
    ) : Parcelable

    // Known contact-list keys, each paired with its raw string in rawValue.
    enum class Key(val rawValue: String)
    {
        PRIME_CONTACT("service.primeContactslist"),
        NOMINATED_CONTACT("service.trustedContactslist")
    }
}
