/*
 * Parcelable caption, description and url, all empty by default.
 */
package com.ixvoza.smartlife.data.services.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddonQuickinfo(
    val caption: String = "",
    val description: String = "",
    val url: String = ""
) : Parcelable {
    /**
     * A single space in any field makes this return false.
     */
    fun isEmpty() = caption.isEmpty() && description.isEmpty() && url.isEmpty()
}
