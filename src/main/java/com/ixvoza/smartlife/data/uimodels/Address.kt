/*
 * Parcelable postal address of five non-null string fields, all defaulting to empty, with a check
 * for whether it holds anything.
 */
package com.ixvoza.smartlife.data.uimodels

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Address(
    var streetAddress: String = "",
    var locality: String = "",
    var region: String = "",
    var postalCode: String = "",
    var country: String = ""
) : Parcelable {
    /**
     * True only when all five fields have zero length; whitespace counts as content, so a single
     * space in any field makes it non-empty.
     */
    fun isEmpty(): Boolean {
        return streetAddress.isEmpty() && locality.isEmpty() && region.isEmpty() && postalCode.isEmpty()
                && country.isEmpty()
    }
}
