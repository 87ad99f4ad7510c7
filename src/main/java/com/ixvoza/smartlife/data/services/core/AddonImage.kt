/*
 * Parcelable image reference built from an accept string and an href.
 */
package com.ixvoza.smartlife.data.services.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddonImage (val accept: String = "", val href: String = "") : Parcelable {
    /**
     * The image is empty only when both strings are empty.
     */
    fun isEmpty(): Boolean {
        return (accept.isEmpty() && href.isEmpty())
    }
}
