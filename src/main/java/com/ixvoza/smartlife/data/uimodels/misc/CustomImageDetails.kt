/*
 * Holds a parcelable custom image link and accept value, both defaulting to empty, with a check
 * that both are empty.
 */
package com.ixvoza.smartlife.data.uimodels.misc

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CustomImageDetails(
    var href: String = "",
    var accept: String = ""
) : Parcelable {
    fun isEmpty(): Boolean {
        if (href.isEmpty() && accept.isEmpty()) {
            return true
        }
        return false
    }
}
