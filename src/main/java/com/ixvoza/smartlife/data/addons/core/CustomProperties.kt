/*
 * Holds two add-on properties as Parcelable strings defaulting to empty.
 */
package com.ixvoza.smartlife.data.addons.core

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CustomProperties(
    var cspValue: String = "",
    var deviceTypes: String = ""
) : Parcelable {
    /**
     * True only when both fields are empty.
     */
    fun isEmpty(): Boolean {
        return cspValue.isEmpty() && deviceTypes.isEmpty()
    }

    /**
     * Quotes each value, so empty fields show as '' rather than vanishing.
     */
    override fun toString(): String {
        return "CustomProperties(cspValue='$cspValue', deviceTypes='$deviceTypes')"
    }
}
