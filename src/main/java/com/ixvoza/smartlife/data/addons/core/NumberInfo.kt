/*
 * Carries four mutable phone-number strings, empty by default, as a Parcelable that
 * kotlinx.serialization can also encode.
 */
package com.ixvoza.smartlife.data.addons.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class NumberInfo(
    var contryCode: String = "",
    var numberRegion: String = "",
    var numberType: String = "",
    var e164Format: String = ""
) : Parcelable {
    /**
     * Fields print unquoted, so an empty value shows nothing after its equals sign.
     */
    override fun toString(): String {
        return "NumberInfo(contryCode=$contryCode, numberRegion=$numberRegion, numberType=$numberType, e164Format=$e164Format)"
    }
}
